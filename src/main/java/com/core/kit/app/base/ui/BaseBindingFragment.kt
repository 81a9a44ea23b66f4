package com.core.kit.app.base.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope

/** A screen on a view binding: inflateBinding, then onPrepare and initViews. The binding outlives the view. */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() {
    lateinit var binding: VB
        private set

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    open fun onPrepare(savedInstanceState: Bundle?) {}

    open fun initViews() {}

    /** Work tied to the view: cancelled when the view goes. */
    fun uiScope(): CoroutineScope = viewLifecycleOwner.lifecycleScope

    fun hostContext(): Context = requireContext()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onPrepare(savedInstanceState)
        initViews()
    }
}
