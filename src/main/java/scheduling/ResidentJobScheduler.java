package scheduling;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import app.config.AppConfigHolder;

import com.ixvoro.pdf.fa.service.ResidentJobForegroundService;

import java.util.concurrent.TimeUnit;

/** Schedules the resident job service again once it has ended (after workerGapDefault minutes). */
public final class ResidentJobScheduler {
    public static final int JOB_ID = 13107;

    public static void reschedule(Context context) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler == null) {
            return;
        }
        JobInfo job = new JobInfo.Builder(JOB_ID, new ComponentName(context, ResidentJobForegroundService.class))
                .setMinimumLatency(TimeUnit.MINUTES.toMillis(AppConfigHolder.workerGapDefault))
                .build();
        scheduler.schedule(job);
    }

    /** Cancels the resident job (the foreground service takes over). */
    public static void cancel(Context context) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler != null) {
            scheduler.cancel(JOB_ID);
        }
    }
}
