package com.core.kit.app.base.ui

/** An activity told when a page has run all its steps. */
interface StepCompleteHost {
    fun onStepComplete()
}
