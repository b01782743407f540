/*
 * Checks FDT's field table, which keeps fields sorted by offset and expands repeating fields, and
 * two record holders: SSABlockArray, which pads rows to one width, and SsaSearchRec, whose copy
 * constructor copies the record bytes.
 */
package ssa.ssautil;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class RecordsTest {

	@Test
	void fieldTableSortsAndExpandsRepeats() throws Exception {
		FDT fdt = new FDT(7);
		fdt.add_field("NAME", 8, 12, false, 12);
		fdt.add_field("ID", 0, 8, false, 8);
		// Repeating, with offset 20, length 15 and size 5, so it expands into 15 / 5 = 3 entries:
		// PHONE, PHONE_2 and PHONE_3.
		fdt.add_field("PHONE", 20, 15, true, 5);
		fdt.add_field("FILLER", 35, 5, false, 5);
		fdt.add_field("NOTE", 40, 10, false, 5);	// not repeating: keeps its whole length
		// Five fields become 4 + 3 = 7 entries, filling the capacity of 7 given to the
		// constructor.
		assertEquals(7, fdt.getTop());
		assertEquals(3, fdt.getMaxrep());
		// Order by offset: ID 0, NAME 8, PHONE 20, 25 and 30, FILLER 35; NOTE at 40 is the seventh
		// entry.
		String[] order = {"ID", "NAME", "PHONE", "PHONE_2", "PHONE_3", "FILLER"};
		for (int i = 0; i < order.length; i++) {
			assertEquals(order[i], fdt.getNameAt(i));
		}
		String rec = "00000042John Smith  555015550255503     Call after";
		assertEquals("John Smith  ", fdt.getField(fdt.getIndex("name"), rec));
		// PHONE_2 covers offsets 25 to 30 of the record, which hold "55502".
		assertEquals("55502", fdt.getField(fdt.getIndex("PHONE_2"), rec));
		assertEquals("Call after", fdt.getField(fdt.getIndex("NOTE"), rec));
		assertFalse(fdt.getDisplayAt(5));
		// The table is already full at 7 entries, so one more field is expected to throw.
		assertThrows(SSAObsoleteException.class, () -> fdt.add_field("X", 50, 1, false, 1));
	}

	@Test
	void blockArrayPadsRowsAndRecordsCopy() throws Exception {
		SSABlockArray block = new SSABlockArray();
		block.addValue("ab", null);
		block.addValue("abcd", "UTF-8");
		byte[][] rows = block.getBlock(null);
		// "ab" is padded with spaces to the width of the longest row, "abcd", giving "ab  ".
		assertArrayEquals("ab  ".getBytes(), rows[0]);
		assertArrayEquals("abcd".getBytes(), rows[1]);
		// An index past the two rows gives an empty array, not an exception.
		assertEquals(0, block.getEntry(2).length);
		SsaSearchRec rec = new SsaSearchRec(4);
		System.arraycopy("smit".getBytes(), 0, rec.getRec(), 0, 4);
		rec.setScore(90);
		SsaSearchRec copy = new SsaSearchRec(rec);
		rec.getRec()[0] = 'X';
		// Changing the first byte of the original after copying leaves the copy's bytes as they
		// were.
		assertArrayEquals("smit".getBytes(), copy.getRec());
		assertEquals(90, copy.getScore());
	}
}
