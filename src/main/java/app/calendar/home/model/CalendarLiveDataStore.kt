package app.calendar.home.model

import androidx.lifecycle.MutableLiveData

/** The chosen main star sign, as "name-dates" (e.g. "白羊座-3.21-4.19"). */
object CalendarLiveDataStore {
    val liveData = MutableLiveData<String>()
}
