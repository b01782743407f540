/*
 * Checked exception that the XML helpers in this package throw, carrying a message and, where a
 * lower-level failure caused it, that cause for callers to inspect.
 */
package ssa.ssautil;

public class SSAXmlException extends Exception
{
	public SSAXmlException(String msg, Throwable cause)
	{
		super(msg, cause);
	}

	public SSAXmlException(String msg)
	{
		super(msg);
	}
	private static final String copyright =
	"NOTE: THIS PROGRAM CONTAINS CONFIDENTIAL INFORMATION AND IS THE SUBJECT OF " +
	"COPYRIGHT, AND ITS ONLY PERMITTED USE IS GOVERNED BY THE TERMS " +
	" OF AN AGREEMENT WITH NORTHWIND LABS, OR ITS SUBLICENSORS. " +
	"ANY USE THAT DEPARTS FROM THOSE TERMS, OR BREACHES CONFIDENTIALITY OR COPYRIGHT MAY EXPOSE THE " +
	"USER TO LEGAL LIABILITY.";
}
