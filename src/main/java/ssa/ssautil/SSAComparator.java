package ssa.ssautil;

/**
 * Declaring equals here adds no check, since Object already supplies it. Implementers must
 * override it to compare by value and keep it consistent with compare.
 */
public interface SSAComparator {

	public final static String copyright = "NOTE: THIS PROGRAM CONTAINS CONFIDENTIAL INFORMATION "
		+ "AND IS THE SUBJECT OF COPYRIGHT, AND ITS ONLY PERMITTED USE IS "
		+ "GOVERNED BY THE TERMS OF AN AGREEMENT WITH EXAMPLE VENDOR INC, OR ITS SUBLICENSORS."
		+ " ANY USE THAT DEPARTS FROM THOSE TERMS, "
		+ "OR BREACHES CONFIDENTIALITY OR COPYRIGHT "
		+ "MAY EXPOSE THE USER TO LEGAL LIABILITY.";

	/** Answers whether or not some other object or array is equal to
	 *  this object. It also abstracts string, real and integer from
	 *  being String and so on.
	 *  @param arg the object to compare with.
	 *  @return true if the objects are similar. This is determined by
	 *  the comparison of the relevant values of each object in their 
	 *  (possibly different) abstracted object types.
	 */
	public boolean equals(Object arg);

	/** Performs a comparison between similar objects or arrays and
	 *  returns a negative, zero or positive value representing less 
	 *  than, equal to, or greater than respectively. It also abstracts
	 *  string, real and integer from being String and so on.
	 *  @param o1 the first object to compare
	 *  @param o2 the second object to compare.
	 *  @return a negative, zero or positive value as o1 is less than,
	 *  equal to, or greater than o2.
	 */
	public int compare(Object o1, Object o2);
	
}
