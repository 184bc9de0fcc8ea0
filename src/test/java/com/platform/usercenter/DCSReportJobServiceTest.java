/*
 * Checks the daily report chain. The Application's start left a periodic JobScheduler job with id
 * 0 for DCSReportJobService, and each onStartJob starts DCSReportService unless a report already
 * ran that day. The test runs the report service once between two job runs and clears recorded
 * service starts before each run, so only that run's starts are examined.
 */
package com.platform.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;

import com.platform.usercenter.newcommon.service.DCSReportService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The daily report job is scheduled at the app's start, and the system's run of it starts the report once a day. */
@RunWith(RobolectricTestRunner.class)
public class DCSReportJobServiceTest {

    @Test
    public void scheduledJobStartsTheDailyReportOncePerDay() {
        Application app = RuntimeEnvironment.getApplication();
        // the Application's start scheduled it
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // getPendingJob returns null when no job with id 0 exists, making the next line fail with
        // a NullPointerException.
        JobInfo job = scheduler.getPendingJob(0);
        assertEquals(DCSReportJobService.class.getName(), job.getService().getClassName());
        assertTrue(job.isPeriodic());
        assertEquals(AlarmManager.INTERVAL_DAY, job.getIntervalMillis());

        DCSReportJobService service = Robolectric.setupService(DCSReportJobService.class);
        // Drops starts made during app startup, so only those caused by onStartJob remain.
        shadowOf(app).clearStartedServices();
        service.onStartJob(null);
        Intent report = shadowOf(app).getNextStartedService();
        // Other services may be started too; skip them until the report service. If the queue runs
        // dry, report is null and the assert below fails.
        while (report != null && !DCSReportService.class.getName().equals(report.getComponent().getClassName())) {
            report = shadowOf(app).getNextStartedService();
        }
        assertEquals(DCSReportService.class.getName(), report.getComponent().getClassName());
        // the report ran today: the next run of the job starts none
        Robolectric.buildService(DCSReportService.class, report).create().startCommand(0, 1);
        shadowOf(app).clearStartedServices();
        service.onStartJob(null);
        // Drains every recorded start; none of them may be the report service.
        for (Intent next = shadowOf(app).getNextStartedService(); next != null; next = shadowOf(app).getNextStartedService()) {
            assertTrue(!DCSReportService.class.getName().equals(next.getComponent().getClassName()));
        }
        assertNull(shadowOf(app).getNextStartedService());
    }
}
