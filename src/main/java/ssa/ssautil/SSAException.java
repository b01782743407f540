package ssa.ssautil;

/**
* Superclass for various SSA exceptions.  
*
*/
public abstract class SSAException extends java.lang.Exception {
    private static final String copyright = "NOTE: THIS PROGRAM CONTAINS CONFIDENTIAL INFORMATION AND IS THE SUBJECT OF COPYRIGHT, AND ITS ONLY PERMITTED USE IS GOVERNED BY THE TERMS OF AN AGREEMENT WITH EXAMPLE SOFTWARE CORPORATION, OR ITS SUBLICENSORS. ANY USE THAT DEPARTS FROM THOSE TERMS, OR BREACHES CONFIDENTIALITY OR COPYRIGHT MAY EXPOSE THE USER TO LEGAL LIABILITY.";

    /**
     * getFatal is the only abstract member, so each concrete subclass decides whether its failure
     * counts as fatal.
     */
    public SSAException() {
        super();
    }

    /**
     * @param s        String
     */
    public SSAException(String s) {
        super(s);
    }

    /**
     * @param cause        initializes the detail message to <code>cause.toString()</code>
     */
    public SSAException(Throwable cause) {
        super(cause);
    }

    /**
     * @param message        String message
     * @param cause        cause of the exception
     */
    public SSAException(String message, Throwable cause) {
        super(message, cause);
    }


    /**
    *   Test whether the exception is fatal
    *   @return        boolean true if fatal; false otherwise
    */
    public abstract boolean getFatal();

    /**
     * Returns -1 unless a subclass overrides it; none of the exception classes in this package
     * overrides it.
     */
    public int getRc()
    {
        return -1;
    }
}
