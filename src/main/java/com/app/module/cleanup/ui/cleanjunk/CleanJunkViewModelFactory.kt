/*
 * Makes view models by their no-argument constructors and adds nothing else.
 */
package com.app.module.cleanup.ui.cleanjunk

import androidx.lifecycle.ViewModelProvider

class CleanJunkViewModelFactory : ViewModelProvider.NewInstanceFactory()
