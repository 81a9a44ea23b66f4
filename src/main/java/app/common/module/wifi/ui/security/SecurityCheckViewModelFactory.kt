/*
 * Gives every request a new SecurityCheckViewModel backed by a new WifiCheckRepository, whatever
 * class is asked for.
 */
package app.common.module.wifi.ui.security

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import wifi.data.WifiCheckRepository
import wifi.ui.securityCheck.SecurityCheckViewModel

class SecurityCheckViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) = SecurityCheckViewModel(WifiCheckRepository()) as T
}
