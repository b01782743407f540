package ssa.ssautil;

/**
 * An interface for interruptable activities
 */
public interface SSAInterface {
    /**
     * Interface fields are implicitly public static final, so this string is reachable through
     * every implementing class.
     */
    public final static String copyright = "NOTE: THIS PROGRAM CONTAINS CONFIDENTIAL INFORMATION AND IS THE SUBJECT OF COPYRIGHT, AND ITS ONLY " +
            "PERMITTED USE IS GOVERNED BY THE TERMS OF AN AGREEMENT WITH EXAMPLE SOFTWARE CORPORATION, OR ITS SUBLICENSORS. ANY USE THAT DEPARTS " +
            "FROM THOSE TERMS, OR BREACHES CONFIDENTIALITY OR COPYRIGHT MAY EXPOSE THE USER TO LEGAL LIABILITY.";

    /**
     * Indicate request to stop.
     * @param exitCode exit code for the stop request.
     */
    public void kill(int exitCode);
}
