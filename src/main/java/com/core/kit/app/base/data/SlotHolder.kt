package com.core.kit.app.base.data

/** A slot for one value, empty until set. */
class SlotHolder<T> {
    var value: T? = null
}
