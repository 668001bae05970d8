/*
 * Shows report reasons as a single-choice list. Tapping a row's title or check image selects it,
 * and only the selected row reveals its text field. The adapter's public content field follows the
 * text of the most recently edited field and is reset when the selected row is bound. Each field
 * keeps one watcher, tracked in a view tag so that rebinding replaces it.
 */
package com.draletra.xpark.bbs.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.bbs.R;
import com.draletra.xpark.common.utils.ClickUtils;

import java.util.List;

public class ReportChooseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ReportChooseAdapter(List<String> list) {
        super(R.layout.layout_report_item, list);
    }

    /**
     * Defaults to 0, so the first reason shows as checked before any tap.
     */
    public int index;

    /**
     * Read by the caller to get the extra text typed for the chosen reason.
     */
    public String content;

    /**
     * Rebinds every row so the old choice collapses and the new one expands.
     */
    public void setIndex(int index){
        this.index = index;
        notifyDataSetChanged();
    }
    @Override
    public void convert(BaseViewHolder helper, String item) {

        final TextView tvTitle = helper.itemView.findViewById(R.id.tv_title);
        tvTitle.setText(item);

        final ImageView imageView = helper.itemView.findViewById(R.id.image_status);
        final EditText editContent = helper.itemView.findViewById(R.id.edit_content);

        if (index == helper.getLayoutPosition()){
            imageView.setBackgroundResource(R.mipmap.check_ic1);
            editContent.setVisibility(View.VISIBLE);
        }else {
            imageView.setBackgroundResource(R.mipmap.uncheck_ic);
            editContent.setVisibility(View.GONE);
        }

        tvTitle.setOnClickListener(v -> {
            ClickUtils.throttleFirst(v);
            // Uses the position at tap time, so the choice stays right after rows shift.
            setIndex(helper.getLayoutPosition());
        });

        imageView.setOnClickListener(v -> {
            ClickUtils.throttleFirst(v);
            setIndex(helper.getLayoutPosition());
        });

        // Reset on bind of the checked row to the text of its field. The last edited
        // field decides the value after that.
        if (index == helper.getLayoutPosition()) {
            content = editContent.getText().toString();
        }

        // The tag keyed by the field's own id stores the watcher added on the last bind. Removing
        // it first keeps a recycled field from piling up watchers that belonged to earlier rows.
        Object oldWatcher = editContent.getTag(R.id.edit_content);
        if (oldWatcher instanceof TextWatcher) {
            editContent.removeTextChangedListener((TextWatcher) oldWatcher);
        }

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field this watcher was added to, so editing a row's field sets content
                // to that row's text.
                content = editContent.getText().toString();
            }
        };
        editContent.addTextChangedListener(watcher);
        editContent.setTag(R.id.edit_content, watcher);
    }
}
