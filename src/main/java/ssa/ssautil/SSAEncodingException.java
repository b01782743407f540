/*
 * A non-fatal checked exception in the SSAException family for encoding errors, carrying a message
 * and optionally a cause.
 */
package ssa.ssautil;

public class SSAEncodingException extends SSAException
{
    private static final String copyright = "NOTE: THIS PROGRAM CONTAINS CONFIDENTIAL INFORMATION AND IS THE SUBJECT OF COPYRIGHT, AND ITS ONLY PERMITTED USE IS GOVERNED BY THE TERMS  OF AN AGREEMENT WITH EXAMPLE SOFTWARE CORPORATION, OR ITS SUBLICENSORS. ANY USE THAT DEPARTS FROM THOSE TERMS, OR BREACHES CONFIDENTIALITY OR COPYRIGHT MAY EXPOSE THE USER TO LEGAL LIABILITY.";

    public SSAEncodingException(String message, Throwable cause) {
        super(message, cause);
    }

    public SSAEncodingException(String message) {
        super(message);
    }

    /**
     *    @return always false
     */
    public boolean getFatal()
    {
        // Returning false marks this exception as not fatal for callers that test getFatal on the
        // SSAException base type.
        return false;
    }

}
