/*
 * Checks FilterType name lookup: "RoleFilter" matches regardless of case, getName returns the
 * lowercase name, and an unknown name gives null rather than an exception.
 */
package com.solratix.api.admin.template;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class FilterTypeTest {

    @Test
    void filterTypesAreFoundByNameIgnoringCase() {
        assertEquals(FilterType.ROLE_FILTER, FilterType.getFilterType("RoleFilter"));
        assertEquals("userfilter", FilterType.getName(FilterType.USER_FILTER));
        assertNull(FilterType.getFilterType("groupfilter"));
    }
}
