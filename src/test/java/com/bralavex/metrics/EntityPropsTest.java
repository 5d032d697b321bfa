/*
 * Checks that EntityProps keeps string, number, boolean, date and nested EntityProps values but
 * leaves a list out, so its key is absent rather than stored. The nested props come back equal to
 * what was put.
 */
package com.bralavex.metrics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.Date;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class EntityPropsTest {

    @Test
    void keepsSimpleAndNestedValuesAndDropsOthers() {
        EntityProps nested = new EntityProps().put("score", 4.5);
        EntityProps props = new EntityProps()
                .put("name", "reading")
                .put("pages", 5)
                .put("done", Boolean.TRUE)
                .put("at", new Date(0))
                .put("result", nested)
                .put("tags", List.of("a"));

        assertEquals(Set.of("name", "pages", "done", "at", "result"), props.keySet());
        assertEquals(nested, props.get("result"));
        assertFalse(props.containsKey("tags"));
    }
}
