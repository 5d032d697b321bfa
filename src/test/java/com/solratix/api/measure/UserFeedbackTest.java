/*
 * Checks that like, dislike and needHelp accept 1 and throw IllegalArgumentException for 2 or -1.
 */
package com.solratix.api.measure;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class UserFeedbackTest {

    @Test
    void likeDislikeAndNeedHelpTakeOnlyZeroOrOne() {
        UserFeedback feedback = new UserFeedback();
        feedback.setLike(1);
        // Like and dislike can both be 1, so the setters do not make the two exclusive.
        feedback.setDislike(1);
        feedback.setNeedHelp(1);
        assertEquals(1, feedback.getNeedHelp());

        assertThrows(IllegalArgumentException.class, () -> feedback.setLike(2));
        assertThrows(IllegalArgumentException.class, () -> feedback.setDislike(2));
        assertThrows(IllegalArgumentException.class, () -> feedback.setNeedHelp(-1));
    }
}
