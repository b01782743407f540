/*
 * Checks the timestamp format and that SSAdate prints a date without a time zone.
 */
package ssa.ssautil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.TimeZone;

import org.junit.jupiter.api.Test;

class DatesTest {

	@Test
	void timeStampHasMicrosecondDigits() {
		String ts = Ssautil.getTimeStamp();
		// The pattern requires the last three digits to be 000, so the microsecond field carries
		// only milliseconds.
		assertTrue(ts.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\.\\d{3}000"), ts);
	}

	@Test
	void ssadateLeavesOutTheZone() {
		TimeZone old = TimeZone.getDefault();
		// UTC fixes the printed hour; the old default is restored in finally so that other tests
		// keep their zone.
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		try {
			SSAdate d = new SSAdate();
			d.setTime(1266403416000L);
			assertEquals("Wed Feb 17 10:43:36 2010", d.toString());
		} finally {
			TimeZone.setDefault(old);
		}
	}
}
