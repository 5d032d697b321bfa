/*
 * Holds the configuration of one stream under a data collection, stored as a MongoDB document
 * indexed by parentDataCollectionId. Its fields cover the stream type, active and job flags, a
 * search index alias and current index, the last index build time, a context update strategy, an
 * optional job spec and search JSON, an optional filter mapper with its own enable flag,
 * scheduling and course data, and a list of chained stream uuids. Accessors read and write fields
 * directly. toString builds a log line that hides the shared secret, and equality and hashing come
 * from Entity.
 */
package com.solratix.api.admin;

import com.solratix.api.Entity;
import com.bralavex.shaded.com.fasterxml.jackson.annotation.JsonIgnore;
import com.bralavex.shaded.com.google.common.collect.Lists;

import java.util.List;

import org.springframework.data.mongodb.core.index.Indexed;
import org.springframework.data.mongodb.core.mapping.Document;

@Document
public class IntelliStream extends Entity {
	
	/**
	 * Values for the type field; type starts as COMPUTED and its setter accepts any string.
	 */
	@JsonIgnore
	public static final String RAW = "raw";
	@JsonIgnore
	public static final String COMPUTED = "computed";
	@JsonIgnore
	public static final String DYNAMIC = "dynamic";

	private String type = COMPUTED;
	private boolean active = false;
	@Indexed
	private String parentDataCollectionId;
	/**
	 * indexAlias and currentIndex are stored separately, and nothing here keeps them in step.
	 */
	private String indexAlias;
	private String currentIndex;
	/**
	 * Zero until setLastIndexBuildTimeSecs records a value.
	 */
	private double lastIndexBuildTimeSecs = 0;
	/**
	 * A null passed to setContextUpdateStrategy is stored as is; the field has no fallback.
	 */
	private ContextUpdateStrategy contextUpdateStrategy = ContextUpdateStrategy.ALWAYS_REBUILD_WHEN_NEEDED;
	private boolean jobRequired = false;
	private IntelliStreamJobSpec intellistreamJobSpec;
	/**
	 * streamTaskRequired and jobRequired are separate flags, both false by default.
	 */
	private boolean streamTaskRequired = false;
	private String searchJSON;
	/**
	 * The flag and the mapper are set independently: the flag starts false and the mapper starts
	 * null, and setting one does not set the other.
	 */
	private boolean applyFilterMapper = false;
	private DynamicStreamFilterMapper filterMapper = null;
	
	/**
	 * @return the filterMapper
	 */
	public DynamicStreamFilterMapper getFilterMapper() {
		return filterMapper;
	}

	/**
	 * @param filterMapper the filterMapper to set
	 */
	public void setFilterMapper(DynamicStreamFilterMapper filterMapper) {
		this.filterMapper = filterMapper;
	}

	/**
	 * @return the applyFilterMapper
	 */
	public boolean isApplyFilterMapper() {
		return applyFilterMapper;
	}

	/**
	 * @param applyFilterMapper the applyFilterMapper to set
	 */
	public void setApplyFilterMapper(boolean applyFilterMapper) {
		this.applyFilterMapper = applyFilterMapper;
	}

	private String cronExpression;
	/**
	 * Starts as an empty mutable list so addCourseId works without a prior set; after
	 * setCourseIds(null) it throws NullPointerException.
	 */
	private List<String> courseIds = Lists.newArrayList();
	/**
	 * Kept as given; only toString masks it.
	 */
	private String sharedSecret;
	private String url;

	/**
	 * Public key name for chained stream job data; nothing in this class reads it.
	 */
	public static final String CHAINED_STREAM_JOB_DATA_MAP_LIST = "chainedStreamJobDataMapList";
	/**
	 * hasChainedStreams and chainedStreamUuids are independent: a non-empty list does not set the
	 * flag, and the flag can be true with an empty list.
	 */
	private boolean hasChainedStreams=false;
	private List<String> chainedStreamUuids = Lists.newArrayList();

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getParentDataCollectionId() {
		return parentDataCollectionId;
	}

	public void setParentDataCollectionId(String parentDataCollectionId) {
		this.parentDataCollectionId = parentDataCollectionId;
	}

	public String getCronExpression() {
		return cronExpression;
	}

	public void setCronExpression(String cronExpression) {
		this.cronExpression = cronExpression;
	}

	public List<String> getCourseIds() {
		return courseIds;
	}

	public void setCourseIds(List<String> courseIds) {
		this.courseIds = courseIds;
	}

	public void addCourseId(String courseId) {
		this.courseIds.add(courseId);
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	/**
	 * @return the jobRequired
	 */
	public boolean isJobRequired() {
		return jobRequired;
	}

	/**
	 * @param jobRequired the jobRequired to set
	 */
	public void setJobRequired(boolean jobRequired) {
		this.jobRequired = jobRequired;
	}

	public String getSharedSecret() {
		return sharedSecret;
	}

	public void setSharedSecret(String sharedSecret) {
		this.sharedSecret = sharedSecret;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
	
	public String getIndexAlias() {
		return indexAlias;
	}

	public void setIndexAlias(String indexAlias) {
		this.indexAlias = indexAlias;
	}


	public String getCurrentIndex() {
		return currentIndex;
	}

	public void setCurrentIndex(String currentIndex) {
		this.currentIndex = currentIndex;
	}

	public double getLastIndexBuildTimeSecs() {
		return lastIndexBuildTimeSecs;
	}

	public void setLastIndexBuildTimeSecs(double lastIndexBuildTimeSecs) {
		this.lastIndexBuildTimeSecs = lastIndexBuildTimeSecs;
	}

	public ContextUpdateStrategy getContextUpdateStrategy() {
		return contextUpdateStrategy;
	}

	public void setContextUpdateStrategy(ContextUpdateStrategy contextUpdateStrategy) {
		this.contextUpdateStrategy = contextUpdateStrategy;
	}

	/**
	 * @return the intellistreamJobSpec
	 */
	public IntelliStreamJobSpec getIntellistreamJobSpec() {
		return this.intellistreamJobSpec;
	}

	/**
	 * @param intellistreamJobSpec the intellistreamJobSpec to set
	 */
	public void setIntellistreamJobSpec(IntelliStreamJobSpec intellistreamJobSpec) {
		this.intellistreamJobSpec = intellistreamJobSpec;
	}

	/**
	 * @return the streamTaskRequired
	 */
	public boolean isStreamTaskRequired() {
		return this.streamTaskRequired;
	}

	/**
	 * @param streamTaskRequired the streamTaskRequired to set
	 */
	public void setStreamTaskRequired(boolean streamTaskRequired) {
		this.streamTaskRequired = streamTaskRequired;
	}

	public String getSearchJSON() {
		return searchJSON;
	}

	public void setSearchJSON(String searchJSON) {
		this.searchJSON = searchJSON;
	}


	/**
	 * Lists the stream settings but leaves out applyFilterMapper, filterMapper, hasChainedStreams
	 * and chainedStreamUuids.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("IntelliStream [type=");
		builder.append(type);
		builder.append(", active=");
		builder.append(active);
		builder.append(", parentDataCollectionId=");
		builder.append(parentDataCollectionId);
		builder.append(", indexAlias=");
		builder.append(indexAlias);
		builder.append(", currentIndex=");
		builder.append(currentIndex);
		builder.append(", lastIndexBuildTimeSecs=");
		builder.append(lastIndexBuildTimeSecs);
		builder.append(", contextUpdateStrategy=");
		builder.append(contextUpdateStrategy);
		builder.append(", jobRequired=");
		builder.append(jobRequired);
		builder.append(", intellistreamJobSpec=");
		builder.append(intellistreamJobSpec);
		builder.append(", streamTaskRequired=");
		builder.append(streamTaskRequired);
		// searchJSON is printed under the label streamTaskSpec.
		builder.append(", streamTaskSpec=");
		builder.append(searchJSON);
		builder.append(", cronExpression=");
		builder.append(cronExpression);
		builder.append(", courseIds=");
		builder.append(courseIds);
		// A null secret prints as null and any other value as four asterisks, so "abc" becomes
		// ****.
		builder.append(", sharedSecret=");
		// the secret itself is masked so it never ends up in logs
		builder.append(sharedSecret == null ? null : "****");
		builder.append(", url=");
		builder.append(url);
		builder.append("]");
		return builder.toString();
	}

    public boolean isHasChainedStreams() {
        return hasChainedStreams;
    }

    public void setHasChainedStreams(boolean hasChainedStreams) {
        this.hasChainedStreams = hasChainedStreams;
    }

    /**
     * Returns the live list, so a caller's edits change this stream's chain.
     */
    public List<String> getChainedStreamUuids() {
        return chainedStreamUuids;
    }

    public void setChainedStreamUuids(List<String> chainedStreamUuids) {
        this.chainedStreamUuids = chainedStreamUuids;
    }

	/* (non-Javadoc)
	 * @see com.solratix.api.Entity#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		// Delegates to Entity, so none of the stream settings here affect equality or hashing.
		return super.equals(obj);
	}

	/* (non-Javadoc)
	 * @see com.solratix.api.Entity#hashCode()
	 */
	@Override
	public int hashCode() {
		return super.hashCode();
	}

	
}
