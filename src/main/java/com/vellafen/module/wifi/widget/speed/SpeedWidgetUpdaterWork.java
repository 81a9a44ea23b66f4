/*
 * Runs as a WorkManager worker that pushes the current speed snapshot from SpeedWidgetData to
 * SpeedWidgetUpdater and then calls WidgetUpdateScheduler.scheduleNext with a value of 5, so each
 * completed run requests the next one.
 */
package com.vellafen.module.wifi.widget.speed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import lib.common.wifi.widget.speed.SpeedWidgetData;
import lib.common.wifi.widget.speed.SpeedWidgetUpdater;
import lib.common.wifi.widget.work.update.WidgetUpdateScheduler;

public final class SpeedWidgetUpdaterWork extends Worker {

    public SpeedWidgetUpdaterWork(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override
    public ListenableWorker.Result doWork() {
        SpeedWidgetUpdater updater = SpeedWidgetUpdater.INSTANCE;
        Context applicationContext = getApplicationContext();
        updater.update(applicationContext, SpeedWidgetData.Companion.current());
        // Reached only after update returns; if update throws, no next run is requested from here.
        WidgetUpdateScheduler.scheduleNext(applicationContext, 5L);
        return ListenableWorker.Result.success();
    }
}
