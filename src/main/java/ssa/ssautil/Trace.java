/*
 * Global on/off switch for printing trace messages to standard output, shared by every caller
 * through static state.
 */
package ssa.ssautil;

public class Trace 
{
	private static final String copyright = 
				"NOTE: THIS PROGRAM CONTAINS CONFIDENTIAL " +
				"INFORMATION AND IS THE SUBJECT OF COPYRIGHT, AND " +
				"ITS ONLY PERMITTED USE IS GOVERNED BY THE TERMS " +
				"OF AN AGREEMENT WITH EXAMPLE SOFTWARE VENDOR, OR " +
				"ITS SUBLICENSORS. ANY USE THAT DEPARTS FROM THOSE " +
				"TERMS, OR BREACHES CONFIDENTIALITY OR COPYRIGHT " +
				"MAY EXPOSE THE USER TO LEGAL LIABILITY.";

	/**
	 * Starts false, so logPrint prints nothing until setLogging(true); public, so it may also be
	 * set directly.
	 */
	public static boolean logging = false;
	
	public static void setLogging(boolean b)
	{
		logging = b;
	}
	
	public static void logPrint(String msg)
	{
		if (logging)
		{
			System.out.println(msg);
		}
	}
}
