/*
 * Binds editable vote options: each row shows the option's tag, an EditText whose edits are
 * written back into the bound OptionBean, and a delete icon that posts an OptionRemoveEvent on the
 * default EventBus. The EditText's view tag holds its current watcher, so a recycled row can
 * detach it before rebinding.
 */
package com.draletra.xpark.bbs.adapter;

import org.greenrobot.eventbus.EventBus;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.bbs.R;
import com.draletra.xpark.bbs.entity.OptionBean;

import java.util.List;

import unnamed.OptionRemoveEvent;

/**
 * @ClassName VoteOptionAdapter
 * @Description 投票选项
 */
public class VoteOptionAdapter extends BaseQuickAdapter<OptionBean, BaseViewHolder> {

    public VoteOptionAdapter(List<OptionBean> data) {
        super(R.layout.item_option, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OptionBean optionBean) {
        helper.setText(R.id.tv_tag, optionBean.tag);
        EditText editContent = helper.itemView.findViewById(R.id.edit_content);
        // Drop the watcher left over from a recycled view before rebinding
        if (editContent.getTag() instanceof TextWatcher) {
            editContent.removeTextChangedListener((TextWatcher) editContent.getTag());
        }
        // The previous watcher is already detached here, so this setText does not write into the
        // old bean; a null content shows as "null".
        editContent.setText(optionBean.content + "");
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                optionBean.content = editContent.getText().toString();
            }
        };
        editContent.addTextChangedListener(watcher);
        // Stored on the view so the next convert on this recycled EditText can find and remove it.
        editContent.setTag(watcher);
        // The position is read at click time, not at bind time, so it matches the row's current
        // place after earlier rows are removed.
        helper.itemView.findViewById(R.id.image_delete).setOnClickListener(v -> EventBus.getDefault().post(new OptionRemoveEvent(helper.getLayoutPosition())));
    }
}
