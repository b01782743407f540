/*
 * A non-fatal checked exception that modules throw to report an interruption, built from a message
 * and optionally a cause.
 */
package ssa.ssautil;

/**
* Class for modules to broadcast an interruption.
**/
public class SSAInterruptedException extends SSAException
{
    private static final String copyright = "NOTE: THIS PROGRAM CONTAINS CONFIDENTIAL INFORMATION AND IS THE SUBJECT OF COPYRIGHT, AND ITS ONLY PERMITTED USE IS GOVERNED BY THE TERMS  OF AN AGREEMENT WITH EXAMPLE SOFTWARE CORPORATION, OR ITS SUBLICENSORS. ANY USE THAT DEPARTS FROM THOSE TERMS, OR BREACHES CONFIDENTIALITY OR COPYRIGHT MAY EXPOSE THE USER TO LEGAL LIABILITY.";

    public SSAInterruptedException(String message, Throwable cause) {
        super(message, cause);
    }

    public SSAInterruptedException(String message) {
        super(message);
    }

    /**
*    @return always false
*/
    public boolean getFatal()
    {
        // Unlike SSAObsoleteException and its socket subclass, which return true, this reports
        // false, so callers checking getFatal do not treat an interruption as fatal.
        return false;
    }
}
