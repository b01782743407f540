package ssa.gui;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * Message and confirm boxes. The int arguments take JOptionPane's values: a message type
 * (ERROR_MESSAGE, INFORMATION_MESSAGE, ...) for the message box, an option type (YES_NO_OPTION,
 * ...) for the confirm box, which returns JOptionPane's answer (YES_OPTION, NO_OPTION, ...).
 */
public class SSAOptionPane {

	public static void showMessageDialog(Component parent, String msg, String title, int messageType) {
		JOptionPane.showMessageDialog(parent, msg, title, messageType);
	}

	public static int showConfirmDialog(Component parent, String msg, String title, int optionType) {
		return JOptionPane.showConfirmDialog(parent, msg, title, optionType);
	}
}
