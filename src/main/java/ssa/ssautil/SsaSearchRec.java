/*
 * Fixed-length byte record paired with an integer score; the copy constructor gives a duplicate
 * whose bytes are independent of the source.
 */
package ssa.ssautil;

/*
   Generic record that holds
   a record and a score
   */

public class SsaSearchRec
  {
    /**
     * The bytes start zeroed and the score starts at 0.
     */
    public SsaSearchRec(int rl)
      {
	rec = new byte[rl];
      }
    public SsaSearchRec(SsaSearchRec in)
      {
	// Sizing from the source's length first makes the arraycopy cover exactly the whole record.
	this(in.getRecLength());
	System.arraycopy(in.getRec(), 0, rec, 0, rec.length);
	setScore(in.getScore());
      }
    public byte[] getRec()
      {
	return rec;
      }
    public int getRecLength()
      {
	return rec.length;
      }
    public void setScore(int p_score)
      {
	score = p_score;
      }
    public int getScore()
      {
	return score;
      }

    byte[] rec;
    int score;

    private static final String copyright =
      "NOTE: THIS PROGRAM CONTAINS CONFIDENTIAL INFORMATION AND IS THE SUBJECT OF " +
      "COPYRIGHT, AND ITS ONLY PERMITTED USE IS GOVERNED BY THE TERMS OF AN AGREEMENT " +
      "WITH NORTHWIND LABS, OR ITS SUBLICENSORS. " +
      "ANY USE THAT DEPARTS FROM THOSE TERMS, OR BREACHES CONFIDENTIALITY OR COPYRIGHT " +
      "MAY EXPOSE THE USER TO LEGAL LIABILITY.";
  }
