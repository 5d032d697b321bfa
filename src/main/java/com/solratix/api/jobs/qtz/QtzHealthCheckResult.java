package com.solratix.api.jobs.qtz;

import com.bralavex.shaded.com.google.common.collect.Lists;

import java.util.List;

/**
 * Outcome of one health check run, with counts and per-job failures. A new instance reads as
 * failed (success is false, every count 0) until set, so a passing run must call setSuccess(true)
 * explicitly.
 */
public class QtzHealthCheckResult {
	private String check;
	private boolean success;
	private String reason;
	private String checkTime;
	/**
	 * These counts are plain values. This class never compares expected with found or derives
	 * success from them, so the caller must keep success consistent with the numbers.
	 */
	private int expectedNumberOfTriggers;
	private int numberOfTriggersFoundInDB;
	private int numberofTriggersinStuckState;
	private int numberOfSchedulerInstancesInDB;
	private int numberOfStuckSchedulerInstances;
	/**
	 * Starts as an empty mutable list, so callers can add failures through getFailures() without a
	 * null check. setFailures replaces the list outright and can put null back.
	 */
	private List<QtzCheckFailure> failures = Lists.newArrayList();

	/**
	 * @return the check
	 */
	public String getCheck() {
		return check;
	}
	/**
	 * @param check the check to set
	 */
	public void setCheck(String check) {
		this.check = check;
	}
	/**
	 * @return the success status
	 */
	public boolean isSuccess() {
		return success;
	}
	/**
	 * @param status the status to set
	 */
	public void setSuccess(boolean status) {
		this.success = status;
	}
	/**
	 * @return the reason
	 */
	public String getReason() {
		return reason;
	}
	/**
	 * @param reasonForFailure the reason to set
	 */
	public void setReason(String reasonForFailure) {
		this.reason = reasonForFailure;
	}
	/**
	 * @return the checkTime
	 */
	public String getCheckTime() {
		return checkTime;
	}
	/**
	 * @param checkTime the checkTime to set
	 */
	public void setCheckTime(String checkTime) {
		this.checkTime = checkTime;
	}
	/**
	 * @return the expectedNumberOfTriggers
	 */
	public int getExpectedNumberOfTriggers() {
		return expectedNumberOfTriggers;
	}
	/**
	 * @param expectedNumber the expectedNumberOfTriggers to set
	 */
	public void setExpectedNumberOfTriggers(int expectedNumber) {
		this.expectedNumberOfTriggers = expectedNumber;
	}
	/**
	 * @return the numberOfTriggersFoundInDB
	 */
	public int getNumberOfTriggersFoundInDB() {
		return numberOfTriggersFoundInDB;
	}
	/**
	 * @param numberInDB the numberOfTriggersFoundInDB to set
	 */
	public void setNumberOfTriggersFoundInDB(int numberInDB) {
		this.numberOfTriggersFoundInDB = numberInDB;
	}
	
	
	/**
	 * @return the numberofTriggersinStuckState
	 */
	public int getNumberofTriggersinStuckState() {
		return numberofTriggersinStuckState;
	}
	/**
	 * @param numberofTriggersinStuckState the numberofTriggersinStuckState to set
	 */
	public void setNumberofTriggersinStuckState(int numberofTriggersinStuckState) {
		this.numberofTriggersinStuckState = numberofTriggersinStuckState;
	}
	/**
	 * @return the numberOfSchedulerInstancesInDB
	 */
	public int getNumberOfSchedulerInstancesInDB() {
		return numberOfSchedulerInstancesInDB;
	}
	/**
	 * @param numberOfSchedulerInstancesInDB the numberOfSchedulerInstancesInDB to set
	 */
	public void setNumberOfSchedulerInstancesInDB(int numberOfSchedulerInstancesInDB) {
		this.numberOfSchedulerInstancesInDB = numberOfSchedulerInstancesInDB;
	}
	/**
	 * @return the numberOfStuckSchedulerInstances
	 */
	public int getNumberOfStuckSchedulerInstances() {
		return numberOfStuckSchedulerInstances;
	}
	/**
	 * @param numberOfStuckSchedulerInstances the numberOfStuckSchedulerInstances to set
	 */
	public void setNumberOfStuckSchedulerInstances(int numberOfStuckSchedulerInstances) {
		this.numberOfStuckSchedulerInstances = numberOfStuckSchedulerInstances;
	}
	/**
	 * @return the failures
	 */
	public List<QtzCheckFailure> getFailures() {
		return failures;
	}
	/**
	 * @param failures the failures to set
	 */
	public void setFailures(List<QtzCheckFailure> failures) {
		this.failures = failures;
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Failures print through their own toString, so this one line grows with every failed job.
		StringBuilder builder = new StringBuilder();
		builder.append("QtzHealthCheckResult [check=")
				.append(check)
				.append(", success=")
				.append(success)
				.append(", reason=")
				.append(reason)
				.append(", checkTime=")
				.append(checkTime)
				.append(", expectedNumberOfTriggers=")
				.append(expectedNumberOfTriggers)
				.append(", numberOfTriggersFoundInDB=")
				.append(numberOfTriggersFoundInDB)
				.append(", numberofTriggersinStuckState=")
				.append(numberofTriggersinStuckState)
				.append(", numberOfSchedulerInstancesInDB=")
				.append(numberOfSchedulerInstancesInDB)
				.append(", numberOfStuckSchedulerInstances=")
				.append(numberOfStuckSchedulerInstances)
				.append(", failures=")
				.append(failures)
				.append("]");
		return builder.toString();
	}
	
	
	
	

}
