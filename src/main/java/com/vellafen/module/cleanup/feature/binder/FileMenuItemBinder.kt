/*
 * Binds a file-menu entry as one text row. BaseItemBinder inflates cleanup_item_file_menu, and
 * onBind writes the item's title into the row's text view.
 */
package com.vellafen.module.cleanup.feature.binder

import com.vellafen.common.ui.BaseItemBinder
import com.vellafen.module.cleanup.R
import com.vellafen.module.cleanup.databinding.CleanupItemFileMenuBinding
import com.vellafen.module.cleanup.entity.FileMenuItem

class FileMenuItemBinder : BaseItemBinder<FileMenuItem, CleanupItemFileMenuBinding>() {
    override fun getLayoutId() = R.layout.cleanup_item_file_menu

    override fun onBind(binding: CleanupItemFileMenuBinding, item: FileMenuItem) {
        binding.fileMenuTitleTv.text = item.title
    }
}
