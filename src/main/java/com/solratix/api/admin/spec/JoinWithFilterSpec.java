/*
 * Serializable settings bean for a query over one stream. It holds filter lists for string,
 * number, boolean and range conditions, a list of joins, a sort field and order, and the field
 * names that control where joined data lands in each result. The single-target fields
 * (primaryStreamJoinTargetField, resultEntityField, addJoinFieldAsObject) have a list-valued
 * counterpart in multiJoinTargets, whose MultiJoinTargets elements carry the same three fields.
 * The class runs no logic of its own; other code reads its values through the getters.
 */
package com.solratix.api.admin.spec;

import com.bralavex.shaded.com.google.common.base.Objects;
import com.bralavex.shaded.com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.List;

public class JoinWithFilterSpec implements Serializable {

    private static final long serialVersionUID = 1L;

    private String streamName;

    /**
     * Filter lists start empty rather than null, so callers can iterate them without a null check
     * unless a setter is handed null.
     */
    private List<MultiFilter<String>> filters = Lists.newArrayList();

    private List<MultiFilter<Number>> numberFilters = Lists.newArrayList();

    private List<MultiFilter<Boolean>> boolFilters = Lists.newArrayList();

    private List<RangeFilter> rangeFilters = Lists.newArrayList();

    private List<Join> joins = Lists.newArrayList();

    /**
     * The sort defaults are field "timestamp" and order -1; they apply whenever no setter
     * overrides them.
     */
    private String sortField = "timestamp";

    private int sortOrder = -1;
    
    private String primaryStreamJoinTargetField;

    private String resultEntityField;
    
    private boolean addJoinFieldAsObject = false;
    
    /**
     * Unlike the list fields above, multiJoinTargets has no initializer and stays null until set,
     * so callers must null-check it.
     */
    private List<MultiJoinTargets> multiJoinTargets;

    public String getStreamName() {
        return streamName;
    }

    public void setStreamName(String streamName) {
        this.streamName = streamName;
    }

    public List<MultiFilter<String>> getFilters() {
        return filters;
    }

    public void setFilters(List<MultiFilter<String>> filters) {
        this.filters = filters;
    }

    public List<Join> getJoins() {
        return joins;
    }

    public void setJoins(List<Join> joins) {
        this.joins = joins;
    }

    public List<MultiFilter<Number>> getNumberFilters() {
        return numberFilters;
    }
    
    public void setNumberFilters(List<MultiFilter<Number>> numberFilters){
        this.numberFilters = numberFilters;
    }
    
    /**
     * Equality covers streamName, filters, numberFilters, rangeFilters and joins. boolFilters, the
     * sort settings, the join target fields and multiJoinTargets are not compared. Lists compare
     * element by element in order, so the same filters in a different order make two specs
     * unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof JoinWithFilterSpec)) {
            return false;
        }
        JoinWithFilterSpec o = (JoinWithFilterSpec) obj;
        return Objects.equal(streamName, o.streamName)
                && Objects.equal(filters, o.filters)
                && Objects.equal(numberFilters, o.numberFilters)
                && Objects.equal(rangeFilters, o.rangeFilters)
                && Objects.equal(joins, o.joins);
    }

    /**
     * Hashes the same five fields that equals compares, so equal specs always hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(streamName, filters, numberFilters, rangeFilters, joins);
    }

    public List<MultiFilter<Boolean>> getBoolFilters() {
        return boolFilters;
    }

    public void setBoolFilters(List<MultiFilter<Boolean>> boolFilters) {
        this.boolFilters = boolFilters;
    }

    public String getResultEntityField() {
        return resultEntityField;
    }

    public void setResultEntityField(String resultEntityField) {
        this.resultEntityField = resultEntityField;
    }

    public String getPrimaryStreamJoinTargetField() {
        return primaryStreamJoinTargetField;
    }

    public void setPrimaryStreamJoinTargetField(String primaryStreamJoinTargetField) {
        this.primaryStreamJoinTargetField = primaryStreamJoinTargetField;
    }

    public List<RangeFilter> getRangeFilters() {
        return rangeFilters;
    }

    public void setRangeFilters(List<RangeFilter> rangeFilters) {
        this.rangeFilters = rangeFilters;
    }

    public String getSortField() {
        return sortField;
    }

    public void setSortField(String sortField) {
        this.sortField = sortField;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public boolean getAddJoinFieldAsObject() {
        return addJoinFieldAsObject;
    }

    public void setAddJoinFieldAsObject(boolean addJoinFieldAsObject) {
        this.addJoinFieldAsObject = addJoinFieldAsObject;
    }    
    
    public List<MultiJoinTargets> getMultiJoinTargets() {
		return multiJoinTargets;
	}

	public void setMultiJoinTargets(List<MultiJoinTargets> multiJoinTargets) {
		this.multiJoinTargets = multiJoinTargets;
	}
}
