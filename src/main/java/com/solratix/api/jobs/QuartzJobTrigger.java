/*
 * Copies the key, job key, priority and four schedule dates of one Quartz Trigger when
 * constructed, for read-only access through the getters.
 */
package com.solratix.api.jobs;

import com.bralavex.shaded.edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.Date;

import org.quartz.Trigger;

/**
 * The warning about exposing internal state is suppressed because the getters return the stored
 * Date objects themselves, not copies.
 */
@SuppressFBWarnings(value="EI_EXPOSE_REP")
public class QuartzJobTrigger
{
    private String triggerKey;
    private String triggerJobKey;
    private int priority;
    private Date startTime;
    private Date previousFireTime;
    private Date nextFireTime;
    private Date finalFireTime;

    public QuartzJobTrigger(final Trigger trigger)
    {
        triggerKey = trigger.getKey().toString();
        triggerJobKey = trigger.getJobKey().toString();
        priority = trigger.getPriority();
        startTime = trigger.getStartTime();
        // Quartz gives null here for a trigger that has not fired yet, and for nextFireTime once
        // it will not fire again, so callers of these getters must handle null.
        previousFireTime = trigger.getPreviousFireTime();
        nextFireTime = trigger.getNextFireTime();
        finalFireTime = trigger.getFinalFireTime();
    }

    public String getTriggerKey()
    {
        return triggerKey;
    }

    public String getTriggerJobKey()
    {
        return triggerJobKey;
    }

    public int getPriority()
    {
        return priority;
    }

    public Date getStartTime()
    {
        return startTime;
    }

    public Date getPreviousFireTime()
    {
        return previousFireTime;
    }

    public Date getNextFireTime()
    {
        return nextFireTime;
    }

    public Date getFinalFireTime()
    {
        return finalFireTime;
    }
}
