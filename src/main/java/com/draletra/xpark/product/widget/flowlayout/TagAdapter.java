/*
 * Base adapter that supplies items to a FlowLayout. It holds the item list and a set of checked
 * items, and subclasses build each item's view through getView. The selection hooks do nothing
 * unless overridden. notifyDataChanged calls the one registered listener, if one is set.
 */
package com.draletra.xpark.product.widget.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;

/**
 * 标签适配器
 */
public abstract class TagAdapter {
    public List dataList;
    public HashSet checkedItems = new HashSet<>();

    public TagAdapter(List dataList) {
        this.dataList = dataList;
    }

    public int getCount() {
        // A null list counts as zero items.
        return dataList == null ? 0 : dataList.size();
    }

    public Object getItem(int pos) {
        // Unlike getCount, this does not check for null, so a null list throws here; pos must be
        // from 0 to getCount() - 1.
        return dataList.get(pos);
    }

    public abstract View getView(FlowLayout parent, int position, Object t);

    public void onSelected(int position, View view) {
    }

    public boolean isSelected(int position, Object t) {
        return false;
    }

    public void onUnselected(int position, View view) {
    }


    public HashSet getCheckedItems() {
        return checkedItems;
    }

    public OnDataChangedListener dataChangedListener;

    public void setOnDataChangedListener(OnDataChangedListener listener) {
        dataChangedListener = listener;
    }


    public void notifyDataChanged() {
        if (dataChangedListener != null) {
            dataChangedListener.onChanged();
        }
    }

    public interface OnDataChangedListener {
        void onChanged();
    }

}
