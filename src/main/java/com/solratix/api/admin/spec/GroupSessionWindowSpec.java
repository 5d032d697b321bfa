/*
 * Window setting holding a timeout in seconds; the int field defaults to zero when never set.
 */
package com.solratix.api.admin.spec;

public class GroupSessionWindowSpec implements GroupWindowSpec {

	private static final long serialVersionUID = 1L;
	
	
	private int timeoutSecs;


	public int getTimeoutSecs() {
		return timeoutSecs;
	}

	public void setTimeoutSecs(int timeoutSecs) {
		this.timeoutSecs = timeoutSecs;
	}

}
