/*
 * Window listener that ends the whole process once the watched window is closed; closing is still
 * handled by the parent's hide, dispose and callback logic.
 */
package ssa.ssautil;

import java.awt.event.WindowEvent;

public class SsaSysWinMonitor extends SsaWinMonitor 
{
	private static final String copyright = 
				"NOTE: THIS PROGRAM CONTAINS CONFIDENTIAL " +
				"INFORMATION AND IS THE SUBJECT OF COPYRIGHT, AND " +
				"ITS ONLY PERMITTED USE IS GOVERNED BY THE TERMS " +
				"OF AN AGREEMENT WITH EXAMPLE SOFTWARE VENDOR, OR " +
				"ITS SUBLICENSORS. ANY USE THAT DEPARTS FROM THOSE " +
				"TERMS, OR BREACHES CONFIDENTIALITY OR COPYRIGHT " +
				"MAY EXPOSE THE USER TO LEGAL LIABILITY.";
				
	public SsaSysWinMonitor()
	{
		super();
	}

	public SsaSysWinMonitor(SsaCallBack callback) {
		super(callback);
	}

	/**
	 * Replaces the parent's debug check; this fires after dispose, so any callback has already run
	 * before the exit.
	 */
	@Override
	public void windowClosed(WindowEvent e) {
		System.exit(0);
	}
}
