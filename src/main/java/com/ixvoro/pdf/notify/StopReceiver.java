package com.ixvoro.pdf.notify;

import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;

import app.ui.click.ImportCompleteHelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixvoro.pdf.fa.service.ResidentForegroundService;

public final class StopReceiver extends BroadcastReceiver {
   public static boolean stopRequested = false;
   public static Job stopCallback;

   @Override
   public final void onReceive(Context context, Intent intent) {
      if (stopCallback != null) stopCallback.cancel((CancellationException) null);
      boolean running = ResidentForegroundService.isRunning;
      ImportCompleteHelper.startResidentService(false);
   }
}
