/*
 * Checks SSAStringTokenizer, which unlike StringTokenizer returns empty tokens between adjacent
 * delimiters and after a trailing one. Also checks the case-insensitive property and hash maps,
 * and SsaRefTable's lookups in both directions.
 */
package ssa.ssautil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.NoSuchElementException;

import org.junit.jupiter.api.Test;

class TokenizerMapsTest {

	@Test
	void tokenizerKeepsEmptyTokens() {
		SSAStringTokenizer st = new SSAStringTokenizer("a,,b,", ",");
		// "a,,b," gives four tokens: "a", "", "b" and a final "" after the trailing comma.
		assertEquals(4, st.countTokens());
		assertEquals("a", st.nextToken());
		assertEquals("", st.nextToken());
		assertEquals("b", st.nextToken());
		assertEquals("", st.nextToken());
		assertFalse(st.hasMoreTokens());
		// Asking past the last token throws rather than returning null.
		assertThrows(NoSuchElementException.class, st::nextToken);
		SSAStringTokenizer ws = new SSAStringTokenizer("a, b", ", ");
		assertEquals("a", ws.nextToken());
		// With ", " as the delimiters, the comma followed by a space yields no empty token between
		// "a" and "b".
		assertEquals("b", ws.nextToken());
		SSAStringTokenizer empty = new SSAStringTokenizer("   ", "|");
		// Three spaces with no delimiter in them give a single empty token.
		assertEquals(1, empty.countTokens());
		assertEquals("", empty.nextToken());
		assertFalse(empty.hasMoreTokens());
	}

	@Test
	void mapsIgnoreTheCaseOfKeys() {
		SsaCaseInsensitiveProperties props = new SsaCaseInsensitiveProperties();
		props.put("Surname", "Smith");
		assertEquals("Smith", props.get("SURNAME"));
		SsaPair pair = props.getPair("surNAME");
		// getPair returns the key as it was asked for, not as it was stored.
		assertEquals("surNAME", pair.first_str());
		assertEquals("Smith", pair.second_str());
		// A missing key gives a pair whose first element is null, not a null pair.
		assertNull(props.getPair("given").first());
		SsaCaseInsensitiveHash hash = new SsaCaseInsensitiveHash();
		hash.setProperty("Key", 7);
		assertEquals(7, hash.get("KEY"));
		assertEquals(7, hash.getPair("key").second());
	}

	@Test
	void refTableMapsBothWays() throws Exception {
		SsaRefTable t = new SsaRefTable(new String[][] {{"AE_PROJECT", "AE_PROJECT_ID"}, {"AE_SYSTEM", "AE_SYSTEM_ID"}});
		assertEquals("AE_SYSTEM_ID", t.getValue("AE_SYSTEM"));
		assertEquals("AE_PROJECT", t.getKey("AE_PROJECT_ID"));
		// Lookups in SsaRefTable match case exactly, unlike the maps above.
		assertThrows(SSAObsoleteException.class, () -> t.getValue("ae_system"));
		assertThrows(SSAObsoleteException.class, () -> t.getKey("AE_USER_ID"));
		// Key and value arrays of unequal length are rejected.
		assertThrows(SSAObsoleteException.class, () -> new SsaRefTable(new String[] {"a", "b"}, new String[] {"1"}));
	}
}
