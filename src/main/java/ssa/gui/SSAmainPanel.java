package ssa.gui;

import javax.swing.BoxLayout;

/**
 * The panel a dialog shows as its content: the panels added to it stand one below the other.
 */
public class SSAmainPanel extends SSApanel {

	public SSAmainPanel() {
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
	}

	public void addPanel(SSApanel panel) {
		add(panel);
	}
}
