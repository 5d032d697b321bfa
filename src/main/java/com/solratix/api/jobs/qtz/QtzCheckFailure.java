package com.solratix.api.jobs.qtz;

/**
 * One failed check for a single job, kept in QtzHealthCheckResult's failure list. No field is set
 * on construction, so any getter returns null until its setter has been called.
 */
public class QtzCheckFailure {
	private String jobName;
	private String reason;
	/**
	 * Times are held as plain strings, so this class never parses or orders them. Their format and
	 * time zone are whatever the caller wrote.
	 */
	private String checkFailTime;
	private String triggerLastFireTime;
	private String triggerNextFireTime;
	private String triggerScheduledFireTime;
	private String triggerState;
	private String schedulerInstanceName;
	private String schedulerLastCheckinInTime;
	/**
	 * Values meant for reason. setReason still accepts any text, so compare reasons with equals,
	 * not ==.
	 */
	public static final String REASON_NOT_FOUND = "NOT_FOUND";
	public static final String REASON_DOES_NOT_MATCH_EXPECTED = "DOES_NOT_MATCH_EXPECTED";
	public static final String REASON_TRIGGER_HAS_NOT_FIRED_IN_TWO_MIN = "TRIGGER_HAS_NOT_FIRED_IN_TWO_MIN";
	public static final String REASON_TRIGGER_NEXT_FIRE_TIME_IN_PAST = "TRIGGER_NEXT_FIRE_TIME_IN_PAST";
	public static final String REASON_TRIGGER_STATE_NOT_NORMAL = "TRIGGER_STATE_NOT_NORMAL";
	public static final String REASON_TRIGGER_IN_STUCK_STATE = "TRIGGER_IN_STUCK_STATE";
	public static final String REASON_SCHEDULER_HAS_NOT_CHECKED_IN = "SCHEDULER_HAS_NOT_CHECKED_IN";
	/**
	 * @return the jobName
	 */
	public String getJobName() {
		return jobName;
	}
	/**
	 * @param jobName the jobName to set
	 */
	public void setJobName(String jobName) {
		this.jobName = jobName;
	}
	
	/**
	 * @return the reason
	 */
	public String getReason() {
		return reason;
	}
	/**
	 * @param reason the reason to set
	 */
	public void setReason(String reason) {
		this.reason = reason;
	}
	
	
	
	/**
	 * @return the checkFailTime
	 */
	public String getCheckFailTime() {
		return checkFailTime;
	}
	/**
	 * @param checkFailTime the checkFailTime to set
	 */
	public void setCheckFailTime(String checkFailTime) {
		this.checkFailTime = checkFailTime;
	}
	/**
	 * @return the triggerLastFireTime
	 */
	public String getTriggerLastFireTime() {
		return triggerLastFireTime;
	}
	/**
	 * @param triggerLastFireTime the triggerLastFireTime to set
	 */
	public void setTriggerLastFireTime(String triggerLastFireTime) {
		this.triggerLastFireTime = triggerLastFireTime;
	}
	/**
	 * @return the triggerNextFireTime
	 */
	public String getTriggerNextFireTime() {
		return triggerNextFireTime;
	}
	/**
	 * @param triggerNextFireTime the triggerNextFireTime to set
	 */
	public void setTriggerNextFireTime(String triggerNextFireTime) {
		this.triggerNextFireTime = triggerNextFireTime;
	}
	
	/**
	 * @return the triggerState
	 */
	public String getTriggerState() {
		return triggerState;
	}
	/**
	 * @param triggerState the triggerState to set
	 */
	public void setTriggerState(String triggerState) {
		this.triggerState = triggerState;
	}
	
	
	/**
	 * @return the triggerScheduledFireTime
	 */
	public String getTriggerScheduledFireTime() {
		return triggerScheduledFireTime;
	}
	/**
	 * @param triggerScheduledFireTime the triggerScheduledFireTime to set
	 */
	public void setTriggerScheduledFireTime(String triggerScheduledFireTime) {
		this.triggerScheduledFireTime = triggerScheduledFireTime;
	}
	/**
	 * @return the schedulerInstanceName
	 */
	public String getSchedulerInstanceName() {
		return schedulerInstanceName;
	}
	/**
	 * @param schedulerInstanceName the schedulerInstanceName to set
	 */
	public void setSchedulerInstanceName(String schedulerInstanceName) {
		this.schedulerInstanceName = schedulerInstanceName;
	}
	
	
	/**
	 * @return the schedulerLastCheckinInTime
	 */
	public String getSchedulerLastCheckinInTime() {
		return schedulerLastCheckinInTime;
	}
	/**
	 * @param schedulerLastCheckinInTime the schedulerLastCheckinInTime to set
	 */
	public void setSchedulerLastCheckinInTime(String schedulerLastCheckinInTime) {
		this.schedulerLastCheckinInTime = schedulerLastCheckinInTime;
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Log-friendly dump of every field. A field that was never set prints as the text "null".
		StringBuilder builder = new StringBuilder();
		builder.append("QtzCheckFailure [jobName=")
				.append(jobName)
				.append(", reason=")
				.append(reason)
				.append(", checkFailTime=")
				.append(checkFailTime)
				.append(", triggerLastFireTime=")
				.append(triggerLastFireTime)
				.append(", triggerNextFireTime=")
				.append(triggerNextFireTime)
				.append(", triggerScheduledFireTime=")
				.append(triggerScheduledFireTime)
				.append(", triggerState=")
				.append(triggerState)
				.append(", schedulerInstanceName=")
				.append(schedulerInstanceName)
				.append(", schedulerLastCheckinInTime=")
				.append(schedulerLastCheckinInTime)
				.append(", numberOfSchedulerInstancesInDB=")
				.append("]");
		return builder.toString();
	}
	
	

}
