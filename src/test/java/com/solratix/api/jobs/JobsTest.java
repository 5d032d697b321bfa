/*
 * Covers two job views. One test fills every JobStatus setter by reflection and checks that
 * JobFailedDetails.initFromJobStatus copies each getter's value. The other stores a durable job
 * with two triggers in an in-memory Quartz scheduler. It then checks how QuartzJobDetail and
 * QuartzJobTrigger render keys, class name, job data and trigger fields, and shuts the scheduler
 * down in a finally block.
 */
package com.solratix.api.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bralavex.shaded.com.google.common.collect.ImmutableMap;
import com.bralavex.shaded.com.google.common.collect.ImmutableSet;
import com.bralavex.shaded.com.google.common.collect.Maps;

import java.lang.reflect.Method;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.quartz.DisallowConcurrentExecution;
import org.quartz.Job;
import org.quartz.JobBuilder;
import org.quartz.JobDetail;
import org.quartz.JobExecutionContext;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SimpleScheduleBuilder;
import org.quartz.TriggerBuilder;
import org.quartz.impl.StdSchedulerFactory;

class JobsTest {

    @Test
    void failedDetailsCopyEveryFieldOfTheJobStatus() throws Exception {
        JobStatus status = new JobStatus();
        int n = 0;
        // Only methods declared on JobStatus itself are visited, in no fixed order; the counter n
        // gives each setter a distinct value, so a field copied into the wrong getter fails the
        // comparison.
        for (Method setter : JobStatus.class.getDeclaredMethods()) {
            if (!setter.getName().startsWith("set")) {
                continue;
            }
            // The value depends on the parameter type: a String becomes value-n (the third setter
            // gets value-3), a long becomes n, and a boolean becomes true so it differs from the
            // default; any other type gets a one-entry HashMap.
            Class<?> type = setter.getParameterTypes()[0];
            n++;
            setter.invoke(status, type == String.class ? "value-" + n
                    : type == long.class ? (Object) (long) n
                    : type == boolean.class ? (Object) true
                    : Maps.newHashMap(ImmutableMap.of("key", "value-" + n)));
        }

        JobFailedDetails details = new JobFailedDetails();
        details.initFromJobStatus(status);

        // Each JobStatus getter must exist by the same name on JobFailedDetails, or getMethod
        // throws; the getter name serves as the failure message.
        for (Method getter : JobStatus.class.getDeclaredMethods()) {
            if (getter.getName().startsWith("get") || getter.getName().startsWith("is")) {
                assertEquals(getter.invoke(status), JobFailedDetails.class.getMethod(getter.getName()).invoke(details),
                        getter.getName());
            }
        }
    }

    /**
     * The scheduler is never started, so execute never runs; the class matters only for its
     * annotation and its simple name.
     */
    @DisallowConcurrentExecution
    public static class NightlyReport implements Job {
        @Override
        public void execute(JobExecutionContext context) {
        }
    }

    @Test
    void quartzJobDetailViewsAJobAndItsTriggers() throws Exception {
        // A RAM job store and one thread keep the scheduler in memory, and the instance name keeps
        // it apart from other schedulers in the same JVM.
        Properties properties = new Properties();
        properties.setProperty("org.quartz.scheduler.instanceName", "JobsTest");
        properties.setProperty("org.quartz.threadPool.threadCount", "1");
        properties.setProperty("org.quartz.jobStore.class", "org.quartz.simpl.RAMJobStore");
        Scheduler scheduler = new StdSchedulerFactory(properties).getScheduler();
        try {
            JobDetail job = JobBuilder.newJob(NightlyReport.class)
                    .withIdentity("nightly", "reports")
                    .withDescription("Nightly report")
                    .usingJobData("school", "north")
                    .storeDurably()
                    .build();
            // The final false asks Quartz not to replace anything, so scheduling throws if the job
            // or a trigger already exists.
            scheduler.scheduleJob(job, ImmutableSet.of(
                    TriggerBuilder.newTrigger().withIdentity("hourly", "reports").withPriority(7)
                            .withSchedule(SimpleScheduleBuilder.repeatHourlyForever()).build(),
                    TriggerBuilder.newTrigger().withIdentity("once", "reports").startNow().build()), false);

            JobKey key = job.getKey();
            QuartzJobDetail detail = new QuartzJobDetail(scheduler.getJobDetail(key), scheduler.getTriggersOfJob(key));

            // Keys render as group.name, so group reports and name nightly give reports.nightly;
            // the job class is its simple name, without package or enclosing class.
            assertEquals("reports.nightly", detail.getKey());
            assertEquals("Nightly report", detail.getDescription());
            assertEquals("NightlyReport", detail.getJobClass());
            assertEquals("north", detail.getJobDataMap().get("school"));
            assertTrue(detail.isDurable());
            assertTrue(detail.isConcurrentExectionDisallowed());
            assertFalse(detail.isPersistDataAfterExecution());
            assertEquals(2, detail.getQuartzJobTriggers().size());
            // The test does not rely on the order of getTriggersOfJob and finds the hourly trigger
            // by its key.
            QuartzJobTrigger hourly = detail.getQuartzJobTriggers().stream()
                    .filter(trigger -> trigger.getTriggerKey().equals("reports.hourly")).findFirst().get();
            assertEquals("reports.nightly", hourly.getTriggerJobKey());
            assertEquals(7, hourly.getPriority());
            // The next fire time is computed when the trigger is stored, even though the scheduler
            // was never started.
            assertNotNull(hourly.getNextFireTime());
        } finally {
            scheduler.shutdown();
        }
    }
}
