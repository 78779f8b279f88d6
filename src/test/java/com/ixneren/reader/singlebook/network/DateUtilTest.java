/*
 * Checks that DateUtil.compareDate is true only when the server time is strictly later, and that
 * malformed or null input raises a formatDate exception.
 */
package com.ixneren.reader.singlebook.network;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class DateUtilTest {

    /**
     * fail throws AssertionError, which is an Error, so the catch below does not swallow it.
     */
    private static void assertInvalid(String last, String server) {
        try {
            DateUtil.compareDate(last, server);
            fail("no Exception for " + last + " / " + server);
        } catch (Exception e) {
            assertTrue(e.getMessage().startsWith("formatDate() strDate is invalid"));
        }
    }

    @Test
    public void laterServerTimeIsNewer() throws Exception {
        assertTrue(DateUtil.compareDate("2012-10-11 17:44:27", "2012-10-11 17:44:28"));
        assertFalse(DateUtil.compareDate("2012-10-11 17:44:27", "2012-10-11 17:44:27"));
        // A date without a time of day is rejected, just like garbage text.
        assertInvalid("2012-10-11", "2012-10-11 17:44:27");
        assertInvalid("2012-10-11 17:44:27", null);
        assertInvalid("2012-10-11 17:44:27", "not a date at all!!");
    }
}
