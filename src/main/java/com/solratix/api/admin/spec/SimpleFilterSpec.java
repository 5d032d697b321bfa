/*
 * Wraps a list of MultiFilter conditions as a processing spec, comparing and hashing by that list
 * alone.
 */
package com.solratix.api.admin.spec;

import com.bralavex.shaded.com.google.common.collect.Lists;

import java.util.List;
import java.util.Objects;

public class SimpleFilterSpec<T> implements ProcessingSpec {

    private static final long serialVersionUID = 1L;

    List<MultiFilter<T>> filters = Lists.newArrayList();

    public List<MultiFilter<T>> getFilters() {
        return filters;
    }

    public void setFilters(List<MultiFilter<T>> filters) {
        this.filters = filters;
    }

    @Override
    public boolean equals(Object obj) {
        // The raw-type check ignores T, so specs of different element types with equal lists, such
        // as two empty ones, are equal.
        if (!(obj instanceof SimpleFilterSpec)) {
            return false;
        }
        SimpleFilterSpec<?> o = (SimpleFilterSpec<?>) obj;
        return Objects.equals(getFilters(), o.getFilters());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getFilters());
    }

}
