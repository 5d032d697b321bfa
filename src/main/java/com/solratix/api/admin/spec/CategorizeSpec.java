/*
 * Serializable spec holding a primary stream name, a lookup stream name and three nested field
 * groups. Lookup pairs a primary field with a lookup field. Result pairs a lookup field with a
 * result field. RangeFilter names a primary range field plus lower and upper bound fields. All
 * three nested objects start non-null, so callers can set fields on them without first creating
 * them, but the setters accept any replacement, including null. Equality and hashing of the outer
 * spec depend on the Lookup alone.
 */
package com.solratix.api.admin.spec;

import java.io.Serializable;
import java.util.Objects;

public class CategorizeSpec implements ProcessingSpec {
	private static final long serialVersionUID = 1L;
	private String primaryStream;
	/**
	 * Public as well as exposed through a getter and setter, so code can read or write it
	 * directly; the same holds for lookup below.
	 */
	public	String lookupStream;
	public Lookup lookup = new Lookup();
	private Result result = new Result();
	private RangeFilter rangeFilter = new RangeFilter();

	public String getPrimaryStream() {
		return primaryStream;
	}

	public void setPrimaryStream(String primaryStream) {
		this.primaryStream = primaryStream;
	}

	public String getLookupStream() {
		return lookupStream;
	}

	public void setLookupStream(String lookupStream) {
		this.lookupStream = lookupStream;
	}

	/**
	 * Compares and hashes by both of its fields; two Results whose fields are all null are equal.
	 */
	public static class Result implements Serializable {

		private static final long serialVersionUID = 1L;

		private String lookupField;

		private String resultField;

		public String getLookupField() {
			return lookupField;
		}

		public void setLookupField(String lookupField) {
			this.lookupField = lookupField;
		}

		public String getResultField() {
			return resultField;
		}

		public void setResultField(String resultField) {
			this.resultField = resultField;
		}

		@Override
		public boolean equals(Object obj) {
			if (!(obj instanceof Result)) {
				return false;
			}
			Result objToCompare = (Result) obj;
			return Objects.equals(getLookupField(), objToCompare.getLookupField())
					&& Objects.equals(getResultField(), objToCompare.getResultField());
		}

		@Override
		public int hashCode() {
			return Objects.hash(lookupField, resultField);
		}

	}

	/**
	 * Equality needs both primaryField and lookupField to match, and hashing uses the same two
	 * fields, so equal Lookups hash alike.
	 */
	public static class Lookup implements Serializable {

		private static final long serialVersionUID = 1L;

		private String primaryField;

		private String lookupField;

		public String getPrimaryField() {
			return primaryField;
		}

		public void setPrimaryField(String primaryField) {
			this.primaryField = primaryField;
		}

		public String getLookupField() {
			return lookupField;
		}

		public void setLookupField(String lookupField) {
			this.lookupField = lookupField;
		}

		@Override
		public boolean equals(Object obj) {

			if (!(obj instanceof Lookup)) {
				return false;
			}

			Lookup objToCompare = (Lookup) obj;
			return Objects.equals(getLookupField(), objToCompare.getLookupField())
					&& Objects.equals(getPrimaryField(), objToCompare.getPrimaryField());
		}

		@Override
		public int hashCode() {
			return Objects.hash(lookupField, primaryField);
		}

	}

	/**
	 * Returns the live nested object, so changes made through it alter this spec.
	 */
	public Result getResult() {
		return result;
	}

	public void setResult(Result result) {
		this.result = result;
	}

	public Lookup getLookup() {
		return lookup;
	}

	public void setLookup(Lookup lookup) {
		this.lookup = lookup;
	}

	public RangeFilter getRangeFilter() {
		return rangeFilter;
	}

	public void setRangeFilter(RangeFilter rangeFilter) {
		this.rangeFilter = rangeFilter;
	}

	/**
	 * Two specs with equal Lookups are equal even if their streams, Result or RangeFilter differ.
	 * This spec's lookup must be non-null; the other spec's may be null, since Lookup.equals
	 * returns false for it.
	 */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof CategorizeSpec)) {
			return false;
		}
		CategorizeSpec objToCompare = (CategorizeSpec) obj;
		return getLookup().equals(objToCompare.getLookup());
	}

	/**
	 * Hashes only lookup, which keeps it consistent with equals.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(lookup);
	}

	/**
	 * All three members are plain strings. Equality and hashing use all three, with null matching
	 * null.
	 */
	public static class RangeFilter implements Serializable {

		private static final long serialVersionUID = 1L;

		// Field from input record for range matching
		private String primaryRangeField;

		// Lower and Upper Number bounds from lookup record
		private String lookupRangeLowerBound;

		private String lookupRangeUpperBound;

		public String getPrimaryRangeField() {
			return primaryRangeField;
		}

		public void setPrimaryRangeField(String primaryRangeField) {
			this.primaryRangeField = primaryRangeField;
		}

		public String getLookupRangeLowerBound() {
			return lookupRangeLowerBound;
		}

		public void setLookupRangeLowerBound(String lookupRangeLowerBound) {
			this.lookupRangeLowerBound = lookupRangeLowerBound;
		}

		public String getLookupRangeUpperBound() {
			return lookupRangeUpperBound;
		}

		public void setLookupRangeUpperBound(String lookupRangeUpperBound) {
			this.lookupRangeUpperBound = lookupRangeUpperBound;
		}

		@Override
		public boolean equals(Object obj) {
			if (!(obj instanceof RangeFilter)) {
				return false;
			}
			RangeFilter o = (RangeFilter) obj;
			return Objects.equals(primaryRangeField, o.primaryRangeField)
					&& Objects.equals(lookupRangeLowerBound, o.lookupRangeLowerBound)
					&& Objects.equals(lookupRangeUpperBound, o.lookupRangeUpperBound);
		}

		@Override
		public int hashCode() {
			return Objects.hash(primaryRangeField, lookupRangeLowerBound, lookupRangeUpperBound);
		}

	}

}
