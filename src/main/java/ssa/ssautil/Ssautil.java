package ssa.ssautil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.security.AccessControlException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.text.View;

import ssa.gui.BuildYear;
import ssa.gui.SSAOptionPane;

public class Ssautil {

    private static final String copyright = "NOTE: THIS PROGRAM CONTAINS CONFIDENTIAL INFORMATION AND IS THE SUBJECT OF COPYRIGHT, " +
            "AND ITS ONLY PERMITTED USE IS GOVERNED BY THE TERMS OF AN AGREEMENT WITH ACMESOFT GROUP, " +
            "OR ITS SUBLICENSORS. ANY USE THAT DEPARTS FROM THOSE TERMS, OR BREACHES CONFIDENTIALITY OR COPYRIGHT " +
            "MAY EXPOSE THE USER TO LEGAL LIABILITY.";

    static private int debuglevel = 0;
    /**
     * Commonly used product information
     */
    public static final String SSA_COMPANY_NAME = "Acmesoft";
    public static final String SSA_COMPANY_NAME_FULL = SSA_COMPANY_NAME + " Group";

    public static final String SSA_LS_PRODUCT_NAME = SSA_COMPANY_NAME + " License Server";

    public static final String SSA_IIR_PRODUCT_NAME = "Identity Resolution";
    public static final String SSA_IIR_PRODUCT_NAME_FULL = SSA_COMPANY_NAME + " " + SSA_IIR_PRODUCT_NAME;
    public static final String SSA_IIR_PRODUCT_SHORT_NAME = "IR";
    public static final String SSA_IIR_PRODUCT_SHORT_NAME_FULL = SSA_COMPANY_NAME + " " + SSA_IIR_PRODUCT_SHORT_NAME;
    public static final String SSA_IIR_PRODUCT_ACRONYM = "IIR";
    public static final String SSA_IIR_PRODUCT_ACRONYM_LCASE = "iir";
    public static final String SSA_IIR_PRODUCT_SPLASH_IMG = "/ssa/img/iss/ir_splash.jpg";
    public static final String SSA_IIR_PRODUCT_ICON_IMG = "/ssa/img/iss/iss.gif";
    public static final String SSA_IIR_PROJECT_PROPERTY_FNAME = "project";
    public static final String SSA_IIR_PROJECT_PROPERTY_FNAME_FULL = SSA_IIR_PROJECT_PROPERTY_FNAME + ".properties";

    public static final String SSA_IRE_PRODUCT_NAME = "MDM - Registry Edition";
    public static final String SSA_IRE_PRODUCT_NAME_FULL = SSA_COMPANY_NAME + " " + SSA_IRE_PRODUCT_NAME;
    public static final String SSA_IRE_PRODUCT_SHORT_NAME = "MDM - Registry";
    public static final String SSA_IRE_PRODUCT_SHORT_NAME_FULL = SSA_COMPANY_NAME + " " + SSA_IRE_PRODUCT_SHORT_NAME;
    public static final String SSA_IRE_PRODUCT_ACRONYM = "MDM-RE";
    public static final String SSA_IRE_PRODUCT_SPLASH_IMG = "/ssa/img/iss/re_splash.jpg";
    public static final String SSA_IRE_PRODUCT_ICON_IMG = "/ssa/img/iss/mdm_re.gif";

    public static final String SSA_DCE_PRODUCT_NAME = "Data Clustering Engine";
    public static final String SSA_DCE_PRODUCT_ACRONYM = "DCE";

    public static final String SSA_NM3_PRODUCT_NAME = "SSA-NAME3";
    public static final String SSA_NM3_PRODUCT_SHORT_NAME = "SSA-NAME3";

    public static final String SSA_ISS_BASE_YEAR = "1998";
    public static final String SSA_NM3_BASE_YEAR = "1987";
    
    public static final String SSA_COPY_PART1 = "Copyright \u00a9 ";
    public static final String SSA_COPY_PART2 = BuildYear.getBuildyear() + " " + SSA_COMPANY_NAME_FULL + ". All rights reserved.";

    public static final String SSA_ISS_ABOUT_COPYRIGHT = SSA_COPY_PART1 + SSA_ISS_BASE_YEAR + " - " + SSA_COPY_PART2;
    public static final String SSA_NM3_ABOUT_COPYRIGHT = SSA_COPY_PART1 + SSA_NM3_BASE_YEAR + " - " + SSA_COPY_PART2;

    public static final String SSA_PATENT_TEXT = "This Software is protected by U.S. Patent Numbers 5,794,246; 6,014,670; 6,016,501; 6,029,178; "
            + "6,032,158; 6,035,307; 6,044,374; 6,092,086; 6,208,990; 6,339,775; 6,640,226; 6,789,096; 6,820,077; "
            + "6,823,373; 6,850,947; 6,895,471; 7,117,215; 7,162,643; 7,254,590; 7,281,001; 7,421,458; and "
            + "7,584,422, international Patents and other Patents Pending.";

    public static final String SSA_IIR_DEFAULT_INSTALL_DIR = "AcmesoftIR";
    public static final String SSA_IIR_TEMP_FILE_PREFIX = "AcmeIR";

    /**
     * File names for the installer properties.
     */
    public static final String SSA_INST_PROPERTY_FNAME = "installer";
    public static final String SSA_INST_PROPERTY_FNAME_WITH_EXT = SSA_INST_PROPERTY_FNAME + ".properties";

    /**
     * Names of the version scripts.
     */
    public static final String SSA_IIR_VERSION_SCRIPT_FNAME = "cevers";
    public static final String SSA_IRE_VERSION_SCRIPT_FNAME = "cevere";

    static public PrintWriter out = new PrintWriter(System.out, true);
    static public PrintWriter err = new PrintWriter(System.err, true);

    final static private char dosFileSep = '\\';
    final static private char unixFileSep = '/';
    /**
     * '|' separates path parts in strings passed to exec and is replaced there by the OS
     * separator.
     */
    final static public char ssaFileSep = '|';

    // JOptionPane Message types
    public static final int PLAIN_MSG = -1;
    /**
     * These values, with PLAIN_MSG above, equal the JOptionPane message type constants, so they
     * are passed to the option pane unchanged.
     */
    public static final int ERROR_MSG = 0;
    public static final int INFO_MSG = 1;
    public static final int WARN_MSG = 2;
    public static final int QUESTION_MSG = 3;

    public static boolean logging = false;

    static protected java.awt.Component msgBoxParent;
    static protected String msgBoxMsg;
    static protected String msgBoxTitle;
    static protected int msgBoxType;

    // Base names of the product documents
    public static final String DOC_NM3_INTRODUCTION = "NM3_" + CMNVersion.getVersionPlain() + "_IntroductionGuide";
    /**
     * Like the name above, these document base names embed the version at class load and go
     * through constructDocName.
     */
    public static final String DOC_NM3_ERW = "NM3_" + CMNVersion.getVersionPlain() + "_EditRuleWizardGuide";
    public static final String DOC_NM3_POM = "NM3_" + CMNVersion.getVersionPlain() + "_PopulationOverrideManager";
    public static final String DOC_NM3_API_REF = "NM3_" + CMNVersion.getVersionPlain() + "_APIReferenceGuide";
    public static final String DOC_NM3_DEV_WBENCH = "NM3_" + CMNVersion.getVersionPlain() + "_WorkbenchUserGuide";
    public static final String DOC_DCE = "DCE_" + CMNVersion.getVersionPlain() + "_DataClusteringEngine";
    public static final String DOC_IIR_OPERATIONS = "IR_" + CMNVersion.getVersionPlain() + "_OperationsGuide";
    public static final String DOC_MDMRE_OPERATIONS = "MDMRE_" + CMNVersion.getVersionPlain() + "_OperationsGuide";

    static public void redirStdout(PrintWriter writer) {
        out = writer;
        outUser = true;
    }

    /**
     * Opens in append mode with no autoflush. Output may stay buffered until systemExit closes the
     * writer.
     */
    static public void redirStdout(String fileName) throws IOException {
        redirStdout(new PrintWriter(new FileOutputStream(fileName, true)));
    }

    static public void redirStderr(PrintWriter writer) {
        err = writer;
        errUser = true;
    }

    static public void redirStderr(String fileName) throws IOException {
        redirStderr(new PrintWriter(new FileOutputStream(fileName, true)));
    }

    /**
     * Only writers installed by the redir methods are closed in systemExit, so System.out and
     * System.err stay open.
     */
    static private boolean outUser = false;
    static private boolean errUser = false;

    /**
     * Removes trailing whitespace as defined by Character.isWhitespace: "ab  " gives "ab", and
     * all-whitespace input gives "".
     */
    static public String trimRight(String str) {
        if (0 == str.length()) return str;

        int i;
        for (i = str.length()-1; Character.isWhitespace(str.charAt(i)); i--) {
            // Needed because the loop condition would otherwise read charAt(-1).
            if (0 == i) return "";
        }
        return str.substring(0, i+1);
    }

    static public String stringpad(int size) {
        return stringpad("", size);
    }

    /**
     * Pads with blanks to size or cuts to size: ("ab", 4) gives "ab  " and ("abcdef", 4) gives
     * "abcd".
     */
    static public String stringpad(String x, int size) {
        StringBuffer padBuf;
        int i = 0;

        padBuf = new StringBuffer(x);
        for (i = x.length(); i < size; i++) {
             padBuf.append(" ");
        }
        if (i > size) {
            return new String(padBuf).substring(0, size);
        }
        return (new String(padBuf));
    }

    /**
     * Only character codes 0..126 are examined.
     */
    static public int getMaximumAdvance (Component c) {
        int ma = 0;
        FontMetrics fm = c.getFontMetrics(c.getFont());
        int w[] = fm.getWidths();
        for (int i = 0; i < 127; i++) {
            ma = Math.max (ma, w[i]);
        }
        return ma;
    }

    /** Converts String to c string representation.
     *  @param str input string
     *  @return byte array
     */
    static public byte[] makecstr(String str) {
        int len = str.getBytes().length;
	byte[] bytes = new byte[len+1];
        str2bytes(bytes, str);
        bytes[len] = 0;
        return bytes;
    }

    /** Converts String to c string representation.
     *  @param str input string
     *  @param len length
     *  @return byte array
     */
    static public byte[] makecstr(String str, int len) {
	byte[] bytes = new byte[len+1];
        str2bytes(bytes, str);
        bytes[len] = 0;
        return bytes;
    }

    /** Converts String to byte block.
     *  @param str input string
     *  @return byte array
     */
    static public byte[] makecblock(String str) {
	byte[] bytes = new byte[str.getBytes().length];
        str2bytes(bytes, str);
        return bytes;
    }

    /** Converts String to byte block.
     *  @param str input string
     *  @param len length
     *  @return byte array
     */
    static public byte[] makecblock(String str, int len) {
	byte[] bytes = new byte[len];
        str2bytes(bytes, str);
        return bytes;
    }

    /** Converts C Compiler string to Java String.
     *  @param bytes source byte array
     *  @param offset start offset for string
     *  @param max max length of string
     *  @return Java String
     */
    static public String makejstr(byte[] bytes, int offset, int max) {
        // Find NUL within range
        int end;
        if (offset+max < bytes.length) {
            end = offset+max;
        } else {
            end = bytes.length;
        }

        int i;
        for (i = offset; i < end; i++) {
            if (0 == bytes[i]) break; // Found the NUL
        }
        return new String(bytes, offset, i-offset);
    }

    /** Converts C Compiler string to Java String.
     *  @param bytes source byte array
     *  @return Java String
     */
    static public String makejstr(byte[] bytes) {
        return makejstr(bytes, 0, bytes.length);
    }

    // Removes NewLine and Carriage Returns from end of String
    static public String stripNewLines(String str) {
        int i;
        for (i = str.length()-1; i >= 0; i--) {
            if (str.charAt(i) != '\n' && str.charAt(i) != '\r') break;
        }
        return str.substring(0, i+1);
    }

    /** fills array with blanks.
     *  @param bytes array to fill
     */
    static public void arrayFill(byte[] bytes) {
        arrayFill(bytes, 0);
    }

    /** fills array with blanks.
     *  @param bytes array to fill
     *  @param offset starting offset
     */
    static public void arrayFill(byte[] bytes, int offset) {
        arrayFill(bytes, new String(" ").getBytes()[0], offset);
    }

    /** fills array with byte.
     *  @param bytes array to fill
     *  @param fill fill byte
     */
    static public void arrayFill(byte[] bytes, byte fill) {
        arrayFill(bytes, fill, 0);
    }

    /** fills array with byte.
     *  @param bytes array to fill
     *  @param fill fill byte
     *  @param offset beginning offset
     */
    static public void arrayFill(byte[] bytes, byte fill, int offset) {
        for (int i = offset; i < bytes.length; i++) {
            bytes[i] = fill;
        }
    }

    /** translate String to byte[]
     *  @param bytes byte array
     *  @param off offset in bytes to place string.
     *  @param len length of destination array
     *  @param str input string
     */
    static public void str2bytes(byte bytes[], int off, int len, String str) {
        System.arraycopy(stringpad(str, len).getBytes(), 0, bytes, off, len);
    }

    static public void str2bytes(byte bytes[], int len, String str) {
        str2bytes(bytes, 0, len, str);
    }

    static public void str2bytes(byte bytes[], String str) {
        str2bytes(bytes, 0, bytes.length, str);
    }

    final static private String hexlst = "0123456789ABCDEF";

    /** translate byte[] into hexadecimal representation
     *
     */
    static public String b2x(byte bytes[], int len) {
        String str = new String("");
        for (int i = 0; i < len; i++) {
            str = str + "" + hexlst.charAt((((bytes[i] & 0xf0)) >>> 4)) +
                        hexlst.charAt((bytes[i] & 0x0f)) + " ";
        }
        return str;
    }

    /** translate byte[] into hexadecimal representation
     *
     */
    static public String b2hex(byte bytes[], int len) {
        String str = new String("");
        for (int i = 0; i < len; i++) {
            str = str + "" +hexlst.charAt((((bytes[i] & 0xf0)) >>>4)) + hexlst.charAt((bytes[i] & 0x0f));
        }
        return str;
    }

    /** translate byte[] into hexadecimal representation
     *
     */
    static public String b2hex(byte bytes[]) {
        return b2hex(bytes, bytes.length);
    }

    /** translate byte[] into hexadecimal representation
     *
     */
    static public String b2x(byte bytes[]) {
        return Ssautil.b2x(bytes, bytes.length);
    }

    /** translate String into hexadecimal representation
     * @param str input string
     * @return hex string representation of character
     */
    static public String s2hex(String str) {
        char[] chars = str.toCharArray();
        StringBuffer hex = new StringBuffer();
        for (int i = 0; i < chars.length; i++) {
            hex.append(Integer.toHexString((int)chars[i]));
        }
        return hex.toString();
    }

    /** convert hex string back to string
     *
     */
    static public String x2str(String hexString) {
        String result = null;
        byte[] byteString = null;
        int nextIndex = 0;

        if ((hexString != null) && (hexString.length() > 0)) {
            int numBytes = hexString.length() / 2;
            byteString = new byte[numBytes];
            int index = 0;
            int curByte = 0;
            while (index < numBytes) {
                String hexValue = hexString.substring(nextIndex, nextIndex + 2);
                nextIndex += 2;
                try {
                    curByte = Integer.parseInt(hexValue, 16) & 0xFF;
                } catch (NumberFormatException e) {
                    return null;
                }
                byteString[index] = (byte) curByte;
                index++;
            }
            result = new String(byteString);
        }
        return result;
    }

    /** messsage box display
     *  @param parent container
     *  @param msg message
     *  @param title message title
     */
    static public void msgBox(final java.awt.Component parent, final String msg, final String title, final int messageType) {
        msgBoxParent = parent;
        msgBoxMsg = msg;
        msgBoxTitle = title;
        msgBoxType = messageType;

        try {
            // If run in the EDT thread use it, else run it in a Thread and wait for
            // it to finish it's work (execute).
            if (SwingUtilities.isEventDispatchThread()) {
                SSAOptionPane.showMessageDialog(parent, msg, title, messageType);
            } else {
                SwingUtilities.invokeAndWait(new Thread() {
                    public void run() {
                        SSAOptionPane.showMessageDialog(parent, msg, title, messageType);
                    }
                });
            }
        } catch (InterruptedException ie) {
        } catch (InvocationTargetException err) {
        }
    }

    /** messsage box display with a beep
     *  @param msg message
     *  @param title message title
     *  @param parent - the parent to put it above
     */
    static public void msgBoxBeep(java.awt.Component parent, String msg, String title, int msgType) {
        java.awt.Toolkit.getDefaultToolkit().beep();
        msgBox(parent, msg, title, msgType);
    }

    /** messsage box display with a beep
     *  @param msg message
     *  @param title message title
     */
    static public void msgBoxBeep(String msg, String title, int msgType) {
        java.awt.Toolkit.getDefaultToolkit().beep();
        msgBox(null, msg, title, msgType);
    }

    /** messsage box display
     *  @param msg message
     *  @param title message title
     */
    static public void msgBox(java.awt.Component parent, String msg, String title) {
        msgBox(parent, msg, title, PLAIN_MSG);
    }

    /** messsage box display
     *  @param msg message
     *  @param title message title
     */
    static public void msgBox(String msg, String title) {
        msgBox(null, msg, title, PLAIN_MSG);
    }

    /** messsage box display
     *  @param msg message
     *  @param title message title
     */
    static public void msgBoxBeep(java.awt.Component parent, String msg, String title) {
        java.awt.Toolkit.getDefaultToolkit().beep();
        msgBox(parent, msg, title, PLAIN_MSG);
    }

    /** messsage box display
     *  @param msg message
     *  @param title message title
     */
    static public void msgBoxBeep(String msg, String title) {
        java.awt.Toolkit.getDefaultToolkit().beep();
        msgBox(null, msg, title, PLAIN_MSG);
    }

    static public void dbg(String msg) {
        out.println(msg);
        out.flush();
    }

    static public void dbg(String msg, String obj) {
        out.println(msg+"\""+obj+"\"");
        out.flush();
    }

    static public void set_debuglevel(int level) {
        debuglevel = level;
    }

    /**
     * debug() compares the field directly, so SSA_RND alone does not make debug() print.
     */
    static public int get_debuglevel() {
        if (debuglevel > 0) return debuglevel;
        else if (checkDebug()) return 1;
        return 0;
    }

    /**
     * A level of 0 or less always prints, even when debugging is off.
     */
    static public final void debug(String msg, int level) {
        if (debuglevel >= level) {
            out.println(msg);
            out.flush();
        }
    }

    static public void debug(String msg) {
        debug(msg, 1);
    }

    public static boolean debugOn () {
        if (debuglevel > 0) return true;
        return false;
    }

    /**
     * SSA_RND with any value, even an empty one, turns this on. A security manager that denies the
     * read counts as unset.
     */
    public static boolean checkDebug () {
        if (debugOn()) return true;
        // is the system property SSA_RND set, if so debug on.
        try {
            if (null == System.getProperty("SSA_RND")) return false;
            return true;
        } catch (AccessControlException ace) {
        }
        return false;
    }

    public static boolean checkGuiLog () {
        // is SSA_GUILOG set as a system property, if so autolog on.
        try {
            if (null == System.getProperty("SSA_GUILOG")) return false;
            return true;
        } catch (AccessControlException ace) {
        }
        return false;
    }

    /**
     * Performs deep level comparison.
     * @param a One array to compare
     * @param b Other array to compare
     * @return boolean indicating equivalence if arrays are equal length and each element is also equal.
     */
    public static boolean arrayEquivalence(int[] a, int[] b) {
        if (a == null || b == null) return false;
        if (a.length != b.length) return false;
        for (int i = 0; i < a.length; ++i) {
            if (a[i] != b[i]) return false;
        }
        return true;
    }

    /**
     * Parse servername web notation. e.g. myserver:9999
     * @param value encoded address
     * @param param Properties object to store the address :PORT parameters.
     * @return false is something went wrong, ie. port found (with or w/o address does not parse to 'int')
     */
    static public boolean parseHost(String value, Properties param) {
        String[] addr = new String[1];
        int[]    port = new int[1];
        addr[0] = null;
        port[0] = -1;

        if (!parseHost(value, addr, port)) return false;
        if (null != addr[0]) param.put("ADDRESS", addr[0]);
        if (-1 != port[0]) param.put("PORT", ""+port[0]);
        return true;
    }

    /**
     * Accepts "host:port" or ":port", where ":port" means localhost. Null, empty input, a missing
     * port and a trailing ':' all return false. addr[0] is set before the port is parsed, so a
     * non-numeric port returns false with the address already filled in. The port range is not
     * checked.
     */
    static public boolean parseHost(String value, String[] addr, int[] port) {
        // SERVER is server:port or :port
        String serv = null;
        String portno = null;
        if (null != value && 0 != value.length()) {
            if (':' == value.charAt(0)) {
                // set Server to localhost
                serv = "localhost";
                portno = value.substring(1);
            } else {
                int idx = value.indexOf(':');
                if (-1 == idx) {
                    serv = value;
                    portno = null;
                } else {
                    serv = value.substring(0, idx);
                    if (idx+1 < value.length()) portno = value.substring(idx+1);
		    else portno = null;
                }
            }
        } else {
            serv = "localhost";
            portno = null;
        }

        if (null == serv || null == portno) return false;
        addr[0] = serv;

        try {
            port[0] = Integer.parseInt(portno);
        } catch (NumberFormatException nfe) {
	    return false;
        }
        return true;
    }

    static public int LEFT_JUST = 0;
    static public int RIGHT_JUST = 1;
    static public int NO_JUST = 2;

    /** converts long into integer internal or base data types. Always returns zero.
     *  @param sll pointer to the integer internal or base data type (input/output parm).
     *  @param len length of data item (SSAA).
     *  @param b base to be used in data item (0 = integer internal; 0 - 36 = base type).
     *  @param justify indicates which end the value is right justified on if b is base type (SSAJ and SSARJ).
     *  @param l long value to be stored in data item that sll points to.
     */
    public static long ssal2b(byte[] sll, int len, int b, int justify, long l) {
        if (0 == b) {
            ultoii(sll, len, l);
        } else {
            ultobase(sll, b, len, justify, l);
        }
        return 0L;
    }

    /** converts integer internal or base data types into long.  Returns zero if input value is zero
     *  @param sll a pointer to the integer internal or base data type (input parm).
     *  @param len length of data item (SSAA).
     *  @param b base to be used for converting data item (0 = integer internal; 0 - 36 = base type).
     */
    public static long ssab2l(byte[] sll, int len, int b) {
        if (0 == b) {
            return iitoul(sll, len);
        } else {
            return basetoul(sll, b, len);
        }
    }

    /** converts integer internal to a long.
     */
    public static long iitoul(byte[] sll, int len) {
        long x = 0L;
        switch (len) {
            case 1: x = (long)(sll[0] & 0xFF);
                break;
            case 2: x = ((long)(sll[0] & 0xFF) << 8) + (sll[1] & 0xFF);
                break;
            case 3: x = ((((long)(sll[0] & 0xFF) << 8) + (sll[1] & 0xFF)) << 8) + (sll[2] & 0xFF);
                break;
            case 4: x = ((((((long)(sll[0] & 0xFF) << 8) + (sll[1] & 0xFF)) << 8) + (sll[2] & 0xFF)) << 8) + (sll[3] & 0xFF);
                break;
            default:
        }
        return x;
    }

    /** converts long into integer internal.  Always returns zero.
     */
    public static int ultoii(byte[] sll, int len, long l) {
        switch (len) {
            case 4: sll[3] = (byte) (l & 0xFF);
                l >>= 8;
            case 3: sll[2] = (byte) (l & 0xFF);
                l >>= 8;
            case 2: sll[1] = (byte) (l & 0xFF);
                l >>= 8;
            case 1: sll[0] = (byte) (l & 0xFF);
            default:
        }
        return 0;
    }

    /**
     * Adding 10 to these offsets maps a..z and A..Z to digit values 10..35.
     */
    final static private int[] val36 = new int[] {
        0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16,
        17, 18, 19, 20, 21, 22, 23, 24, 25
    };

    /**converts base 'b' data into a long.  Returns zero for an invalid base.
     */
    public static long basetoul(byte[] sll, int b, int len) {
        long x = 0;

        // Check invalid conditions
        if (b < 2 || b > 36) return 0L;

        // A positive len reads exactly len bytes. A len of 0 reads up to the first 0 byte, so that
        // data must contain one or the loop runs past the array end.
        for( int i = 0; len > 0 ? i < len : true; i++) {
            int ic = (int)(sll[i] & 0xFF);
            // check terminated string
            if (0 == len && 0 == ic) break;
            // Blanks are accepted only while the value is still 0, which skips leading blanks: "
            // 42" gives 42.
            if (ic >= 0x30 && ic <= 0x39) ic -= 0x30;
            else if (ic >= 0x61 && ic <= 0x7a) ic = 10 + val36[ic-0x61];
            else if (ic >= 0x41 && ic <= 0x5a) ic = 10 + val36[ic-0x41];
            else if (0x20 == ic && 0 == x) ic = 0;
            else break;
            if (ic >= b) break;
            x *= b;
            x += ic;
        }
        return x;
    }

    /** Return long for base 'b' data given String */
    public static long basetoul(String sll, int b, int len) {
        return basetoul(sll.getBytes(), b, len);
    }

    /** Return long for base 10 data given String.  Length is length of String */
    public static long b10toul(String b10) {
        return basetoul(b10.getBytes(), 10, b10.length());
    }

    final static private byte[] str36 = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".getBytes();

    public final static int V_PROGRESS_FLG = 1;
    public final static int V_STATS_FLG = 2;
    public final static int V_USAGE_FLG = 4;
    /**
     * Combines the three content flags into 7.
     */
    public final static int V_ANY_FLG = V_PROGRESS_FLG | V_STATS_FLG | V_USAGE_FLG;
    public final static int V_STDERR_FLG = 8;
    public final static int V_STDOUT_FLG = 16;
    public final static int V_STDDB_FLG = 32;

    /** places Data item Representation in its output array.
     *  Returns zero when the value fits, otherwise non-zero.
     *  @param out a pointer to the data item (input/output parm).
     *  @param r radix base to be used for storing data item.
     *  @param bn specifies the size of the data item in its output array (SSAN).
     *  @param j specifies the justification in which the data item is to be placed in its output array (SSAJ and SSARJ).
     *  @param val Numeric value to be converted to numeric data item.
     */
    public static int ultobase(byte[] out, int r, int bn, int j, long val) {
        int retval;
        // Zero is handled apart because the digit loops below stop as soon as val reaches 0 and
        // would write no digit at all.
        if (0L == val) {
            retval = 0;
        } else {
            retval = 1;
        }
        if (0 == retval) {
            if (0 == bn) {
                out[0] = str36[0];
                out[1] = 0;
            } else if (Ssautil.RIGHT_JUST == j) {
                for (int i = 0; i < bn-1; i++) {
                    out[i] = (byte)' ';
                }
                out[bn-1] = str36[0];
            } else if (Ssautil.LEFT_JUST == j) {
                out[0] = str36[0];
                for (int i = 1; i < bn; i++) {
                    out[i] = (byte)' ';
                }
            } else {
                // NO_JUST
                for (int i = 0; i < bn; i++) {
                    out[i] = str36[0];
                }
            }
            return retval;
        }
        if (0 == bn) {
            // Do null terminated
            int cnt = 0;
            long remainder;
            while (val != 0L) {
                remainder = val % r;
                val /= r;
                out[cnt++] = str36[(int)remainder];
            }
            // null terminate it.
            out[cnt] = 0;
            // Digits were stored least significant first, so they are reversed in place here. For
            // 42 the buffer goes from "24" to "42". The value returned is the digit count, never
            // 0.
            for(cnt--; cnt > bn; cnt--) {
                byte t = out[cnt];
                out[cnt] = out[bn];
                out[bn++] = t;
            }
            return bn+cnt+1;
        }

        int actualLen = 0;

        long remainder;
        // Fills from the right end backwards, so bn ends as the number of unused leading
        // positions.
        for ( ;bn > 0 && 0L != val; ) {
            remainder = val % r;
            val /= r;
            bn--;
            out[bn] = str36[(int)remainder];
            actualLen++;
        }

        if (0 != bn) {
            if (NO_JUST == j) {
                for (int i = 0; i < bn; i++) {
                    out[i] = (byte)str36[0];
                }
            } else if (RIGHT_JUST == j) {
                for (int i = 0; i < bn; i++) {
                    out[i] = (byte)' ';
                }
            } else {
                // LEFT_JUST moves the digits to the front and puts the blanks after them.
                for (int i = 0; i < actualLen; i++) {
                    out[i] = out[bn+i];
                }
                // LEFT_JUST
                for (int i = 0; i < bn; i++) {
                    out[i+actualLen] = (byte)' ';
                }
            }
        }

        if (0L != val) {
            return 1;
        }
        return 0;
    }

    /** replaces all occurances of a given character in a string, with another pattern string.
     */
    static public String substitute(String str, String pat, String newStr) {
        String compStr = new String();
        String cat = new String();
        // tokenize string and examine individual tokens
        StringTokenizer strToke = new StringTokenizer(str, pat, true);
        if (strToke.countTokens() == 0) return str;
        while (strToke.hasMoreTokens()) {
            compStr = strToke.nextToken();
            if (compStr.equalsIgnoreCase(pat))
                compStr = newStr;
            // build Compressed String
            cat = cat + compStr;
        }
        return cat;
    }

    /** returns representation of record item.
     * @param base base to be used for storing data item
     * @param len length of data item
     * @param justify indicates which end the value is right justified on
     * @param value Numeric value to be converted to numeric data item.
     * @return String representation of numeric data item.  Including base, length and justification.
     */
    static public String ultobase(int base, int len, int justify, long value) {
        byte[] outbytes = new byte[len];
        ultobase(outbytes, base, len, justify, value);
        return new String(outbytes);
    }

    /** returns 4 byte long equivalent to the 12 Long String-- This can be written to a supplemental binary as the SER during intitial load, for example--
     * Input value is assumed to be in the following long string format:  K8K8K8K8
     * @param value Long String value to be converted into 4 byte long.
     * @return 4 byte long equivalent to 12 long string
     */
    static public long b10tolong(String value) {
        long l = Long.parseLong(value.substring(0,3));
        l = l << 8;
        l += Long.parseLong(value.substring(3,6));
        l = l << 8;
        l += Long.parseLong(value.substring(6,9));
        l = l << 8;
        l += Long.parseLong(value.substring(9,12));
        return l;
    }

    /** accepts a 4- byte long as input and returns a long string of the form K8K8K8K8 -
     * This can be written to a supplemental report / file -
     * @param value Long value to be converted into a string.
     * @return String equivalent to long value
     */
    static public String longtob10(long value) {
        byte[] outbytes = new byte[4];
        ultoii(outbytes, outbytes.length, value);
        String buf = ultobase(10,3,NO_JUST, outbytes[0] & 0xFF);
        buf = buf + ultobase(10,3,NO_JUST, outbytes[1] & 0xFF);
        buf = buf + ultobase(10,3,NO_JUST, outbytes[2] & 0xFF);
        buf = buf + ultobase(10,3,NO_JUST, outbytes[3] & 0xFF);
        return buf;
    }

    /** returns the base 10 part of string that holds digits
     * @param num String of digits
     * @return String of base 10 digits that are found in input parameter num.
     */
    static public String b10str(String num) {
        int i;
        for(i = 0; i < num.length(); i++) {
             if ( num.charAt(i) < '0' || num.charAt(i) > '9') break;
        }
        return num.substring(0, i);
    }

    /** returns true if input string is a base 10 string consisting of only '0' through '9'.
     * @param value String to test
     * @return TRUE if input string is base 10 string consisting of '0' through '9'.
     */
    static public boolean isb10(String value) {
        for(int i = 0; i < value.length(); i++) {
            if ((value.charAt(i) < '0' || value.charAt(i) > '9')) return false;
        }
        return true;
    }

    /**set state of the logging variable to a new state
     * @param state state of logging to be from execution of this method on.
     */
    static public void setLogging(boolean state) {
        logging = state;
    }

    /** Prints input string to the output stream.
     * if logging is currently in affect
     * @param str String to print
     */
    static public void logPrint(String str) {
        if (logging) {
            out.println(str);
            out.flush();
        }
    }

    /** Encodes Return or Reason codes into a form usable by the API
     * @param rc Return code for this error
     * @param actCode Specific reason for return code
     * @return integer that indicates specific error within ISS/NAME process
     */
    static public int ssarc(int rc, int actCode) {
        if (actCode > 0) {
            // rc is the actual return code
            return -rc;
        }
        return (-(-actCode % 10000000) * 100) - rc;
    }

    /** Checks that supplied return code is one of the private return codes designed for this use.
     * @param rc return code to be tested
     * @return boolean indicating if rc is from private range
     */
    static public boolean ssaRcBad(int rc) {
        return rc < 0;
    }

    /** constructs a GridBagConstraints object with the specified values
     */
    public static GridBagConstraints buildGridBagConstraints(int gridx, int gridy,
            int gridwidth, int gridheight, double weightx, double weighty) {
        GridBagConstraints x = new GridBagConstraints();
        x.gridx = gridx;
        x.gridy = gridy;
        x.gridwidth = gridwidth;
        x.gridheight = gridheight;
        x.weightx = weightx;
        x.weighty = weighty;
        return x;
    }

    /**
     * Parses a "-v" option. The first two characters are skipped without checking them. p, s, u,
     * e, o and d switch one flag each. A '+' or '-' applies only to the next letter, and '0'
     * clears every flag. An unknown character returns -2, with the changes made before it already
     * applied to impacted[0].
     */
    public static int setVerbosity (String str, int[] impacted) {
        int len = str.length();
        // Empty string: nothing to change
        if (0 == len) return 0;
        // '-v' is minimum parm length
        if (len < 2) return -2;

        boolean on = true;
        for (int i = 2; i < len; i++) {
            int fld = -1;
            switch (Character.toLowerCase(str.charAt(i))) {
                case '+' : on = true;
                    continue;
                case '-' : on = false;
                    continue;
                case 'p' : fld = V_PROGRESS_FLG;
                    break;
                case 's' : fld = V_STATS_FLG;
                    break;
                case 'u' : fld = V_USAGE_FLG;
                    break;
                case 'e' : fld = V_STDERR_FLG;
                    break;
                case 'o' : fld = V_STDOUT_FLG;
                    break;
                case 'd' : fld = V_STDDB_FLG;
                    break;
                // zero out all fields
                case '0' : impacted[0] = 0;
                    continue;
                default : return -2;
            }
            // Turning progress on also turns stderr on, and stats turns stdout on. Turning stderr
            // or stdout off clears the flag that needs it. Starting from 0, "-vps" gives 1|8|2|16
            // = 27, while "-vp-e" gives 0.
            if (on) {
                impacted[0] |= fld;
                if (V_PROGRESS_FLG == fld) {
                    impacted[0] |= V_STDERR_FLG;
                } else if (V_STATS_FLG == fld) {
                    impacted[0] |= V_STDOUT_FLG;
                }
            } else {
                impacted[0] &= (~fld);
                if (V_STDERR_FLG == fld) {
                    impacted[0] &= (~V_PROGRESS_FLG);
                } else if (V_STDOUT_FLG == fld) {
                    impacted[0] &= (~V_STATS_FLG);
                }
            }
            on = true;
        }
        return 0;
    }

    /** find length of legal digits for given base
     */
    public static int baselen (String sstr, int base) {
        int len = 0;
        char[] ch = new char[1];
        char[] str = sstr.toCharArray();

        if (base < 2 || base > 36) return 0;		
        for (int i = 0; i < str.length; i++) {
            ch[0] = str[i];
            try {
                if (Integer.parseInt(new String(ch), 36) < base) {
                    len++;
                } else {
                    if (0 == len) len = sstr.length();
                    break;
                }
            } catch (NumberFormatException ne) {
                if (0 == len) len = sstr.length();
                break;
            }
        }
        return len;
    }

    /** returns integer representation of given base digits
     */
    public static int basetol(String str, int base, int len) {
        try {
            return Integer.parseInt(str.substring(0, len), base);
        } catch (NumberFormatException ne) {
            return 0;
        }
    }

    public static String ssamemset(String str, char chr, int len) {
        return ssamemset(str, 0, chr, len);
    }

    public static String ssamemset(String str, int off, char chr, int len) {
        StringBuilder sb = new StringBuilder(str);
        for (int i = off; i < len; i++) {
            sb.setCharAt(i, chr);
        }
        return sb.toString();
    }

    /** Obtains the recommended location for the box to be centered within the box.
     * @param box The container for the centering.
     * @param win The containee which is to be centered within the container. Cannot be null.
     * @return The location of the upper-left corner for the containee to be placed.
     */
    public static Point getCenterCoordinates(Container box, Dimension win) {
        Point result;
        if (null == box) {
            Dimension screensize = Toolkit.getDefaultToolkit().getScreenSize();
            result = new Point((screensize.width-win.width)/2, (screensize.height-win.height) / 2);
        } else {
            result = box.getLocation();
            Dimension boxSize = box.getSize();
            result.translate((boxSize.width-win.width)/2, (boxSize.height-win.height)/2);
        }
        return result;
    }

    /**
     * Closes only writers installed through redirStdout or redirStderr, which flushes their
     * buffers. When SSAReference.guiTestMode() is true, rc is handed to setErrorLevel and the
     * method returns, so callers must not rely on it never returning.
     */
    public static void systemExit(int rc) {
        if (null != out && outUser) out.close();
        if (null != err && errUser) err.close();
        if (SSAReference.guiTestMode()) {
            SSAReference.setErrorLevel(rc);
        } else {
            System.exit(rc);
        }
    }

    /** getEnv - reads NAME=VALUE lines from a file into Properties. */
    public static Properties getEnv(String filename) {
        String str = new String();
        BufferedReader reader = null;
        Properties result = new Properties();
        try {
            reader = new BufferedReader(new FileReader(filename));
            while (true) {
                str = reader.readLine();
                if (null == str) break;
                Ssautil.recordValue(result, str);
            }
            if (null != reader) reader.close();
        } catch (FileNotFoundException fnfe) {
            err.println("File '"+filename+"' not found");
        } catch (IOException ioe) {
            err.println("IOException occurred while reading '"+filename+"'");
        } finally {
            if (null != reader) {
                try {
                    reader.close();
                } catch (IOException cioe) {
                }
            }
        }
        return result;
    }

    public static String getEnvVar (String name) {
        return System.getenv(name);
    }

    private static void recordValue(Properties result, String str) {
        int index = str.indexOf("=");			
        if (index < 0) return; /** invalid format of environment variable or it is multiline variable */
        if (null == str.substring(index+1)) str = new String();
	result.put(str.substring(0, index), str.substring(index+1));
    }

    /**
     * A missing key or an unsupported component type gives "".
     */
    public static String getFieldInput(String key, Properties fields) {
        String result = new String();
        Component field = (Component) (fields.get(key));
        if (field instanceof JTextField) {
            result = ((JTextField) field).getText();
        } else if (field instanceof JCheckBox) {
            result = ((JCheckBox) field).isSelected() ? "Y" : "N";
        } else if (field instanceof JRadioButton) {
            JRadioButton test1 = (JRadioButton) field;
            result = test1.isSelected() ? "Y" : "N";
        } else if (field instanceof JComboBox) {
            JComboBox test = (JComboBox) field;
            Object item = test.getSelectedItem();
            result = (null != item) ? item.toString() : "";
        }
        return result;
    }

    public static Border getPanelBorder(String label) {
        return BorderFactory.createTitledBorder(
            new LineBorder(Color.darkGray, 2),
            " " + label + " ",
            TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION,
            new Font("Dialog", Font.BOLD, 12));
    }

    /**
     * Splits append at runs of blanks: {"a"} plus "x  y" gives {"a", "x", "y"}. A leading blank
     * yields an empty first token and a trailing blank an empty last token. base itself is not
     * changed.
     */
    public static String[] appendToStringArray(String[] base, String append) {
        Vector vect = new Vector();
        int index1 = 0;
        int index2 = 0;
        // Split the appended string at blanks into tokens.
        while ((index2 = append.indexOf(' ', index1)) != -1) {
            vect.add(append.substring(index1, index2));
            index1 = index2;
            while (index1 < append.length() && ' ' == append.charAt(index1)) {
                ++index1;
            }
        }
        vect.add(append.substring(index1));
        // Copy the array and append the tokens.
        String[] result = new String[base.length+vect.size()];
        int i;
        for (i = 0; i < base.length; ++i) {
           result[i] = base[i];
        }
        Enumeration elems = vect.elements();
        while (elems.hasMoreElements()) {
            result[i] = (String) elems.nextElement();
            ++i;
        }
        //Return new array.
        return result;
    }

    /**
     * Prompts the GUI user with the desired message.
     * @param parent What object to the prompt warning dialog should be centered over.
     * @param message What message should be displayed.
     * @param title What title should the warning dialog be displayed with.
     * @return The result of the message prompt.
     */
    public static boolean confirmMessage(Component parent, String message, String title) {
        int result = SSAOptionPane.showConfirmDialog(parent, message, title, JOptionPane.YES_NO_OPTION);
        switch (result) {
            case JOptionPane.YES_OPTION : return true;
            case JOptionPane.NO_OPTION : return false;
            case JOptionPane.CANCEL_OPTION : return false;
            case JOptionPane.CLOSED_OPTION : return false;
            default : return false;
        }
    }

    /**
     * Each row is {component key, action command}. Keys absent from props and unsupported
     * component types are skipped. Calling this twice adds the listener twice.
     */
    public static void assignCommands(Properties props, String[][] commands, ActionListener listener) {
        Object comp;
        for (int i = 0; i < commands.length; ++i) {
            comp = props.get(commands[i][0]);
            if (null != comp) {
                Component component = (Component) comp;
                if (component instanceof JRadioButton) {
                    ((JRadioButton) component).setActionCommand(commands[i][1]);
                    ((JRadioButton) component).addActionListener(listener);
                } else if (component instanceof JCheckBox) {
                    ((JCheckBox) component).setActionCommand(commands[i][1]);
                    ((JCheckBox) component).addActionListener(listener);
                } else if (component instanceof JComboBox) {
                    ((JComboBox) component).setActionCommand(commands[i][1]);
                    ((JComboBox) component).addActionListener(listener);
                } else if (component instanceof JButton) {
                    ((JButton) component).setActionCommand(commands[i][1]);
                    ((JButton) component).addActionListener(listener);
                }
            }
        }
    }

    /**
     * Gets GUI component fields from a group of properties. If the specified component
     * is null, a default value is returned.
     * @param components The properties groups of components to get results from.
     * @param defaults The properties to get default values from.
     * @param field The field to examine.
     * @return What the result value of the field should be.
     */
    public static String getComponentInput(Properties components, Properties defaults, String field) {
        Object comp = components.get(field);
        if (null == comp) {
            Object def = defaults.get(field+".default");
            if (null != def) {
                return def.toString();
            } else {
                return "";
            }
        }
        return getInput((Component) comp);
    }

    /**
     * Gets GUI component fields from an individual component.
     * @param component the component to get the result value from.
     * @return the result value of field of the specified component.
     */
    public static String getInput(Component component) {
        String result = new String();
        if (component instanceof JTextField) {
            result = ((JTextField) component).getText();
        } else if (component instanceof JCheckBox) {
            result = ((JCheckBox) component).isSelected() ? "Y" : "N";
        } else if (component instanceof JRadioButton) {
            result = ((JRadioButton) component).isSelected() ? "Y" : "N";
        } else if (component instanceof JComboBox) {
            Object value = ((JComboBox) component).getSelectedItem();
            result = (null != value) ? ((JComboBox) component).getSelectedItem().toString() : "";
        }
        return result;
    }

    /**
     * Constructs the help label for a specified field.
     * @param help The text to be displayed in the help tool tip.
     * @return Help label with correct colors, fonts and display.
     */
    public static JLabel getHelpLabel(String help) {
        Font tipFont = (Font) UIManager.get("ToolTip.font");
        Color tipBackground = (Color) UIManager.get("ToolTip.background");
        Color tipForeground = (Color) UIManager.get("ToolTip.foreground");
        Border tipBorder = (Border) UIManager.get("ToolTip.border");
        JLabel helpLabel = new JLabel(help);
        helpLabel.setOpaque(true);
        helpLabel.setBackground(tipBackground);
        helpLabel.setForeground(tipForeground);
        helpLabel.setFont(tipFont);
        helpLabel.setBorder(tipBorder);
        return helpLabel;
    }

    /**
     * Read once at class load. When SSATIME_OLDSTYLE is set, Date.toString() output is used
     * instead of the fixed pattern.
     */
    private final static boolean oldDateFormat = System.getenv("SSATIME_OLDSTYLE") != null;
    /**
     * The literal 000 after the milliseconds pads the fraction to six digits, as in ".789000".
     */
    private final static SimpleDateFormat timeFormatMS = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS000");

    public static String getTimeStamp() {
        return oldDateFormat ? Calendar.getInstance().getTime().toString() : timeFormatMS.format(new Date());
    }

    /**
     * Left-pads with zeros, or keeps the rightmost twidth characters: ("42", 5) gives "00042" and
     * ("123456", 4) gives "3456".
     */
    public static String numberFill(String field, int twidth) {
        String iterator = new String();
        String tostring = new String();
        for (int i = 0; i < twidth; ++i) {
            iterator = iterator + "0";
        }
        tostring = iterator + field;
        return tostring.substring(tostring.length()-twidth, tostring.length());
    }

    /**
     * '|' in args is the portable separator and becomes the separator of the running OS.
     * Runtime.exec(String) splits on whitespace, so arguments with blanks split apart. With
     * SSABIN=/opt/bin on Unix, "run" with "a|b" runs "/opt/bin/run a/b". The process is not waited
     * on.
     */
    public static void exec(String program, String args) throws SSAObsoleteException {
        String  command;
        String  argstring;
        String  os = System.getProperty("os.name").toLowerCase();
        String bindir = System.getProperty("SSABIN");
        if (null == bindir) {
            bindir = "";
        }
        if (os.startsWith("win")) {
            command = bindir+'\\'+program+".bat";
            argstring = args.replace('|', '\\');
        } else {
            command = bindir+'/'+program;
            argstring = args.replace('|', '/');
        }

        try {
            Runtime.getRuntime().exec(command+" "+argstring);
        } catch (IOException ie) {
            throw new SSAObsoleteException(ie.getMessage(), ie);
        }
    }

    /**
     * Each property becomes one argument, "key=value", wrapped in double quotes on Windows.
     * Argument order follows Hashtable enumeration, not insertion.
     */
    public static void exec(String program, Properties args) throws SSAObsoleteException {
        String os = System.getProperty("os.name").toLowerCase();
        int nextEntry = 1;
        String[] command = new String[args.size()+1];
        String delimit = "";
        String value;
        String key;
        int fileSep;
        String bindir = System.getProperty("SSABIN");
        if (null == bindir) {
            bindir = "";
        }
        if (os.startsWith("win")) {
            program = program+".bat";
            delimit = "\"";
            fileSep = dosFileSep;
        } else {
             fileSep = unixFileSep;
        }
        command[0] = bindir+(char)fileSep+program;

        for (Enumeration keys=args.keys(); keys.hasMoreElements(); nextEntry++) {
            key = (String)keys.nextElement();
            value = (args.getProperty(key)).replace(ssaFileSep, (char)fileSep);
            command[nextEntry] = delimit+key+"="+value+delimit;
        }

        try {
            Runtime.getRuntime().exec(command);
        } catch (IOException ie) {
            throw new SSAObsoleteException(ie.getMessage(), ie);
        }
    }

    public static String getHexString(byte[] b) throws UnsupportedEncodingException {
        String result = new String();
        for (int i=0; i < b.length; i++) {
            byte[] temp = new byte[1];
            temp[0] = b[i];
            result += b2hex(temp)+" ";
        }
        return result;
    }

    /**
     * The full message always goes to logText. msgText gets only the text after the first ']',
     * with tabs turned into blanks. Nothing is added when no text remains, or when tokens 2 to 4
     * read "<digits> rc <digits>" or "> it is": "[a] job 3 rc 8" is dropped.
     */
    public static void extractErrorText(String fullmsg, StringBuffer msgText, StringBuffer logText) {
        logText.append(fullmsg+"\n");
        StringBuffer msg = new StringBuffer();
        boolean nochildopt = false;

        for (int i = 0; i <  fullmsg.length(); i++) {
            // Keep only the text after the first ']', tabs become blanks
            if (nochildopt) {
                msg.append((('\t' == fullmsg.charAt(i)) ? ' ' : fullmsg.charAt(i)));
            } else {
                if (']' == fullmsg.charAt(i)) {
                    nochildopt = true;
                }
            }
        }

        StringTokenizer st = new StringTokenizer(msg.toString(), " ");
        int cnt = st.countTokens();
        // nothing left to show
        if (cnt < 1) return;

        if (cnt >= 4) {
            // check for '<count> rc = <rc>' or 'It is <status>' string
            st.nextToken();
            String second = st.nextToken();
            String third = st.nextToken();
            String fourth = st.nextToken();
            if (Ssautil.isb10(second) && Ssautil.isb10(fourth) &&
                "rc".equals(third)) return;
            if (">".equals(second) && "it".equalsIgnoreCase(third) &&
                "is".equalsIgnoreCase(fourth)) return;
        }

        msgText.append("   " + msg.toString() + "\n");
    }

    /**
     * A dividend of 2 centers the child, and other values place it at 1/dividend of the free
     * space. A parent at x 0 counts as absent, so the screen is used. Screen 1920x1080 with a
     * child of 400x300 and dividend 2 gives (760, 390). A dividend of 0 throws
     * ArithmeticException.
     */
    public static void centerMe(Component parent, Component child, int dividend) {
        Rectangle dims = null;
        if (null != parent) {
            // Shift to center of the parent
            dims = parent.getBounds();
        }
        if (null == dims || 0 == dims.x) {
            dims = new Rectangle(Toolkit.getDefaultToolkit().getScreenSize());
        }
        Rectangle childSize = child.getBounds();
        childSize.x = dims.x + ((dims.width - childSize.width) / dividend);
        childSize.y = dims.y + ((dims.height - childSize.height) / dividend);
        child.setBounds(childSize);
    }

    /**
     * True when the next queued event is a KeyEvent, meaning more keystrokes are waiting.
     * peekEvent leaves the event in the queue.
     */
    public static boolean shouldIgnoreKeySequence() {
        try {
            EventQueue evtQueue = Toolkit.getDefaultToolkit().getSystemEventQueue();

            return evtQueue.peekEvent() instanceof KeyEvent;
        } catch (Exception e) {
            // Treat any failure as no pending key event.
        }
        return false;
    }

    /** On Windows with a 1.4 JVM, sets the system property swing.disableFileChooserSpeedFix
     * to work around slow icon loading in the JFileChooser. */    
    public static void applyImageIconBugWorkaround() {
        // Check for all Windows 'Win' operating systems
        String osname = System.getProperty("os.name");
        if (null == osname) return;
        // The prefix is compared ignoring case.
        if (osname.length() >= 3 && osname.substring(0,3).equalsIgnoreCase("Win")) {
            // Check for 1.4 jvm, work only needed if using 1.4.*
            String version = System.getProperty("java.version");
            if (null == version) return;
            if (version.startsWith("1.4")) {
                System.setProperty("swing.disableFileChooserSpeedFix", "true");
            }
        }
    }

    public static void launchBrowser(java.awt.Component runwindow, String docName, String title) {
        launchBrowser(runwindow, docName, title, null);
    }

    /**
     * SSATOP and SSADOCODIR are read as Java system properties. If the requested file is missing,
     * readme.pdf in the same folder is opened instead, without checking that it exists.
     */
    public static void launchBrowser(java.awt.Component runwindow, String docName, String title, String pageAnchorName) {
        String osname = new String();
        String ssardir = new String();
        String step = new String();
        String docdir = new String();
        String docpath = new String();
        String cliName = new String();
        String command = new String();
        try {
            step = "Operating system could not be identified";
            osname = System.getProperty("os.name");
            step = "Environment variable SSATOP must be specified";
            ssardir = System.getProperty("SSATOP");
            step = "Environment variable SSADOCODIR must be specified";
            docdir = System.getProperty("SSADOCODIR");
        } catch (NullPointerException npe) {
            Ssautil.msgBox(runwindow, step, title, Ssautil.ERROR_MSG);
            return;
        } catch (IllegalArgumentException iae) {
            Ssautil.msgBox(runwindow, step, title, Ssautil.ERROR_MSG);
            return;
        }

        if (null == ssardir) {
            Ssautil.msgBox(runwindow, "Cannot locate the documentation (SSATOP not set)", title, Ssautil.ERROR_MSG);
            return;
        }

        if (null == docdir) {
            Ssautil.msgBox(runwindow, "Cannot locate the documentation (SSADOCODIR not set)", title, Ssautil.ERROR_MSG);
            return;
        }

        try {
            if (osname.startsWith("Win")) {
                docpath = ssardir + '\\' + docdir + '\\';
                cliName = ssardir + '\\' + "bin" + '\\' + "ssabrz.bat ";
            } else {
                docpath = ssardir + '/' + docdir + '/';
                cliName = ssardir + '/' + "bin" + '/' + "ssabrz ";
            }

            String docfile = docpath + docName;

            if (!(new java.io.File(docfile)).exists()) {
                docfile = docpath + "readme.pdf";
            }								

            // launch browser
            command = cliName + docfile;
            if (null != pageAnchorName) command += " "+pageAnchorName;

            // The command string is split on whitespace, so a path containing blanks reaches the
            // script as several arguments.
            Runtime.getRuntime().exec(command);
        } catch (IOException ioe) {
            Ssautil.msgBox(runwindow, "Failed to launch "+docName+". "+ioe.getMessage(), title, Ssautil.ERROR_MSG);
        } catch (SecurityException se) {
            Ssautil.msgBox(runwindow, "Failed to launch "+docName+". "+se.getMessage(), title, Ssautil.ERROR_MSG);
        }
    }

    public static void launchSdfWizard(java.awt.Component runwindow, String title) {
        String osname = new String();
        String sdfDir = new String();
        String step = new String();
        String command = new String();
        try {
            step = "Operating system could not be identified";
            osname = System.getProperty("os.name");
            step = "Environment variable SSABIN must be specified";
            sdfDir = System.getProperty("SSABIN");
        } catch (NullPointerException npe) {
            Ssautil.msgBox(runwindow, step, title, Ssautil.ERROR_MSG);
            return;
        } catch (IllegalArgumentException iae) {
            Ssautil.msgBox(runwindow, step, title, Ssautil.ERROR_MSG);
            return;
        }

        try {
            command = sdfDir + (osname.startsWith("Win") ? ('\\') : ('/')) + "sdfwiz";
            if (osname.startsWith("Win")) {
                command += ".bat";
            }

            Runtime.getRuntime().exec(command);
        } catch (IOException ioe) {
            Ssautil.msgBox(runwindow, "Failed to start IIR SDF Wizard. "+ioe.getMessage(), title, Ssautil.ERROR_MSG);
        } catch (SecurityException se) {
            Ssautil.msgBox(runwindow, "Failed to start IIR SDF Wizard. "+se.getMessage(), title, Ssautil.ERROR_MSG);
        }
    }

    /**
     * Builds "IS_" + plain version + fix level + "_", leaving the fix level out when it is "Base".
     */
    private static String getDocPrefix() {
        String result = "IS_"+CMNVersion.getVersionPlain();
        String lvl = CMNVersion.getFixLevel();
        if (!lvl.equals("Base")) {
            result += lvl;
        }
        result += "_";
        return result;
    }

    private static String getDocPostfix() {
        return "_en";
    }

    /**
     * The base "X" gives "X_en.pdf".
     */
    public static String constructDocName(String base) {
        return base+getDocPostfix()+".pdf";
    }

    /**
     * For HTML text, JLabel keeps its root View in the "html" client property. Fixing the width
     * and then asking for the Y span gives the wrapped height, so the label wraps at width instead
     * of laying out on one line.
     */
    public static JLabel getPanentAboutLabel(int width) {
        String message = "<html> <p style=\"text-align: 'center'; font: '10pt';\"" + ">" + SSA_PATENT_TEXT + "</p></html>";
        JLabel label = new JLabel(message);

        View htmlView = (View) label.getClientProperty("html");
        htmlView.setSize(width, 0.0f);
        float widthf = htmlView.getPreferredSpan(View.X_AXIS);
        float heightf = htmlView.getPreferredSpan(View.Y_AXIS);
        Dimension pref  = new Dimension((int) Math.ceil(widthf), (int) Math.ceil(heightf));
        label.setPreferredSize(pref);

        return label;
    }

    /**
     * SSABIN is read here from the environment, while exec reads a system property of the same
     * name.
     */
    public static SSAProjectProp loadProjectProperties() throws SSAObsoleteException {
        int fileSep;
        SSAProjectProp result = null;
        String os = System.getProperty("os.name").toLowerCase();
        if (os.startsWith("win")) {
            fileSep = '\\';
        } else {
            fileSep = '/';
        }
        String bindir = Ssautil.getEnvVar("SSABIN");
        String version = bindir + (char)fileSep + Ssautil.SSA_IIR_PROJECT_PROPERTY_FNAME_FULL;
        try {
            result = new SSAProjectProp(new FileInputStream(version));
        } catch (Exception ex) {
                throw new SSAObsoleteException("Error loading project properties '"+version+"'", false);
        }

        return result;
    }

    public static SSAProjectProp loadInstallerProperties(File path) throws SSAObsoleteException {
        SSAProjectProp result = null;
        try {
            result = new SSAProjectProp(new FileInputStream(path));
        } catch (Exception ex) {
            throw new SSAObsoleteException("Error loading project properties", false);
        }

        return result;
    }

}
