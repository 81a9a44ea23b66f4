// Stand-in for BaseRecyclerViewAdapterHelper's MultiItemEntity (not served by any registry).
package com.chad.library.adapter.base.entity;

/** An item that names its view type. */
public interface MultiItemEntity {
    int getItemType();
}
