package ssa.ssautil;

import java.util.NoSuchElementException;

/**
 * Tokenizes a string iteratively based on the separator characters
 * provided in the constructor.  Differs from the StringTokenizer, in
 * that multiple separators in a row imply a series of empty tokens.
 */
public class SSAStringTokenizer {
    private static final String copyright = "NOTE: THIS PROGRAM CONTAINS CONFIDENTIAL INFORMATION AND IS THE SUBJECT OF COPYRIGHT, AND ITS ONLY PERMITTED USE IS GOVERNED BY THE TERMS OF AN AGREEMENT WITH EXAMPLE SOFTWARE CORPORATION, OR ITS SUBLICENSORS. ANY USE THAT DEPARTS FROM THOSE TERMS, OR BREACHES CONFIDENTIALITY OR COPYRIGHT MAY EXPOSE THE USER TO LEGAL LIABILITY.";
    /**
    *   The data to tokenize
    */
    private String data;

    /**
    *   the tokens to search for
    */
    private String tokens;

    /**
     * Current offset into the data.
     */
    private int curOffset;

    /**
     * True if the token separators include a whitespace character.
     * In that case, whitespace following a separator is skipped.
     */
    private boolean haveWhitespaceToken = false;

    /**
     * @param input the data to process
     * @param ltokens the list of separator characters to search for
     */
    public SSAStringTokenizer(String input, String ltokens) {
	// Input is trimmed first, so leading and trailing whitespace never produces tokens; null input
	// throws NullPointerException.
	data = input.trim();
	tokens = ltokens;

	// -1 marks "not started", which lets an empty input still return an empty string as its first
	// token.
	curOffset = -1;

	for (int i = 0; i < tokens.length(); i += 1)
	    if (Character.isWhitespace(tokens.charAt(i))) {
		haveWhitespaceToken = true;
		break;
	    }
    }

    /**
     * Get the next token.
     * @return the next token or empty string ("") for empty tokens
     */
    public String nextToken()
	throws NoSuchElementException {
	String ret;

	// Unlike getNextToken, exhaustion is reported by NoSuchElementException, not null.
	if (null == (ret = getNextToken()))
	    throw new NoSuchElementException();

	return ret;
    }

    /**
     * Count the number of teokens left.
     * @return the number of tokens (including empties)
     */
    public int countTokens() {
	// Counting reuses getNextToken and then restores curOffset, so no tokens are consumed.
	int origOffset = curOffset;
	int count = 0;

	while (null != getNextToken())
	    count += 1;

	curOffset = origOffset;

	return count;
    }

    /**
     * Check for more tokens.
     * @return true if there are more tokens
     */
    public boolean hasMoreTokens() {
	// Peeks in the same way as countTokens, restoring curOffset afterwards.
	int origOffset = curOffset;
	boolean result = null != getNextToken();

	curOffset = origOffset;

	return result;
    }

    /**
     * Look for the next token.
     * @return the next token or null if none
     */
    private String getNextToken() {
	if (-1 == curOffset) {
	    if (0 == data.length()) {
		// Past the end, so the next call returns null.
		curOffset = 1;
		return "";
	    }

	    curOffset = 0;
	}

	// Special case for end of data.
	if (curOffset == data.length() && -1 != tokens.indexOf(data.charAt(data.length() - 1))) {
	    // Data ending in a separator yields one trailing empty token: "a,b," with "," gives "a",
	    // "b", "". Moving past the length makes the next call return null.
	    curOffset += 1;
	    return "";
	}

	if (curOffset >= data.length())
	    return null;

	// Check for an empty token.
	int tokenOffset;

	if (-1 != (tokenOffset = tokens.indexOf(data.charAt(curOffset)))) {
	    // A separator at the current position is an empty token, and only that one character is
	    // consumed; "a,,b" gives "a", "", "b".
	    curOffset += 1;
	    return "";
	}

	// Find the nearest separator.
	tokenOffset = -1;
	// Finds the earliest occurrence of any separator from curOffset, using one indexOf scan per
	// separator character.
	for (int i = 0; i < tokens.length(); i += 1) {
	    int offset = data.indexOf(tokens.charAt(i), curOffset);
	    if (-1 != offset && (-1 == tokenOffset || offset < tokenOffset))
		tokenOffset = offset;
	}

	if (-1 != tokenOffset) {
		String ret;

		ret = data.substring(curOffset, tokenOffset);
		curOffset = tokenOffset + 1;

		// With a whitespace separator, whitespace after any separator is skipped: "a, b" with ", "
		// gives "a", "b" rather than "a", "", "b".
		if (haveWhitespaceToken)
		    while (curOffset < data.length() && Character.isWhitespace(data.charAt(curOffset)))
			curOffset += 1;

		return ret;
	}

	// No token left.
	String ret = data.substring(curOffset);
	// No separator remains, so the last character is not one; the trailing-empty-token case cannot
	// fire, and the next call returns null.
	curOffset = data.length();

	return ret;
    }

}
