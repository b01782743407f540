/*
 * Checks the Ssautil conversions: C strings, hex, numbers in bases and in integer-internal form,
 * padding, verbosity flags and the splitting of error text.
 */
package ssa.ssautil;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class ConversionsTest {

	@Test
	void cStringsAndHex() {
		byte[] c = Ssautil.makecstr("abc");
		assertArrayEquals(new byte[] {'a', 'b', 'c', 0}, c);
		assertEquals("abc", Ssautil.makejstr(c));
		// Reading starts at offset 1 and stops at the NUL, before the given length of 9 is
		// reached.
		assertEquals("bc", Ssautil.makejstr("xbc\0z".getBytes(), 1, 9));
		assertArrayEquals("ab   ".getBytes(), Ssautil.makecblock("ab", 5));
		byte[] b = {0x1f, (byte) 0xa0};
		assertEquals("1FA0", Ssautil.b2hex(b));
		// b2x puts a space after each byte, the last one included.
		assertEquals("1F A0 ", Ssautil.b2x(b));
		assertEquals("ABC", Ssautil.x2str("414243"));
		assertNull(Ssautil.x2str("4G"));
	}

	@Test
	void numbersInBasesAndIntegerInternal() {
		byte[] ii = new byte[4];
		// Base 0 writes the number as big-endian binary, one byte per position.
		Ssautil.ssal2b(ii, 4, 0, Ssautil.NO_JUST, 0x01020304L);
		assertArrayEquals(new byte[] {1, 2, 3, 4}, ii);
		assertEquals(0x01020304L, Ssautil.ssab2l(ii, 4, 0));
		byte[] b36 = new byte[6];
		// 123456 is 2*46656 + 23*1296 + 9*36 + 12, so its base-36 digits are 2, N, 9 and C,
		// right-justified in six places behind two spaces.
		Ssautil.ssal2b(b36, 6, 36, Ssautil.RIGHT_JUST, 123456);
		assertEquals("  2N9C", new String(b36));
		assertEquals(123456, Ssautil.ssab2l(b36, 6, 36));
		assertEquals("42   ", Ssautil.ultobase(10, 5, Ssautil.LEFT_JUST, 42));
		assertEquals("00042", Ssautil.ultobase(10, 5, Ssautil.NO_JUST, 42));
		// 123 needs three digits, so a 2-byte buffer makes the call return 1.
		assertEquals(1, Ssautil.ultobase(new byte[2], 10, 2, Ssautil.NO_JUST, 123));
		// Each byte becomes three decimal digits, so the bytes 01 02 03 04 give 001002003004.
		assertEquals("001002003004", Ssautil.longtob10(0x01020304L));
		assertEquals(0x01020304L, Ssautil.b10tolong("001002003004"));
	}

	@Test
	void paddingAndMemset() {
		assertEquals("ab  ", Ssautil.stringpad("ab", 4));
		assertEquals("abcd", Ssautil.stringpad("abcdef", 4));
		assertEquals("ab", Ssautil.trimRight("ab \t "));
		assertEquals("", Ssautil.stripNewLines("\r\n"));
		assertEquals("00042", Ssautil.numberFill("42", 5));
		// Input that is too long keeps its rightmost digits.
		assertEquals("3456", Ssautil.numberFill("123456", 4));
		// The characters from index 1 up to, but not including, index 4 become '*'.
		assertEquals("a***ef", Ssautil.ssamemset("abcdef", 1, '*', 4));
		assertEquals("--c", Ssautil.ssamemset("abc", '-', 2));
	}

	@Test
	void argumentsVerbosityAndErrorText() {
		// The added string is split at its run of spaces.
		assertArrayEquals(new String[] {"a", "x", "y"}, Ssautil.appendToStringArray(new String[] {"a"}, "x  y"));
		int[] flags = {0};
		assertEquals(0, Ssautil.setVerbosity("-vps", flags));
		assertEquals(Ssautil.V_PROGRESS_FLG | Ssautil.V_STDERR_FLG | Ssautil.V_STATS_FLG | Ssautil.V_STDOUT_FLG, flags[0]);
		assertEquals(0, Ssautil.setVerbosity("-v-e", flags));
		assertEquals(Ssautil.V_STATS_FLG | Ssautil.V_STDOUT_FLG, flags[0]);
		// An unknown letter such as x gives -2.
		assertEquals(-2, Ssautil.setVerbosity("-vx", flags));
		StringBuffer msg = new StringBuffer();
		StringBuffer log = new StringBuffer();
		Ssautil.extractErrorText("[search] disk\tfull", msg, log);
		Ssautil.extractErrorText("[search] job 3 rc 8", msg, log);
		// msg holds text from the first call only, indented and with the tab turned into a space,
		// while log keeps both lines as given.
		assertEquals("    disk full\n", msg.toString());
		assertEquals("[search] disk\tfull\n[search] job 3 rc 8\n", log.toString());
	}
}
