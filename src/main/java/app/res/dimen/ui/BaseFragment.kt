/*
 * Base for pages built on a view binding: the parent class inflates through inflateBinding, which
 * passes straight to each page's createBinding, and pages get coroutine scopes for work tied to
 * them.
 */
package app.res.dimen.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.core.kit.app.base.ui.BaseBindingFragment

abstract class BaseFragment<VB : ViewBinding> : BaseBindingFragment<VB>() {
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB = createBinding(inflater, container)

    /** Work tied to the page: cancelled when the fragment is destroyed. */
    fun pageScope() = lifecycleScope

    fun viewScope() = uiScope()
}
