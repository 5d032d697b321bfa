/*
 * Holds the configuration of one event source under a data collection, stored as a MongoDB
 * document with sensorId and parentDataCollectionId indexed for lookup. It records the sensor id
 * and SensorType, the raw event and describe stream names, an optional cron expression and URL,
 * the course ids it covers, and the attribute names that make a learning or activity context
 * unique. Every member reads or writes a field directly, except addCourseId, which appends to the
 * list. Equality and hashing come unchanged from Entity.
 */
package com.solratix.api.admin;

import com.solratix.api.Entity;
import com.solratix.api.admin.spec.DataSourceSpec;
import com.bralavex.shaded.com.fasterxml.jackson.annotation.JsonIgnore;
import com.bralavex.shaded.com.google.common.collect.Lists;

import java.util.List;

import org.springframework.data.mongodb.core.index.Indexed;
import org.springframework.data.mongodb.core.mapping.Document;

@Document
public class DataSource extends Entity implements DataSourceSpec {

	/**
	 * Private and used only as the starting trustLevel, so a new instance reads own_sensor_only
	 * until setTrustLevel replaces it.
	 */
	@JsonIgnore
	private static final String OWN_SENSOR_ONLY = "own_sensor_only";
	/**
	 * A new source starts inactive and with no job requirement, and only the setters in this class
	 * change these flags.
	 */
	private boolean active = false;
	private boolean jobRequired = false;
	@Indexed
	private String sensorId;
	private SensorType sensorType;
	private String rawEventStreamName;
	private String rawDescribeStreamName;
	private boolean usesSharedStream = false;
	private boolean streamIsSearchable = true;
	@Indexed
	private String parentDataCollectionId;
	private String cronExpression;
	/**
	 * Starts as an empty mutable list so addCourseId can append without a prior set; after
	 * setCourseIds(null), addCourseId throws NullPointerException.
	 */
	private List<String> courseIds = Lists.newArrayList();
	/**
	 * Shared secret is deprecated from usage.
	 */
	@Deprecated
	private String sharedSecret;
	private String url;
	private String trustLevel = OWN_SENSOR_ONLY;
	private boolean allowNullSensorId;
	/**
	 * Defaults to [personId, courseId] for learning contexts and [activityId] for activity
	 * contexts; the setters replace these lists whole rather than merging.
	 */
	private List<String> learningContextUniqueAttr = Lists.newArrayList("personId", "courseId");
	private List<String> activityContextUniqueAttr = Lists.newArrayList("activityId");

	public DataSource() {
		super();
	}

	/**
	 * Sets only the sensor fields; every other field keeps the default declared above, so the
	 * source is still inactive.
	 */
	public DataSource(String sensorId, SensorType sensorType) {
		super();
		this.sensorId = sensorId;
		this.sensorType = sensorType;
	}

	public String getSensorId() {
		return sensorId;
	}

	public void setSensorId(String sensorId) {
		this.sensorId = sensorId;
	}

	public SensorType getSensorType() {
		return sensorType;
	}

	public void setSensorType(SensorType sensorType) {
		this.sensorType = sensorType;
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

	/**
	 * Returns the stored list itself, so changes made through it change this source's course ids.
	 */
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
	 * @param jobRequired
	 *            the jobRequired to set
	 */
	public void setJobRequired(boolean jobRequired) {
		this.jobRequired = jobRequired;
	}

	/**
	 * Kept only for the deprecated sharedSecret field; the value is stored and returned as given.
	 */
	@Deprecated
	public String getSharedSecret() {
		return sharedSecret;
	}

	@Deprecated
	public void setSharedSecret(String sharedSecret) {
		this.sharedSecret = sharedSecret;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getTrustLevel() {
		return trustLevel;
	}

	public void setTrustLevel(String trustLevel) {
		this.trustLevel = trustLevel;
	}

	public boolean isAllowNullSensorId() {
		return allowNullSensorId;
	}

	public void setAllowNullSensorId(boolean allowNullSensorId) {
		this.allowNullSensorId = allowNullSensorId;
	}

	public List<String> getLearningContextUniqueAttr() {
		return learningContextUniqueAttr;
	}

	public void setLearningContextUniqueAttr(List<String> learningContextUniqueAttr) {
		this.learningContextUniqueAttr = learningContextUniqueAttr;
	}

	public List<String> getActivityContextUniqueAttr() {
		return activityContextUniqueAttr;
	}

	public void setActivityContextUniqueAttr(List<String> activityContextUniqueAttr) {
		this.activityContextUniqueAttr = activityContextUniqueAttr;
	}

	public String getRawEventStreamName() {
		return rawEventStreamName;
	}

	public void setRawEventStreamName(String rawEventStreamName) {
		this.rawEventStreamName = rawEventStreamName;
	}

	public String getRawDescribeStreamName() {
		return rawDescribeStreamName;
	}

	public void setRawDescribeStreamName(String rawDescribeStreamName) {
		this.rawDescribeStreamName = rawDescribeStreamName;
	}

	/**
	 * @return the usesSharedStream
	 */
	public boolean isUsesSharedStream() {
		return this.usesSharedStream;
	}

	/**
	 * @param usesSharedStream
	 *            the usesSharedStream to set
	 */
	public void setUsesSharedStream(boolean usesSharedStream) {
		this.usesSharedStream = usesSharedStream;
	}

	/**
	 * @return the streamIsSearchable
	 */
	public boolean isStreamIsSearchable() {
		return this.streamIsSearchable;
	}

	/**
	 * @param streamIsSearchable
	 *            the streamIsSearchable to set
	 */
	public void setStreamIsSearchable(boolean streamIsSearchable) {
		this.streamIsSearchable = streamIsSearchable;
	}

	/*
	 * (non-Javadoc)
	 * 
	 *
	 * @see com.solratix.api.Entity#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		// Delegates to Entity, so none of the fields declared here take part in equality or
		// hashing.
		return super.equals(obj);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.solratix.api.Entity#hashCode()
	 */
	@Override
	public int hashCode() {
		return super.hashCode();
	}

}
