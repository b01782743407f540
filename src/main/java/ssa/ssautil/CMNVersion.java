/*
 * Holds the product name and version details as fixed static values, each read through its own
 * static getter; nothing in the class can change them at run time.
 */
package ssa.ssautil;

public class CMNVersion {
	
	private static String nm3ProdName		= "SSA-NAME3";
	/**
	 * Equals prodVersion, a space and fixLevel, and fullVersion adds the build date to this; all
	 * are separate literals, so a version change must update each one.
	 */
	private static String fullVersionWithoutDate	= "9.5.3 HF2";
	private static String fullVersion		= "9.5.3 HF2 20 Mar 2014";
	private static String prodVersion		= "9.5.3";
	private static String fixLevel			= "HF2";
	private static String betaIndicator 	= "";
	/**
	 * The digits of prodVersion with the dots removed.
	 */
	private static String versionPlain		= "953";
	private static int    revision			= 200;
	private static int    servicePack		= 2;
	private static String buildyear			= "2014";

	public static String getNm3ProdName() {
		return nm3ProdName;
	}
	
	public static String getFullVersionWithoutDate() {
		return fullVersionWithoutDate;
	}
	
	public static String getFullVersion() {
		return fullVersion;
	}
	
	public static String getProdVersion() {
		return prodVersion;
	}
	
	public static String getFixLevel() {
		return fixLevel;
	}
	
	public static String getBetaIndicator() {
		return betaIndicator;
	}
	
	public static String getVersionPlain() {
		return versionPlain;
	}
	
	public static String getBuildyear() {
		return buildyear;
	}
	
	public static int getRevision() {
		return revision;
	}
	
	public static int getServicePack() {
		return servicePack;
	}
}
