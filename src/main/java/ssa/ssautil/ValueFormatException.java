/*
 * Checked I/O exception signalling a value in the wrong format, whose string form is just its
 * message.
 */
package ssa.ssautil;

import java.io.IOException;

public class ValueFormatException extends IOException 
{
	private static final String copyright = 
				"NOTE: THIS PROGRAM CONTAINS CONFIDENTIAL " +
				"INFORMATION AND IS THE SUBJECT OF COPYRIGHT, AND " +
				"ITS ONLY PERMITTED USE IS GOVERNED BY THE TERMS " +
				"OF AN AGREEMENT WITH EXAMPLE SOFTWARE VENDOR, OR " +
				"ITS SUBLICENSORS. ANY USE THAT DEPARTS FROM THOSE " +
				"TERMS, OR BREACHES CONFIDENTIALITY OR COPYRIGHT " +
				"MAY EXPOSE THE USER TO LEGAL LIABILITY.";

	private String msg = null;
	
	public ValueFormatException(String msg)
	{
		super(msg);
		// Passed to super, so getMessage() returns this text; toString() also yields it.
		this.msg = msg;
	}
	
	/**
	 * Overrides Throwable's form of class name, colon and message, so printing the exception shows
	 * the message text alone.
	 */
	public String toString()
	{
		return msg;
	}
}
