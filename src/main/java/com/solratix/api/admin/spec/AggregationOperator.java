/*
 * Maps a String key to a list of values, but reads, compares and hashes the map as one operator by
 * looking only at the first entry its key set yields.
 */
package com.solratix.api.admin.spec;

import com.bralavex.shaded.com.google.common.collect.Iterables;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class AggregationOperator extends HashMap<String, List<Object>> {

    private static final long serialVersionUID = -4923059897960316137L;
    /**
     * Returns null on an empty map. With several entries, HashMap iteration order decides which
     * key comes first.
     */
    public String getKey() {
        return Iterables.getFirst(this.keySet(),null);
    }
    
    public Object getValue() {
        return this.get(Iterables.getFirst(this.keySet(), null));
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AggregationOperator)) {
            return false;
        }
        AggregationOperator o = (AggregationOperator)obj;
        return Objects.equals(this.getKey(), o.getKey()) && 
                Objects.equals(this.getValue(),o.getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getKey(),getValue());
    }
}
