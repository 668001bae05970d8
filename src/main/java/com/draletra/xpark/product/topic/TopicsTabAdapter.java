/*
 * Renders each topic as a tab whose background, icon alpha and text colour follow the item's
 * selected flag, and records the selected item's index in selectedPosition during binding. A tap
 * runs selectTopic, which clears the flag on the item at selectedPosition and asks the adapter to
 * rebind that row. It then restyles the tapped row in place, sets its flag and passes the topic
 * and its index to GoodsTopicActivity. selectedPosition is the only link between the old and new
 * selection, so it has to point at the row whose flag is set.
 */
package com.draletra.xpark.product.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.entity.goodsdetails.XClubTopicBean;

import java.util.List;

import unnamed.DensityUtils;

public class TopicsTabAdapter extends BaseQuickAdapter<XClubTopicBean.TopicBean, BaseViewHolder> {
    /**
     * Receives the chosen topic and its index each time a tab is tapped.
     */
    public final GoodsTopicActivity activity;
    /**
     * Starts at 0, so until a selected item has been bound, the first row is the one a tap
     * deselects.
     */
    public int selectedPosition = 0;

    public TopicsTabAdapter(GoodsTopicActivity activity, @Nullable List<XClubTopicBean.TopicBean> data) {
        super(R.layout.item_topics_tab, data);
        this.activity = activity;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, XClubTopicBean.TopicBean item) {
        ImageView imageView = holder.getView(R.id.ivTopic);
        TextView textView = holder.getView(R.id.tvTopic);
        LinearLayout layout = holder.getView(R.id.llTab);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout.getLayoutParams();
        // Three tabs get 19dp/5dp, 0/5dp and 0/19dp start/end margins, which leaves 19dp at both
        // outer edges. A single tab matches the first branch, so its end margin is 5dp.
        if (getItemPosition(item) == 0) {
            layoutParams.setMarginStart(DensityUtils.dpToPx(19f));
            layoutParams.setMarginEnd(DensityUtils.dpToPx(5f));
        } else if (getData().size() == getItemPosition(item) + 1) {
            layoutParams.setMarginStart(DensityUtils.dpToPx(0f));
            layoutParams.setMarginEnd(DensityUtils.dpToPx(19f));
        } else {
            layoutParams.setMarginStart(DensityUtils.dpToPx(0f));
            layoutParams.setMarginEnd(DensityUtils.dpToPx(5f));
        }
        if (item.getSelected()) {
            // Binding picks up a selection set in the data before display, so the next tap clears
            // the right row.
            selectedPosition = getItemPosition(item);
            layout.setBackgroundResource(R.drawable.shape_topic_selected);
            imageView.setAlpha(1f);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        } else {
            layout.setBackgroundResource(R.drawable.shape_topic_normal);
            imageView.setAlpha(0.4f);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_66000000));
        }
        textView.setText(item.getTopic_name());
        // The listener is replaced on every bind so it captures this row's current item and views.
        layout.setOnClickListener(view -> selectTopic(layout, imageView, textView, item, view));
    }

    public final void selectTopic(LinearLayout layout, ImageView imageView, TextView textView, XClubTopicBean.TopicBean item, View view) {
        // The old item is cleared first. Tapping the tab that is already selected clears and then
        // sets the same item, so it stays selected.
        getData().get(selectedPosition).setSelected(false);
        notifyItemChanged(selectedPosition);
        // The tapped row is styled directly rather than through notifyItemChanged, so it changes
        // at once.
        layout.setBackgroundResource(R.drawable.shape_topic_selected);
        imageView.setAlpha(1f);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        item.setSelected(true);
        // Updated before the callback, so the activity sees the adapter already pointing at the
        // new tab.
        selectedPosition = getItemPosition(item);
        activity.selectTopic(item, getItemPosition(item));
    }
}
