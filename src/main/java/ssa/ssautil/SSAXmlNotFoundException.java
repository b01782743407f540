/*
 * Subtype of SSAXmlException that SSAXml.getChild raises when no child node has the requested
 * name, so callers can catch a missing node apart from parse or I/O errors.
 */
package ssa.ssautil;

public class SSAXmlNotFoundException extends SSAXmlException
{
	public SSAXmlNotFoundException(String msg, Throwable cause)
	{
		super(msg, cause);
	}

	public SSAXmlNotFoundException(String msg)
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
