/*
 * A checked exception that always reports itself as fatal; some constructors accept an exit code
 * or a fatal flag, but every constructor keeps only the message or the cause.
 */
package ssa.ssautil;

/**
* Class to throw an error wrapping a loaded exception.
**/

public class SSAObsoleteException extends SSAException
{
   private static final String copyright = "NOTE: THIS PROGRAM CONTAINS CONFIDENTIAL INFORMATION AND IS THE SUBJECT OF COPYRIGHT, AND ITS ONLY PERMITTED USE IS GOVERNED BY THE TERMS  OF AN AGREEMENT WITH EXAMPLE SOFTWARE CORPORATION, OR ITS SUBLICENSORS. ANY USE THAT DEPARTS FROM THOSE TERMS, OR BREACHES CONFIDENTIALITY OR COPYRIGHT MAY EXPOSE THE USER TO LEGAL LIABILITY.";

    public SSAObsoleteException(String message, Throwable cause) {
        super(message, cause);
    }

    public SSAObsoleteException(String s) {
        super(s);
    }

    public SSAObsoleteException(String s, boolean fatal) {
        // The fatal argument is not stored, so getFatal still returns true.
        super(s);
	
    }

    /**
     * The exit code is not kept, so getRc inherited from SSAException still returns -1.
     */
    public SSAObsoleteException(int exitCode, String s) {
        super(s);
    }

    public SSAObsoleteException(int exitCode, String s, boolean fatal) {
        super(s);
	
    }

    public SSAObsoleteException(Throwable cause) {
        super(cause);
    }

    /**
    *   @return always true
    */
    public boolean getFatal()
    {
        // Fixed at true whatever the constructor arguments; subclasses inherit this unless they
        // override it.
        return true;
    }
}
