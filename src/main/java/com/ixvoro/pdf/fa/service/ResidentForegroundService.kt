package com.ixvoro.pdf.fa.service

import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.util.Log
import app.compat.ForegroundHelper
import app.config.AppConfigHolder
import app.device.ServiceWatchJob
import app.filewatch.FileWatchManager
import app.notify.NotificationHelper
import app.ui.click.ImportCompleteHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ResidentForegroundService : Service() {

    companion object {
        /**
         * True only after a foreground start succeeds. It is cleared on failure and in onDestroy.
         */
        @JvmField var isRunning = false
    }

    override fun onBind(intent: Intent?) = null

    override fun onCreate() {
        super.onCreate()
        // Also called from onStartCommand. Each call launches another watch job and, with ableWake
        // set, takes another wake lock.
        startForegroundSafely()
    }

    private fun startForegroundSafely() {
        runCatching {
            // This scope is not tied to the service, and onDestroy does not cancel the job.
            CoroutineScope(Dispatchers.IO).launch {
                ServiceWatchJob(this@ResidentForegroundService).run()
            }
            val notification = NotificationHelper.createResidentNotification(this)
            // Q and later start through ForegroundHelper. Older versions call startForeground
            // directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ForegroundHelper.startResidentForeground(this, notification)
            } else {
                startForeground(13107, notification)
            }
            isRunning = true
        }.onFailure {
            isRunning = false
            Log.e("fa_tag", "ResidentForegroundService 启动失败 = ${it.message}")
        }
        // The lock is taken only when ableWake is 1. acquire() has no timeout, so it is held until
        // released.
        if(AppConfigHolder.getAbleWake() == 1){
            runCatching {
                val mWakeLock: PowerManager.WakeLock? =
                    (getSystemService(POWER_SERVICE) as PowerManager).newWakeLock(
                        PowerManager.PARTIAL_WAKE_LOCK,
                        "LockTag"
                    )
                mWakeLock?.acquire()
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForegroundSafely()
        Log.d("fa_tag", "ResidentForegroundService 启动完成")
        // From Android 14 on, the system is not asked to recreate the service after it is killed.
        // Earlier versions are.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            START_NOT_STICKY
        } else {
            START_STICKY
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        isRunning = false
        stopForeground(STOP_FOREGROUND_REMOVE)
        val watchers = FileWatchManager.watchers
        // Failures while stopping watchers are swallowed, so the importing flag below is still
        // reset.
        runCatching {
            watchers.forEach {
                (it as android.os.FileObserver).stopWatching()
            }
            watchers.clear()
            Log.d("notify_tag", "停止监听文件")
        }
        ImportCompleteHelper.setImporting(false)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        ImportCompleteHelper.setImporting(false)
    }
}
