/*
 * Runs a daily background job that starts the DCS report and LocalMsgBoxService with its white
 * list off, and schedules that job with JobScheduler.
 */
package com.platform.usercenter;

import android.app.AlarmManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.platform.usercenter.newcommon.service.DCSReportService;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class DCSReportJobService extends JobService {

    /**
     * InstanceHolder is loaded on the first call, so a single instance is created lazily and then
     * shared by all callers.
     */
    public static DCSReportJobService getInstance() {
        return DCSReportJobService.InstanceHolder.INSTANCE;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        DCSReportService.startReport(this);
        LocalMsgBoxService.start(this,false);
        // Returning false tells JobScheduler the job's work is already done; the report and the
        // message box carry on in the services just started.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void scheduleReport(Context context) {

        // Uses job id 0, so each call replaces the job already scheduled rather than adding
        // another one.
        JobInfo.Builder builder = new JobInfo.Builder(0, new ComponentName(context, DCSReportJobService.class));
        // A persisted job stays scheduled across a device reboot.
        builder.setPersisted(true);
        builder.setPeriodic(AlarmManager.INTERVAL_DAY);
        builder.setBackoffCriteria(AlarmManager.INTERVAL_HOUR, JobInfo.BACKOFF_POLICY_LINEAR);
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        scheduler.schedule(builder.build());
    }


    private static class InstanceHolder {
        private static DCSReportJobService INSTANCE = new DCSReportJobService();
    }
}
