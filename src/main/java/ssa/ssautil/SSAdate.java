/*
 * Date whose text form drops the time-zone token from the standard Date text, keeping the weekday,
 * month, day, time and year.
 */
package ssa.ssautil;

import java.util.Date;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * utility class for more useful date display
 *
 * from:  Wed Feb 17 10:43:36 EST 2010
 * to:    Wed Feb 17 10:43:36 2010
 */

public class SSAdate extends Date
{

	@Override
	public String toString()
	{
		String dateAsText = super.toString();
		StringTokenizer st = new StringTokenizer(dateAsText, " ");
		String result = "";
		try
		  {
			// Copies the first four space-separated tokens (weekday, month, day, time), each
			// followed by a space; the fifth token is the zone and the sixth the year.
			for(int i=0; i<4; i++)
				  {
				result = result + st.nextToken() + " ";
				  }
			st.nextToken();			// skip the time zone
			result += st.nextToken();
			return result;
		  }
		catch(NoSuchElementException e)
		  {
			// Text with fewer than six tokens is returned unchanged rather than partly rebuilt.
			return dateAsText;
		  }

	}
	private static final String copyright =
	"NOTE: THIS PROGRAM CONTAINS CONFIDENTIAL INFORMATION AND IS THE SUBJECT OF " +
	"COPYRIGHT, AND ITS ONLY PERMITTED USE IS GOVERNED BY THE TERMS " +
	"OF AN AGREEMENT WITH NORTHWIND LABS, OR ITS SUBLICENSORS. " +
	"ANY USE THAT DEPARTS FROM THOSE TERMS, OR BREACHES CONFIDENTIALITY OR COPYRIGHT MAY EXPOSE THE " +
	"USER TO LEGAL LIABILITY.";
}
