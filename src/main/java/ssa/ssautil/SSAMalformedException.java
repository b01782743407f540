/*
 * A non-fatal checked exception thrown for malformed data during decoding, built from a message
 * and optionally a cause.
 */
package ssa.ssautil;

/**
* Class to throw malformed during decode.
**/
public class SSAMalformedException extends SSAException
{
    private static final String copyright = "NOTE: THIS PROGRAM CONTAINS CONFIDENTIAL INFORMATION AND IS THE SUBJECT OF COPYRIGHT, AND ITS ONLY PERMITTED USE IS GOVERNED BY THE TERMS  OF AN AGREEMENT WITH EXAMPLE SOFTWARE CORPORATION, OR ITS SUBLICENSORS. ANY USE THAT DEPARTS FROM THOSE TERMS, OR BREACHES CONFIDENTIALITY OR COPYRIGHT MAY EXPOSE THE USER TO LEGAL LIABILITY.";

    public SSAMalformedException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public SSAMalformedException(String message)
    {
        super(message);
    }

    /**
    *    @return always false
    */
    public boolean getFatal()
    {
        // Returning false lets callers that check getFatal on an SSAException handle malformed
        // input as a non-fatal condition.
        return false;
    }

}
