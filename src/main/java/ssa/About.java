package ssa;

public class About {

	private static final String copyright = "NOTE: THIS JAR FILE CONTAINS CONFIDENTIAL CODE & INFORMATION AND\n" + 
			" IS THE SUBJECT OF COPYRIGHT, AND ITS ONLY PERMITTED USE\n" + 
			" IS GOVERNED BY THE TERMS OF AN AGREEMENT WITH\n" + 
			" EXAMPLE SOFTWARE VENDOR, OR ITS SUBLICENSORS.\n" + 
			" ANY USE THAT DEPARTS FROM THOSE TERMS, OR\n" + 
			" BREACHES CONFIDENTIALITY OR COPYRIGHT MAY EXPOSE THE\n" + 
			" USER TO LEGAL LIABILITY.";
	
	public static void main(String[] args) {
		System.out.println(copyright);
	}

}
