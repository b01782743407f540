/*
 * Shows a message dialog, optionally with an image, while work runs on another thread; pressing
 * cancel hides the dialog, sets a cancelled flag and interrupts that thread. Showing starts a
 * one-second Swing timer, and a hide request that arrives before its first tick is held back until
 * that tick, so the dialog stays up for about a second at least. Every constructor runs the shared
 * set-up and then builds the panel. The text-only panels set their width with a horizontal strut
 * that setText or setTextConstantSize replaces each time the message changes.
 */
package ssa.ssautil;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.Timer;
import javax.swing.border.Border;

import ssa.gui.SSAborder;
import ssa.gui.SSAmainPanel;
import ssa.gui.SSAokCancelDlg;
import ssa.gui.SSApanel;

/** Class for displaying a "Please wait" message. Cancelling
 *  interrupts the thread passed as parameter.
 */
public class ProgressDlg extends SSAokCancelDlg {

	private final static String copyright = "NOTE: THIS PROGRAM CONTAINS CONFIDENTIAL INFORMATION "
		+ "AND IS THE SUBJECT OF COPYRIGHT, AND ITS ONLY PERMITTED USE IS "
		+ "GOVERNED BY THE TERMS OF AN AGREEMENT WITH EXAMPLE VENDOR INC, OR ITS SUBLICENSORS."
		+ " ANY USE THAT DEPARTS FROM THOSE TERMS, "
		+ "OR BREACHES CONFIDENTIALITY OR COPYRIGHT "
		+ "MAY EXPOSE THE USER TO LEGAL LIABILITY.";

	/**
	 * The worker thread interrupted on cancel; may be null, in which case cancel only hides the
	 * dialog.
	 */
	private Thread		thread;
	private Timer 		timer;
	/**
	 * Set by the first timer tick; after that a hide request closes the dialog at once.
	 */
	protected boolean 	canDo;
	/**
	 * Set when a hide is requested before the first tick, so that the next tick calls term.
	 */
	protected boolean 	mustDo;
	private JLabel		msgLbl;
	private JTextArea	ja;
	/**
	 * Strut width in pixels; with 0, setText sizes the dialog to the message alone.
	 */
	private int		width;
	/**
	 * Set by the cancel button and cleared by each setText or setTextConstantSize call.
	 */
	private boolean	cancelled = false;

	public ProgressDlg(Frame f, String title, String msg, Thread aThread, int width) {
		this(f, title, msg, aThread, true, width);
	}

	public ProgressDlg(Frame f, String title, String msg, Thread aThread) {
		this(f, title, msg, aThread, true, 0);
	}

	/**
	 * Must run before the panel is built, because building it calls setText, which reads width;
	 * the setVisible(false) here returns at once, since the dialog is not yet shown.
	 */
	private void ProgressDlgSetDefs(Thread aThread, int width) {
		setName("ProgressDlg");
		setVisible(false);
		thread = aThread;
		this.width = width;
		cancelled = false;
	}

	public ProgressDlg(Frame f, String title, String msg, Thread aThread, boolean isModal, int width) {
		super(f, title, false, false, isModal);
		ProgressDlgSetDefs(aThread, width);
		this.setMainPanel(getMainPanel(msg, JLabel.CENTER, false));
	}

	/**
	 * Uses the wrapping text area, whose width always comes from width.
	 */
	public ProgressDlg(Frame f, String title, String msg, Thread aThread, boolean isModal, int width, int justification) {
		super(f, title, false, false, isModal);
		ProgressDlgSetDefs(aThread, width);
		this.setMainPanel(getMainPanel(msg,justification, true));
	}


	/**
	 * imgPath is resolved as a resource relative to this class.
	 */
	public ProgressDlg(Frame f, String title, String msg, Thread aThread, boolean isModal, int width, String imgPath) {
		super(f, title, false, false, isModal);
		ProgressDlgSetDefs(aThread, width);
		this.setMainPanel(getMainPanel(msg, imgPath, JLabel.CENTER));
	}

	public ProgressDlg(Frame f, String title, String msg, Thread aThread, boolean isModal, int width, String imgPath, int justification) {
		super(f, title, false, false, isModal);
		ProgressDlgSetDefs(aThread, width);
		this.setMainPanel(getMainPanel(msg, imgPath, justification));
	}

	/**
	 * Shows the dialog and starts a one-second timer; hiding is
	 * deferred until the timer has fired.
	 * @param flg
	 */
	@Override
	public void setVisible(boolean flg) {
		// A repeated show or hide is ignored, so showing twice does not start a second timer.
		if (flg == isVisible()) {
			return;
		}
		if (flg) {
			canDo = false;
			mustDo = false;
			// The timer repeats every second until term stops it. Example: a hide requested at 0.4
			// s sets mustDo, and the tick at 1.0 s calls term.
			timer = new Timer(1000, new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					if (mustDo) {
						term();
					} else {
						canDo = true;
					}
				}
			});
			timer.setInitialDelay(1000);
			timer.start();
			super.setVisible(true);
		} else {
			// A hide requested before the first tick is deferred rather than done now.
			if (canDo) {
				term();
			} else {
				mustDo = true;
			}
		} // End if
	} // End setVisible

	/**
	 * Hides, stops the timer and disposes; the timer exists only after setVisible(true), so term
	 * must follow a show.
	 */
	public void term() {
		super.setVisible(false);
		timer.stop();
		dispose();
	}

	/**
	 * The strut in innerPanel's NORTH area that sets the dialog width; it is removed and replaced
	 * on each text change.
	 */
	Component hStrut = null;
	SSApanel innerPanel = null;
	
	/**
	 * Needs msgLbl, which only the label variants of getMainPanel create.
	 */
	public void setText(String msg) {
		cancelled = false;
		msgLbl.setText(msg);
		if (null != hStrut) {
			innerPanel.remove(hStrut);
		}
		FontMetrics fm = msgLbl.getFontMetrics(msgLbl.getFont());
		// Message width plus 100, raised to width when width is non-zero. Example: a 180-pixel
		// message gives 280; with width 400 the strut is 400, and with width 200 it stays 280.
		int strLen = 	0 == width 
						? fm.stringWidth(msg)+100
										: (fm.stringWidth(msg)+100 < width) 
											? width
											: fm.stringWidth(msg) + 100;
		hStrut = Box.createHorizontalStrut(strLen);
		innerPanel.add(hStrut, BorderLayout.NORTH);
		
		pack();
	}


	/**
	 * Needs ja from the multiline panel; the strut is always width, and the text wraps inside it.
	 */
	public void setTextConstantSize(String msg) {
		cancelled = false;
		ja.setText(msg);
		if (null != hStrut) {
			innerPanel.remove(hStrut);
		}
		hStrut = Box.createHorizontalStrut((int)width);
		innerPanel.add(hStrut, BorderLayout.NORTH);
		
		pack();
	}



	/**
	 * Generates content for the main panel.
	 * @return an SSApanel containing the panel's content
	 */
	
	protected SSApanel getMainPanel(String msg, int justification, boolean isMultiline) {
		Border		b;
		// message font
		Font 		nm3Font = new Font("Dialog", Font.BOLD, 12);
		// create panel and set layout
		SSApanel mp = new SSApanel();
		mp.setLayout(new BorderLayout());
		b = SSAborder.getBorder(7, 2, new Insets(5,5,5,5));
		if (isMultiline) {
			ja = new JTextArea();
			ja.setLineWrap(true);
			ja.setEnabled(true);
			ja.setEditable(false);
			ja.setFont(nm3Font);
			// Takes a label's background so the read-only text area looks like a label.
			Color c = new JLabel("", JLabel.CENTER).getBackground();
			ja.setBackground(c);
			mp.add(ja, BorderLayout.CENTER);
		} else {
			msgLbl = new JLabel("", JLabel.CENTER);
			msgLbl = new JLabel("", justification);
			msgLbl.setFont(nm3Font);
			mp.add(msgLbl, BorderLayout.CENTER);
		}
		// add spacers to set the size of the panel
		mp.add(Box.createVerticalStrut(100), BorderLayout.EAST);
		mp.setBorder(b);

		// Must be set before setText or setTextConstantSize, both of which add the strut to
		// innerPanel.
		innerPanel = mp;
		if (isMultiline) {
			setTextConstantSize(msg);
		} else {
			setText(msg);
		}
		SSAmainPanel jpan = new SSAmainPanel();
		jpan.addPanel(mp);
		return (SSApanel)jpan;
	}

	/**
	 * Generates content for the main panel.
	 * @return an SSApanel containing the panel's content
	 */
	
	protected SSApanel getMainPanel(String msg, String iconName, int justification) {
		ImageIcon nm3Icon;
		JLabel		l;
		Border		b;
		// message font
		Font 		nm3Font = new Font("Dialog", Font.BOLD, 12);
		// create panel and set layout
		SSApanel mp = new SSApanel();
		mp.setLayout(new BorderLayout());
		b = SSAborder.getBorder(7, 2, new Insets(1,1,1,1));
		// No width strut is added here; the message is set straight on the label below the icon.
		nm3Icon = new ImageIcon(ProgressDlg.class.getResource(iconName));

		l = new JLabel(nm3Icon);

		msgLbl = new JLabel(msg, justification);
		msgLbl.setFont(nm3Font);
		mp.add(l, BorderLayout.CENTER);
		mp.add(msgLbl, BorderLayout.SOUTH);
		// add spacers to set the size of the panel
		mp.add(Box.createVerticalStrut(100), BorderLayout.EAST);
		mp.setBorder(b);

		innerPanel = mp;
		SSAmainPanel jpan = new SSAmainPanel();
		jpan.addPanel(mp);
		return (SSApanel)jpan;
	}

	/**
	 * True after cancel until the next text change.
	 */
	public boolean getCancelled() {
		return cancelled;
	}

	protected void okBut_actionPerformed() {
		
	}

	/**
	 * interrupt only signals the thread; the worker has to check its interrupt status to actually
	 * stop.
	 */
	protected void cancelBut_actionPerformed() {
		this.setVisible(false);
		this.dispose();
		cancelled = true;
		if (null != thread) {
			thread.interrupt();
		}
	}
}
