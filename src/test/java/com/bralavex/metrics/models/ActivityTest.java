/*
 * Tests three activity kinds with one helper that samples their random sequences. Each test names
 * the single metric id allowed to carry data and the exact data keys it must have, such as
 * read-3333 with page-number and number-of-pages for reading.
 */
package com.bralavex.metrics.models;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class ActivityTest {

    /**
     * Checks many random sequences: start and complete around the activity's own metrics, and data
     * only on fresh copies, never on the activity's shared metrics.
     */
    private static void assertSequences(Activity activity, String dataMetricId, Set<String> dataKeys) {
        // Two hundred runs give each random choice many chances to appear, since one run may never
        // pick the data metric.
        for (int run = 0; run < 200; run++) {
            List<Metric> sequence = activity.getLogicalMetricSequence();
            assertEquals("start-activity", sequence.get(0).getName());
            assertEquals("complete-activity", sequence.get(sequence.size() - 1).getName());
            // subList(1, size - 1) skips the fixed first and last entries; a two-entry sequence
            // leaves it empty, which passes.
            for (Metric metric : sequence.subList(1, sequence.size() - 1)) {
                assertTrue(activity.getMetrics().stream().anyMatch(own -> own.getId().equals(metric.getId())));
                if (!metric.getMetricData().isEmpty()) {
                    assertEquals(dataMetricId, metric.getId());
                    assertEquals(dataKeys, metric.getMetricData().keySet());
                    // An identity check: the data metric must be a different object from every own
                    // metric, even though its id matches one.
                    assertTrue(activity.getMetrics().stream().noneMatch(own -> own == metric));
                }
            }
        }
        // Checked once after all runs, so data put on a shared metric by any run would still show
        // here.
        assertTrue(activity.getMetrics().stream().allMatch(own -> own.getMetricData().isEmpty()));
    }

    @Test
    void readingSequencesCarryPageDataOnCopies() {
        assertSequences(new ReadingActivity(), "read-3333", Set.of("page-number", "number-of-pages"));
    }

    @Test
    void quizSequencesCarryScoreDataOnCopies() {
        assertSequences(new QuizActivity(), "quiz-3333", Set.of("achieved-score", "max-score"));
    }

    @Test
    void videoSequencesCarryViewTimeDataOnCopies() {
        assertSequences(new VideoActivity(), "video-4444", Set.of("actual-view-time", "view-time"));
    }
}
