package lib.common.wifi.widget.speed

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import lib.common.wifi.widget.work.update.WidgetUpdateScheduler

/** The home-screen speed widget: once placed, it is updated by the chain of SpeedWidgetUpdaterWork runs. */
class SpeedWidgetProvider : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        WidgetUpdateScheduler.scheduleNext(context, 0)
    }
}
