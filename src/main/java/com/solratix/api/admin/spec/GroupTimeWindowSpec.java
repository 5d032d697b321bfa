/*
 * Window setting holding a duration in seconds; new instances start at 60 until setDurationSecs
 * changes it.
 */
package com.solratix.api.admin.spec;

public class GroupTimeWindowSpec implements GroupWindowSpec {

	private static final long serialVersionUID = 1L;
	
	private int durationSecs = 60;

	public int getDurationSecs() {
		return durationSecs;
	}

	public void setDurationSecs(int durationSecs) {
		this.durationSecs = durationSecs;
	}
	

}
