/*
 * IOException whose text is kept in its own field and returned by toString; the int constructor
 * builds that text from an unexpected Rulebase API return code. getMessage stays null, because
 * super() is called without a message.
 */
package ssa.ssautil;

import java.io.IOException;

public class RulebaseException extends IOException {

	private final static String copyright = "NOTE: THIS PROGRAM CONTAINS CONFIDENTIAL INFORMATION "
		+ "AND IS THE SUBJECT OF COPYRIGHT, AND ITS ONLY PERMITTED USE IS "
		+ "GOVERNED BY THE TERMS OF AN AGREEMENT WITH EXAMPLE VENDOR INC, OR ITS SUBLICENSORS."
		+ " ANY USE THAT DEPARTS FROM THOSE TERMS, "
		+ "OR BREACHES CONFIDENTIALITY OR COPYRIGHT "
		+ "MAY EXPOSE THE USER TO LEGAL LIABILITY.";

	private String msg = null;
	public RulebaseException (String msg) {
		super();
		this.msg = msg;
	}
	
	public RulebaseException (int rc) {
		super();
		msg = "Unexpected response from Rulebase API: " + rc;
	}
	@Override
	public String toString() {
		return msg;
	}
}
