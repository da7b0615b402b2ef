/*
 * Callback for a clicked list item: it receives the item's data and its position.
 */
package com.cylatia.zheshi.utils;

public interface OnItemClickListener<T> {
    void onItemClick(T data, int position);
}
