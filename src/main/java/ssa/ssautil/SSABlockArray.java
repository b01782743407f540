/*
 * Collects byte strings and keeps track of the longest one. It returns either a copy of a single
 * entry or a block with one row per entry, each row padded with spaces to that longest length.
 */
package ssa.ssautil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class SSABlockArray {
	private final static String copyright = "NOTE: THIS PROGRAM CONTAINS CONFIDENTIAL INFORMATION "
			+ "AND IS THE SUBJECT OF COPYRIGHT, AND ITS ONLY PERMITTED USE IS GOVERNED BY THE TERMS "
			+ "OF AN AGREEMENT WITH EXAMPLE VENDOR INC, OR ITS SUBLICENSORS. ANY USE THAT DEPARTS FROM THOSE TERMS, "
			+ "OR BREACHES CONFIDENTIALITY OR COPYRIGHT MAY EXPOSE THE USER TO LEGAL LIABILITY.";

	private SSADebugIfc sd = SSADEBUG.debuggerFactory(this);
	private ArrayList entries = new ArrayList();
	/**
	 * Length of the longest entry added; it sets the row width in getBlock.
	 */
	private int maxStrLen = 0;


	public void addValue(String arg, String charset)
			throws UnsupportedEncodingException {
		sd.ssaEnter();
		// With a null charset, getBytes uses the platform default encoding.
		if (null != charset) {
			addValue(arg.getBytes(charset));
		} else {
			addValue(arg.getBytes());
		}
	}

	public void addValue(byte[] arg) {
		sd.ssaEnter();
		// The array reference itself is stored, so later changes by the caller show in the
		// entries.
		entries.add(arg);
		if (arg.length > maxStrLen) {
			maxStrLen = arg.length;
		}
	}

	/**
	 * Fills target with spaces, encoded in charset when one is given, then overlays arg at the
	 * start; arg must not be longer than target.
	 */
	private void copyEntry(byte[] arg, byte[] target, String charset)
			throws UnsupportedEncodingException {
		sd.ssaEnter();
		for (int i = 0; i < target.length; i++) {
			target[i] = (byte) ' ';
		}
		if (null != charset) {
			byte[] temp = (new String(target)).getBytes(charset);
			System.arraycopy(temp, 0, target, 0, target.length);
		}
		System.arraycopy(arg, 0, target, 0, arg.length);
	}

	public byte[] getEntry(int idx) {
		sd.ssaEnter();
		byte[] entry;
		// An index past the end gives an empty array; a negative index throws from the list.
		if (idx >= entries.size()) {
			entry = new byte[0];
		} else {
			byte[] temp = (byte[]) entries.get(idx);
			entry = new byte[temp.length];
			try {
				copyEntry(temp, entry, null);
			} catch (UnsupportedEncodingException not_possible) {
				;
			}
		}
		return entry;
	}

	public byte[][] getBlock(String charset)
			throws UnsupportedEncodingException {
		sd.ssaEnter();
		int entrySize = entries.size();
		// Example: entries "AB" and "ABCD" give two rows of four bytes, and the first is "AB"
		// followed by two spaces; no entries gives zero rows.
		byte[][] block = new byte[entrySize][maxStrLen];

		for (int i = 0; i < entrySize; i++) {
			copyEntry((byte[]) entries.get(i), block[i], charset);
		}
		return block;
	}
}
