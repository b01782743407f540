package ssa.gui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Dialog with a main panel above an OK and a Cancel button. A press calls okBut_actionPerformed
 * or cancelBut_actionPerformed; both hide the dialog unless a subclass overrides them.
 */
public class SSAokCancelDlg extends JDialog {

	public SSAokCancelDlg(Frame owner, String title, boolean resizable, boolean alwaysOnTop, boolean modal) {
		super(owner, title, modal);
		setResizable(resizable);
		setAlwaysOnTop(alwaysOnTop);
		JButton okBut = new JButton("OK");
		JButton cancelBut = new JButton("Cancel");
		okBut.addActionListener(e -> okBut_actionPerformed());
		cancelBut.addActionListener(e -> cancelBut_actionPerformed());
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(okBut);
		buttons.add(cancelBut);
		getContentPane().add(buttons, BorderLayout.SOUTH);
	}

	/**
	 * Puts the panel above the buttons and sizes the dialog to fit.
	 */
	public void setMainPanel(SSApanel panel) {
		getContentPane().add(panel, BorderLayout.CENTER);
		pack();
	}

	protected void okBut_actionPerformed() {
		setVisible(false);
	}

	protected void cancelBut_actionPerformed() {
		setVisible(false);
	}
}
