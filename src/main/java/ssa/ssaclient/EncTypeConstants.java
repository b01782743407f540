/*
 * Pairs encoding names with one-character codes. SSAClient implements this interface: its
 * getEncodingValue maps a name to its code, and sendString writes that code as a length-prefixed
 * string ahead of the payload. The payload itself is encoded with the Java charset of the same
 * name, except that UCS-2 text is encoded as UTF-16. Only TEXT, UTF-8, UTF-16, UTF-32, UTF-16LE,
 * UTF-16BE, UCS-2 and UCS-4 are mapped there; any other name raises SSAEncodingException.
 */
package ssa.ssaclient;

/**
 * 	Encoding type constants
 *  */
public interface EncTypeConstants
{
	   /** No encoding */
	   public static final char      SSA_VALUE_NONE = '0';
	   public static final String    SSA_CONSTANT_NONE = "NONE"; 
	   /**
	    * TEXT uses the same code '0' as NONE; sendString encodes TEXT with the platform default
	    * charset, just as it does when no encoding is given.
	    */
	   public static final char      SSA_VALUE_TEXT = '0';
	   public static final String    SSA_CONSTANT_TEXT = "TEXT"; 
	   public static final char      SSA_VALUE_UTF_16 = '6';
	   public static final String    SSA_CONSTANT_UTF_16 = "UTF-16"; 
	   public static final char      SSA_VALUE_UTF_16LE = 'L';
	   public static final String    SSA_CONSTANT_UTF_16LE = "UTF-16LE"; 
	   public static final char      SSA_VALUE_UTF_16BE = 'B';
	   public static final String    SSA_CONSTANT_UTF_16BE = "UTF-16BE"; 
	   public static final char      SSA_VALUE_UTF_32 = '4';
	   public static final String    SSA_CONSTANT_UTF_32 = "UTF-32"; 
	   public static final char      SSA_VALUE_UTF_8 = '8';
	   public static final String    SSA_CONSTANT_UTF_8 = "UTF-8"; 
       public static final char      SSA_VALUE_DBCSHOST = 'D';
       public static final String    SSA_CONSTANT_DBCSHOST = "DBCSHOST"; 
	   public static final char      SSA_VALUE_EUC = 'E';
	   public static final String    SSA_CONSTANT_EUC = "EUC"; 
	   public static final char      SSA_VALUE_CP932 = 'J';
	   public static final String    SSA_CONSTANT_CP932 = "CP932"; 
	   public static final char      SSA_VALUE_CP949 = 'K';
	   public static final String    SSA_CONSTANT_CP949 = "CP949"; 
	   public static final char      SSA_VALUE_CP950 = 'T';
	   public static final String    SSA_CONSTANT_CP950 = "CP950"; 
	   public static final char      SSA_VALUE_CP936 = 'S';
	   public static final String    SSA_CONSTANT_CP936 = "CP936"; 
	   /**
	    * CP300 reuses 'D', the code of DBCSHOST.
	    */
	   public static final char      SSA_VALUE_CP300 = 'D';
	   public static final String    SSA_CONSTANT_CP300 = "CP300"; 
	   /**
	    * UCS-2 shares '6' with UTF-16, and UCS-4 below shares '4' with UTF-32.
	    */
	   public static final char      SSA_VALUE_UCS_2 = '6';
	   public static final String    SSA_CONSTANT_UCS_2 = "UCS-2"; 
	   public static final char      SSA_VALUE_UCS_4 = '4';
	   public static final String    SSA_CONSTANT_UCS_4 = "UCS-4"; 
	   

}
