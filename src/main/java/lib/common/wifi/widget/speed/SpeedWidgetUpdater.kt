/*
 * Pushes one speed reading to the home screen. It builds a fresh view tree from the speed widget
 * layout and sends it to every placed instance.
 */
package lib.common.wifi.widget.speed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.widget.RemoteViews
import com.vellafen.module.wifi.R

object SpeedWidgetUpdater {
    /** Shows [data] on every speed widget of the home screen. */
    fun update(context: Context, data: SpeedWidgetData) {
        val views = RemoteViews(context.packageName, R.layout.wifi_widget_speed)
        views.setTextViewText(R.id.widget_speed_tv, data.text)
        val manager = AppWidgetManager.getInstance(context)
        // With no widget placed, the id array is empty and nothing is updated.
        manager.updateAppWidget(manager.getAppWidgetIds(ComponentName(context, SpeedWidgetProvider::class.java)), views)
    }
}
