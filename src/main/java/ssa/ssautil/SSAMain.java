package ssa.ssautil;

/**
*   This is the main abstract class for the program.  It parses the
*   command line arguments on construction.
**/
public abstract class SSAMain
{

    private static final String copyright = "NOTE: THIS PROGRAM CONTAINS CONFIDENTIAL INFORMATION AND IS THE SUBJECT OF COPYRIGHT, AND ITS ONLY PERMITTED USE IS GOVERNED BY THE TERMS OF AN AGREEMENT WITH EXAMPLE SOFTWARE CORPORATION, OR ITS SUBLICENSORS. ANY USE THAT DEPARTS FROM THOSE TERMS, OR BREACHES CONFIDENTIALITY OR COPYRIGHT MAY EXPOSE THE USER TO LEGAL LIABILITY.";

    /**
     * Integer value for "null" integer returns
     */
    public static final int SSA_HNULL = -1;

    /**
     * String array of command line arguments.
     */
    protected static String [] SSAProgramArgs;

    /**
     *    Issue a program usage. <p>
     */
    abstract protected void SSAMainUsage() throws SSABaseException;

    /**
     * Construct for main class.<p>
     */
    public SSAMain(String [] args)
    {
        try
        {
            // SSAProgramArgs is static, so each construction replaces the arguments seen by every
            // instance.
            SSAProgramArgs=parse_args(args);
            // A null result means SSAMainUsage ran for a -? argument; the program then exits with
            // code 1 instead of continuing.
            if (null==SSAProgramArgs)
            {
                Ssautil.systemExit(1);
            }
        }
        catch (java.io.IOException ex)
        {
            // An IOException from parse_args is printed and also ends the program with code 1.
            ex.printStackTrace(Ssautil.err);
            SSAExit(1);
        }
    }

    /**
     * Handles -1, -2 and -4 here and returns every other argument in its original order;
     * {"-1out.txt", "a", "-x"} yields {"a", "-x"}. Null args yields an empty array.
     */
    private String [] parse_args(String [] args) throws java.io.IOException
    {
        java.util.Vector v =new java.util.Vector();
        if (null==args)
            return new String[0];
        // -? in first place shows usage and stops; if SSAMainUsage throws, the loop below meets
        // the same argument again.
        if (args.length>0&&args[0].equals("-?"))
        {
            try
            {
                SSAMainUsage();
                return null;
            }
            catch(SSABaseException e)
            {
            }
        }
                
        for (int i=0;i<args.length;i++)
        {
            // A lone "-" has length 1 and is kept as an ordinary argument.
            if ((args[i].length()>=2)&&('-'==args[i].charAt(0)))
            {
                switch (args[i].charAt(1))
                {
                    // If usage cannot be shown, -? is passed through as an ordinary argument.
                    case '?': try { SSAMainUsage(); return null; } catch(SSABaseException e) { v.addElement(args[i]); }
                    break;
                    // The option value is the rest of the same argument with no space, as in
                    // -1out.txt.
                    case '1': Ssautil.redirStdout(args[i].substring(2));
                    break;
                    case '2': Ssautil.redirStderr(args[i].substring(2));
                    break;
                    // A later -4 replaces the properties from an earlier one instead of merging
                    // with them.
                    case '4': envProps = Ssautil.getEnv(args[i].substring(2));
                    break;
                    default: v.addElement(args[i]);
                }
            }
            else
            {
                v.addElement(args[i]);
            }
        }
        String [] arr = new String[v.size()];
        int i=0;
        for (java.util.Enumeration e=v.elements();e.hasMoreElements();i++)
        {
            arr[i]=(String)e.nextElement();
        }
        return arr;
    }

    /**
     * Static, so the flag is shared by every SSAMain subclass and instance.
     */
    private static boolean traceEnabled = false;

    /**
    *   Check whether tracing is enabled.
    */
    public static boolean IsTraceEnabled()
    {
        return traceEnabled;
    }

    

    /**
     * Set a flag if debugging checks enabled.
     */
    public static void setTraceEnabled(boolean flag) { traceEnabled = flag; }

    /**
     * Set of environmental variables passed in through -4 argument
     */
    private static java.util.Properties envProps = null;
    public static String SSAGetEnv(String key)
    {
        // Without a -4 option every lookup returns null.
        if (null==envProps) return null;
        return envProps.getProperty(key);
    }

    /**
     * Exit with the specified error code.
     * @param error The error code for the calling process.
     */
    public static void SSAExit(int error)
    {
        Ssautil.systemExit(error);
    }
}
