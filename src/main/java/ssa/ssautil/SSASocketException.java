/*
 * A fatal checked exception for socket errors, built on SSAObsoleteException through its message
 * and message-with-cause constructors.
 */
package ssa.ssautil;

/**
* Exception relating to the SSA socket.
**/
public class SSASocketException extends SSAObsoleteException
{
    private static final String copyright = "NOTE: THIS PROGRAM CONTAINS CONFIDENTIAL INFORMATION AND IS THE SUBJECT OF COPYRIGHT, AND ITS ONLY PERMITTED USE IS GOVERNED BY THE TERMS  OF AN AGREEMENT WITH EXAMPLE SOFTWARE CORPORATION, OR ITS SUBLICENSORS. ANY USE THAT DEPARTS FROM THOSE TERMS, OR BREACHES CONFIDENTIALITY OR COPYRIGHT MAY EXPOSE THE USER TO LEGAL LIABILITY.";

    public SSASocketException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public SSASocketException(String s)
    {
        super(s);
    }

    public boolean getFatal()
    {
        // Returns true, the same result SSAObsoleteException gives, so socket errors report as
        // fatal, while getRc stays at the base value of -1.
        return true;
    }

}
