/*
 * Serializable spec holding four lists of filters: MultiFilter lists typed by String, Number and
 * Boolean, plus a list of RangeFilter. Each list starts empty rather than null. Each getter
 * returns the live list, and each setter replaces it.
 */
package com.solratix.api.admin.spec;

import com.bralavex.shaded.com.google.common.collect.Lists;

import java.util.List;
import java.util.Objects;

public class FilterSpec implements ProcessingSpec {

	private static final long serialVersionUID = 1L;

	/**
	 * Package-private, so classes in this package can reach the lists without going through the
	 * accessors.
	 */
	List<MultiFilter<String>> stringFilters = Lists.newArrayList();

	public List<MultiFilter<String>> getStringFilters() {
		return stringFilters;
	}

	public void setStringFilters(List<MultiFilter<String>> stringFilters) {
		this.stringFilters = stringFilters;
	}

	List<MultiFilter<Number>> numberFilters = Lists.newArrayList();

	List<MultiFilter<Boolean>> boolFilters = Lists.newArrayList();

	List<RangeFilter> rangeFilters = Lists.newArrayList();

	public List<RangeFilter> getRangeFilters() {
		return rangeFilters;
	}

	public void setRangeFilters(List<RangeFilter> rangeFilters) {
		this.rangeFilters = rangeFilters;
	}

	public List<MultiFilter<Number>> getNumberFilters() {
		return numberFilters;
	}

	public void setNumberFilters(List<MultiFilter<Number>> numberFilters) {
		this.numberFilters = numberFilters;
	}

	public List<MultiFilter<Boolean>> getBoolFilters() {
		return boolFilters;
	}

	public void setBoolFilters(List<MultiFilter<Boolean>> boolFilters) {
		this.boolFilters = boolFilters;
	}

	/**
	 * Compares the three MultiFilter lists with List.equals, which checks element order, so the
	 * same filters in another order make specs unequal. The range filter list is not compared.
	 */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof FilterSpec)) {
			return false;
		}
		FilterSpec o = (FilterSpec) obj;
		return Objects.equals(this.getStringFilters(), o.getStringFilters())
				&& Objects.equals(this.getNumberFilters(), o.getNumberFilters())
				&& Objects.equals(this.getBoolFilters(), o.getBoolFilters());
	}

	@Override
	public int hashCode() {
		return Objects.hash(this.getStringFilters(), this.getNumberFilters(), this.getBoolFilters());
	}

}
