/*
 * Lists three filter kinds, each with a lowercase name, and maps between constants and names in
 * both directions. getFilterType matches a name ignoring case, so "RoleFilter" gives ROLE_FILTER.
 * An unknown name gives null, while a null name throws NullPointerException.
 */
package com.solratix.api.admin.template;

import com.bralavex.shaded.com.google.common.base.Preconditions;

import java.util.EnumMap;

public enum FilterType {
    INTELLIVIEW_FILTER("intelliviewfilter"),
    ROLE_FILTER("rolefilter"),
    USER_FILTER("userfilter");

    private String name;
    private static EnumMap<FilterType, String> filterEMap;

    static {
        if (null == filterEMap) {
            filterEMap = new EnumMap<FilterType, String>(FilterType.class);
        }
        filterEMap.clear();
        // Enum constants are created before this static block runs, so values() yields all three
        // when the map is filled.
        for (FilterType filter : FilterType.values())
        filterEMap.put(filter, filter.getName());
    }

    FilterType(String name) {
        this.name = name;
    }

    private String getName() {
        return name;
    }

    public static FilterType getFilterType(String filter) {
        Preconditions.checkNotNull(filter);

        for(FilterType filterType : filterEMap.keySet()) {
            if(filterType.getName().equalsIgnoreCase(filter)) {
                return filterType;
            }
        }
        return null;

    }

    public static String getName(FilterType filterType) {
        return filterEMap.get(filterType);
    }

}
