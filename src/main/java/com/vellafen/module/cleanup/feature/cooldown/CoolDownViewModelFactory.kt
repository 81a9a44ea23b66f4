/*
 * Creates view models through their no-argument constructors, exactly as NewInstanceFactory does.
 */
package com.vellafen.module.cleanup.feature.cooldown

import androidx.lifecycle.ViewModelProvider

class CoolDownViewModelFactory : ViewModelProvider.NewInstanceFactory()
