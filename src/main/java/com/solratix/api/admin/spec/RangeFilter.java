/*
 * Serializable numeric range condition: a map from field name to a list of numbers, plus three
 * operator strings, all of which take part in equals and hashCode. RangeOps in this package
 * defines the comparison codes gt, gte, lt and lte.
 */
package com.solratix.api.admin.spec;

import com.bralavex.shaded.com.google.common.base.Objects;
import com.bralavex.shaded.com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class RangeFilter implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java serialization compatible across class changes for as
     * long as this value is kept.
     */
    private static final long serialVersionUID = -5242720711414297290L;

    /**
     * Starts as an empty HashMap. Map equality ignores entry order, while each value list is
     * compared element by element in order.
     */
    private Map<String, List<Number>> range = Maps.newHashMap();

    private String firstOperator;

    private String secondOperator;

    private String logicalOperator;

    public Map<String, List<Number>> getRange() {
        return range;
    }

    public void setRange(Map<String, List<Number>> range) {
        this.range = range;
    }

    public String getFirstOperator() {
        return firstOperator;
    }

    public void setFirstOperator(String firstOperator) {
        this.firstOperator = firstOperator;
    }

    public String getSecondOperator() {
        return secondOperator;
    }

    public void setSecondOperator(String secondOperator) {
        this.secondOperator = secondOperator;
    }

    public String getLogicalOperator() {
        return logicalOperator;
    }

    public void setLogicalOperator(String logicalOperator) {
        this.logicalOperator = logicalOperator;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof RangeFilter)) {
            return false;
        }
        RangeFilter o = (RangeFilter) obj;
        return Objects.equal(firstOperator, o.firstOperator)
                && Objects.equal(secondOperator, o.secondOperator)
                && Objects.equal(logicalOperator, o.logicalOperator)
                && Objects.equal(range, o.range);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(firstOperator, secondOperator, logicalOperator, range);
    }

}
