package com.ixvoro.pdf;

import com.ixvoro.pdf.fa.service.ResidentForegroundService;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import receivers.ApiResultHandler;

/**
 * Each test has a new application in the same process: the receiver and service state that the last
 * one left in static fields is dropped, as a new process would have none.
 */
public final class FreshProcessState implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        ApiResultHandler.receiver = null;
        ResidentForegroundService.isRunning = false;
    }
}
