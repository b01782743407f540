/*
 * Checked exception whose description is held separately from the superclass message and can be
 * replaced through setText. toString returns it, or an empty string when it is null.
 */
package ssa.ssautil;

public class SSABaseException extends Exception {
	private final static String copyright = "NOTE: THIS PROGRAM CONTAINS CONFIDENTIAL INFORMATION "
		+ "AND IS THE SUBJECT OF COPYRIGHT, AND ITS ONLY PERMITTED USE IS "
		+ "GOVERNED BY THE TERMS "
		+ "OF AN AGREEMENT WITH EXAMPLE VENDOR INC, OR ITS SUBLICENSORS. ANY USE THAT DEPARTS FROM THOSE TERMS, "
		+ "OR BREACHES CONFIDENTIALITY OR COPYRIGHT MAY EXPOSE THE USER TO LEGAL LIABILITY.";

	/**
	 * Not passed to super, so getMessage does not return it.
	 */
	private String errorDesc;

	public SSABaseException(String str){
		super();
		errorDesc = str;
	}

	public SSABaseException(String str, Exception e){
		super(e);
		errorDesc = str;
	}

	public void setText(String str) {
		errorDesc = str;
	}
	@Override
	public String toString() {
		return errorDesc == null ? "" : errorDesc;
	}
	
	
}
