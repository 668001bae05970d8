/*
 * A base class for RecyclerView adapters over a List. Subclasses fill each row in onBindItem. The
 * adapter adds click and long-click listeners only when the holder's clickable or longClickable
 * flag is set. A click first calls the overridable onItemClick hook and then the optional
 * AdapterView listener. A long click returns whatever onItemLongClick returns.
 */
package com.transsion.widgetslib.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 数据适配器
 *
 * @param <T>  数据类型
 * @param <VH> ViewHolder
 */
public abstract class RecyclerAdapter<T, VH extends RecyclerAdapter.Holder> extends RecyclerView.Adapter<VH> {

    /**
     * This is a raw List, so items reach onBindItem as Object and T is never checked.
     */
    public final List items;

    public AdapterView.OnItemClickListener onItemClickListener;

    public RecyclerAdapter(List items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        final Object item = items.get(position);
        // Holders are reused, so a null row clears the listeners a previous row may have set
        // before it returns without binding.
        if (item == null) {
            holder.itemView.setOnClickListener(null);
            holder.itemView.setOnLongClickListener(null);
            return;
        }
        onBindItem(holder, position, item);
        final View itemView = holder.itemView;
        if (holder.clickable) {
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    onItemClick(itemView, item, position);
                    if (onItemClickListener != null) {
                        // The AdapterView argument is always null, because there is no AdapterView
                        // here.
                        onItemClickListener.onItemClick(null, itemView, position, getItemId(position));
                    }
                }
            });
        }
        if (holder.longClickable) {
            itemView.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    return onItemLongClick(itemView, item, position);
                }
            });
        }
    }

    public abstract void onBindItem(VH holder, int position, Object item);

    public void onItemClick(View v, Object item, int position) {

    }

    public boolean onItemLongClick(View v, Object item, int position) {
        return false;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so nothing is bound.
        return items == null ? 0 : items.size();
    }

    public static abstract class Holder extends RecyclerView.ViewHolder {

        /**
         * Both flags start false, so a holder gets no listeners unless a subclass turns them on.
         * longClickable has no setter and is set on the field directly.
         */
        public boolean clickable;
        public boolean longClickable;

        public Holder(View itemView) {
            super(itemView);
        }

        public Holder(ViewGroup parent, int layout_res) {
            // attachToRoot is false, so the RecyclerView attaches the inflated row itself and the
            // parent only supplies layout params.
            this(LayoutInflater.from(parent.getContext()).inflate(layout_res, parent, false));
        }

        public void setClickable(boolean clickable) {
            this.clickable = clickable;
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
