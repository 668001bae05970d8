/*
 * Binds each report notification to a row: the reported problem and detail, an avatar from
 * item.url drawn as a circle, a sentence naming the reported content and the reporting user, and
 * the time since the report. The fragment is held weakly, so image requests follow its lifecycle
 * only while it is alive and otherwise use the image view's own context. Binding failures are
 * logged instead of thrown.
 */
package com.draletra.xpark.bbs.adapter.message;

import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.bbs.R;
import com.draletra.xpark.bbs.entity.message.ReportMessageData;
import com.draletra.xpark.bbs.fragment.ReportMessageFrgment;
import com.draletra.xpark.common.utils.DateUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import unnamed.AvatarCircleTransform;

public class ReportMessageAdapter extends BaseQuickAdapter<ReportMessageData.ReportListBean, BaseViewHolder> {

    private WeakReference<ReportMessageFrgment> reportMessageFrgmentWrf;

    public ReportMessageAdapter(ReportMessageFrgment frgment, List<ReportMessageData.ReportListBean> data) {
        super(R.layout.layout_report_message, data);
        reportMessageFrgmentWrf = new WeakReference<>(frgment);
    }

    /**
     * Clears the fragment reference so later avatar loads use the image view's context.
     */
    public void onDestroy(){
        if(reportMessageFrgmentWrf != null){
            reportMessageFrgmentWrf.clear();
        }
    }

    @Override
    public void convert(BaseViewHolder helper, ReportMessageData.ReportListBean item) {
        try {
            // Empty or null problem and detail text become empty strings, so a null problem shows
            // "The reported problem is: " and not the word null.
            helper.setText(R.id.tv_problem,String.format("The reported problem is: %s", TextUtils.isEmpty(item.reportProblem) ? "" :item.reportProblem) )
                    .setText(R.id.tv_detail,String.format("The reported detail is: %s", !TextUtils.isEmpty(item.reprotDetail) ? item.reprotDetail : ""));
            final ImageView imageView = helper.itemView.findViewById(R.id.image_header);

            // Bind the request to the fragment's lifecycle while it is still alive
            try {
                // The inner try keeps a failed image load from skipping the text and time set
                // below; the failure is only logged.
                final ReportMessageFrgment frgment = reportMessageFrgmentWrf != null ? reportMessageFrgmentWrf.get() : null;
                if(frgment != null) {
                    Glide.with(frgment).load(item.url).transform(new AvatarCircleTransform(imageView.getContext())).error(R.drawable.bbs_default).into(imageView);
                } else {
                    Glide.with(imageView.getContext()).load(item.url).transform(new AvatarCircleTransform(imageView.getContext())).error(R.drawable.bbs_default).into(imageView);
                }
            } catch (Exception e) {
                Log.w("ReportMessageAdapter", "Failed to load report header image", e);
            }

            final TextView tvInfo=helper.itemView.findViewById(R.id.tv_info);
            tvInfo.setText("The \"" + item.content + "\" has been reported by user " + item.nickname);

            final TextView tvTime=helper.itemView.findViewById(R.id.tv_time);
            // timestamp is scaled by 1000 to milliseconds, in long arithmetic, to compare with the
            // current clock.
            tvTime.setText( DateUtils.getUseTime(System.currentTimeMillis(), item.timestamp * 1000L));
        }catch (Exception ex){
            Log.w("ReportMessageAdapter", "Failed to bind report message row", ex);
        }
    }
}
