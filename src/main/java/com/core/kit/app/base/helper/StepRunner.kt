package com.core.kit.app.base.helper

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** Runs a page's steps one after another; a step that answers false ends the run. */
class StepRunner private constructor() {
    private val steps = ArrayList<Step>()

    fun add(step: Step) {
        steps.add(step)
    }

    suspend fun runAll(): Boolean = steps.all { it.execute() }

    abstract class Step {
        abstract suspend fun execute(): Boolean
    }

    /** A step's continuation: the first answer resumes the step, later ones are dropped. */
    class StepContinuation(private val continuation: Continuation<Boolean>) : Continuation<Boolean> {
        private var resumed = false

        override val context: CoroutineContext get() = continuation.context

        override fun resumeWith(result: Result<Boolean>) {
            if (!resumed) {
                resumed = true
                continuation.resumeWith(result)
            }
        }
    }

    companion object {
        fun create() = StepRunner()
    }
}
