/*
 * Holds one banner page and either binds data-binding variables or sets text on views found by id
 * in that page. bindVariable reuses the binding already attached to the page, or makes one, then
 * applies the value at once.
 */
package com.obrerio.widget.banner;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A banner page; its views are reached by id, its data-binding variables by BR id.
 */
public class BannerLayoutHolder extends RecyclerView.ViewHolder {

    public BannerLayoutHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void bindVariable(int variableId, Object value) {
        ViewDataBinding binding = DataBindingUtil.getBinding(itemView);
        if (binding == null) {
            // This is null when the layout has no data-binding root, and the value is then
            // dropped.
            binding = DataBindingUtil.bind(itemView);
        }
        if (binding != null) {
            binding.setVariable(variableId, value);
            // Applies now rather than on the next frame, so a recycled page never shows the old
            // value.
            binding.executePendingBindings();
        }
    }

    public View getView(int viewId) {
        return itemView.findViewById(viewId);
    }

    public BannerLayoutHolder setText(int viewId, CharSequence text) {
        // The id must name a TextView in this page; returning this allows chained calls.
        TextView textView = (TextView) getView(viewId);
        textView.setText(text);
        return this;
    }
}
