package com.app.core.ui.landing

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** What a finished check hands its result page (landing): the page reads it from [bundle]. */
class LandingViewModel : ViewModel() {
    var bundle: Bundle? = null
}

class LandingViewModelFactory : ViewModelProvider.NewInstanceFactory()
