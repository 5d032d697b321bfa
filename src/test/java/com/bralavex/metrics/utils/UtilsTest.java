/*
 * Exercises the timing and id helpers of Utils from a fixed start time so bounds can be checked
 * exactly. The session test expects 4 sessions within a ten-day range, each lasting 10 to 30
 * minutes and starting exactly one day after the one before, the first no earlier than ten minutes
 * past the start.
 */
package com.bralavex.metrics.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bralavex.shaded.org.joda.time.DateTime;
import com.bralavex.shaded.org.joda.time.Hours;
import com.bralavex.shaded.org.joda.time.Interval;
import com.bralavex.shaded.org.joda.time.Minutes;

import java.util.List;

import org.junit.jupiter.api.Test;

class UtilsTest {

    private static final DateTime START = new DateTime(2026, 9, 1, 8, 0);

    @Test
    void sessionsLastMinToMaxMinutesOneDayApart() {
        List<Interval> sessions = Utils.getSessionMinutes(START, START.plusDays(10), 30, 10, 4);

        assertEquals(4, sessions.size());
        for (int i = 0; i < sessions.size(); i++) {
            long minutes = sessions.get(i).toDuration().getStandardMinutes();
            assertTrue(minutes >= 10 && minutes <= 30, "session of " + minutes + " minutes");
            if (i > 0) {
                assertEquals(sessions.get(i - 1).getStart().plusDays(1), sessions.get(i).getStart());
            }
        }
        assertTrue(!sessions.get(0).getStart().isBefore(START.plusMinutes(10)));
    }

    @Test
    void randomTimesAndIdsStayInTheirRanges() {
        for (int run = 0; run < 200; run++) {
            // The upper bound comes first: (10, 3) yields 3 through 9, with 10 itself excluded.
            int value = Utils.getRandomIntBetween(10, 3);
            assertTrue(value >= 3 && value < 10);
            DateTime time = Utils.getRandomTime(START, Hours.ONE);
            assertTrue(!time.isBefore(START.plusMinutes(2)) && time.isBefore(START.plusHours(1)));
        }
        // The id must parse as a long greater than the epoch milliseconds read just before the
        // call.
        long before = DateTime.now().getMillis();
        assertTrue(Long.parseLong(Utils.getUniqueId()) > before);
        // getMinutesBetween returns a Minutes period, here 90 for a 90-minute gap.
        assertEquals(Minutes.minutes(90), Utils.getMinutesBetween(START, START.plusMinutes(90)));
    }
}
