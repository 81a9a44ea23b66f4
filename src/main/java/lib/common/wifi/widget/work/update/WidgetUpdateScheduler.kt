package lib.common.wifi.widget.work.update

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.vellafen.module.wifi.widget.speed.SpeedWidgetUpdaterWork
import java.util.concurrent.TimeUnit

object WidgetUpdateScheduler {
    /** Queues one widget update [delaySeconds] after the run in progress, if any (the updates form one chain). */
    @JvmStatic
    fun scheduleNext(context: Context, delaySeconds: Long) {
        val request = OneTimeWorkRequest.Builder(SpeedWidgetUpdaterWork::class.java)
            .setInitialDelay(delaySeconds, TimeUnit.SECONDS).build()
        WorkManager.getInstance(context).enqueueUniqueWork("speed_widget", ExistingWorkPolicy.APPEND_OR_REPLACE, request)
    }
}
