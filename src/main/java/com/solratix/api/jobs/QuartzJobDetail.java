/*
 * Takes a snapshot of a Quartz JobDetail and its triggers when constructed. Keys become strings,
 * only the simple class name is kept, and each Trigger is wrapped in a QuartzJobTrigger. With no
 * setters, the object afterwards only exposes what was read.
 */
package com.solratix.api.jobs;

import com.bralavex.shaded.com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;

import org.quartz.JobDetail;
import org.quartz.Trigger;

public class QuartzJobDetail
{
    private String key;
    private String description;
    private String jobClass;
    private boolean isDurable;
    private boolean isPersistDataAfterExecution;
    private boolean isConcurrentExectionDisallowed;
    /**
     * Raw Map holding the JobDataMap object itself, so later changes to that map are visible here.
     */
    private Map jobDataMap;

    private List<QuartzJobTrigger> quartzJobTriggers;

    public QuartzJobDetail(final JobDetail jobdetail, final List<? extends Trigger> triggers)
    {
        key = jobdetail.getKey().toString();
        description = jobdetail.getDescription();
        // Simple name only, so two job classes with the same name in different packages read the
        // same.
        jobClass = jobdetail.getJobClass().getSimpleName();
        jobDataMap = jobdetail.getJobDataMap();
        isDurable = jobdetail.isDurable();
        isPersistDataAfterExecution = jobdetail.isPersistJobDataAfterExecution();
        isConcurrentExectionDisallowed = jobdetail.isConcurrentExectionDisallowed();
        quartzJobTriggers = Lists.newArrayList();
        // Triggers are wrapped in the given order; an empty list gives an empty result and a null
        // list throws NullPointerException.
        for (final Trigger trigger : triggers)
        {
            quartzJobTriggers.add(new QuartzJobTrigger(trigger));
        }
    }

    public String getKey()
    {
        return key;
    }

    public String getDescription()
    {
        return description;
    }

    public String getJobClass()
    {
        return jobClass;
    }

    public Map getJobDataMap()
    {
        return jobDataMap;
    }

    public List<QuartzJobTrigger> getQuartzJobTriggers()
    {
        return quartzJobTriggers;
    }

    public boolean isDurable()
    {
        return isDurable;
    }

    public boolean isPersistDataAfterExecution()
    {
        return isPersistDataAfterExecution;
    }

    public boolean isConcurrentExectionDisallowed()
    {
        return isConcurrentExectionDisallowed;
    }
}
