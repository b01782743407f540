/*
 * Window listener that closes a window when the user asks and reports when the close is done.
 * windowClosing hides and disposes the window, then notifies the optional callback; disposal later
 * raises the closed event, where the closing flag lets windowClosed spot windows closed by other
 * means.
 */
package ssa.ssautil;

import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class SsaWinMonitor extends WindowAdapter 
{
	private static final String copyright = 
				"NOTE: THIS PROGRAM CONTAINS CONFIDENTIAL " +
				"INFORMATION AND IS THE SUBJECT OF COPYRIGHT, AND " +
				"ITS ONLY PERMITTED USE IS GOVERNED BY THE TERMS " +
				"OF AN AGREEMENT WITH EXAMPLE SOFTWARE VENDOR, OR " +
				"ITS SUBLICENSORS. ANY USE THAT DEPARTS FROM THOSE " +
				"TERMS, OR BREACHES CONFIDENTIALITY OR COPYRIGHT " +
				"MAY EXPOSE THE USER TO LEGAL LIABILITY.";

	private SsaCallBack callback = null;
	/**
	 * Set only by windowClosing; false at windowClosed means the window was disposed without going
	 * through this listener.
	 */
	private boolean  closing = false;
	private SSADebugIfc sd = SSADEBUG.debuggerFactory(this);
	
	public SsaWinMonitor()
	{
		sd.ssaEnter();
	}

	public SsaWinMonitor(SsaCallBack callback) 
	{
		this();
		this.callback = callback;
	}
	
	public void windowClosing(WindowEvent e)
	{
		sd.ssaEnter();
		closing = true;
		Window toClose = e.getWindow();
		toClose.setVisible(false);
		toClose.dispose();
		if (null != callback) callback.allDone();
	}
	
	public void windowClosed(WindowEvent e)
	{
		sd.ssaEnter();
		if ((!closing) && (Ssautil.checkDebug()))
		{
			sd.ssaLogPrint("ERROR window '" + e.getWindow().getName() + 
					"'not closed");
		}
	}
}
