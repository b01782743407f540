/*
 * Exception for API failures that can carry a return code as well as a message and an optional
 * cause. It reports itself as never fatal.
 */
package ssa.ssautil;

public class SSAAPIException extends SSAException {

	private final static String copyright = "NOTE: THIS PROGRAM CONTAINS CONFIDENTIAL INFORMATION "
		+ "AND IS THE SUBJECT OF COPYRIGHT, AND ITS ONLY PERMITTED USE IS "
		+ "GOVERNED BY THE TERMS  "
		+ "OF AN AGREEMENT WITH EXAMPLE VENDOR INC, OR ITS SUBLICENSORS. ANY USE THAT DEPARTS FROM THOSE TERMS, "
		+ "OR BREACHES CONFIDENTIALITY OR COPYRIGHT MAY EXPOSE THE USER TO LEGAL LIABILITY.";

	/**
	 * Stays -1 when a constructor without rc is used.
	 */
	protected int rc = -1;

	
	public SSAAPIException (String str, Throwable x){
		super(str,x);
	}
	public SSAAPIException (int rc, String str, Throwable x) {
		super(str,x);
		this.rc = rc;
	}
	public SSAAPIException (int rc, String str) {
		super(str);
		this.rc = rc;
	}
	
	public SSAAPIException (String str){
		super(str);
	}
	/** Does this exception warrant logging and then exiting?
	 *  If yes then return true.
	 *
	 */
	@Override
	public boolean getFatal() {
		return false;
	}
	
	@Override
	public int getRc() {
		return rc;
	}
}
