package com.ixvoro.pdf.notify;

import M8.c0_2;

import click.RunState;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixvoro.pdf.fa.service.ResidentForegroundService;

import background.BackgroundRunHelper;

public final class StopReceiver extends BroadcastReceiver {
   public static boolean isStopped = false;
   public static c0_2 job;

   @Override
   public final void onReceive(Context context, Intent intent) {
      BackgroundRunHelper.cancelNotification(1);
      boolean running = ResidentForegroundService.isRunning;
      RunState.setRunning(false);
   }
}
