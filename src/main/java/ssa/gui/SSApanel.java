package ssa.gui;

import javax.swing.JPanel;

/**
 * Base panel of the dialogs.
 */
public class SSApanel extends JPanel {
}
