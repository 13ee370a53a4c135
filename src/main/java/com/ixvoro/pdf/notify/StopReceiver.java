/*
 * Responds to any broadcast it receives by cancelling the notification with id 1 and then setting
 * RunState's running flag to false; the intent's contents are not read.
 */
package com.ixvoro.pdf.notify;

import kotlinx.coroutines.Job;

import click.RunState;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixvoro.pdf.fa.service.ResidentForegroundService;

import background.BackgroundRunHelper;

public final class StopReceiver extends BroadcastReceiver {
   public static boolean stopRequested = false;
   public static Job stopCallback;

   @Override
   public final void onReceive(Context context, Intent intent) {
      BackgroundRunHelper.cancelNotification(1);
      boolean running = ResidentForegroundService.isRunning;
      RunState.setRunning(false);
   }
}
