/*
 * Binds one row per topic post in the topic list. convert picks the cover layout by post type,
 * cleans the title text, adds a pin icon for pinned posts, and loads the avatar with Glide. It
 * also fills in author, likes and the digest badge, and sets a click handler. A click opens the
 * post's url_path in an in-app browser route and sends a tracking event with the topic set through
 * setTopic. Text direction is chosen once, in the constructor, from the current store's locale.
 */
package com.draletra.xpark.product.topic;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.common.utils.ClickUtils;
import com.draletra.xpark.common.utils.LogUtils;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.entity.goodsdetails.TopicListBean;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.chad.library.adapter.base.module.LoadMoreModule;
import unnamed.AnalyticsTracker;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.DensityUtils;
import com.bumptech.glide.request.RequestOptions;
import unnamed.MarginImageSpan;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.alibaba.android.arouter.launcher.ARouter;

public class TopicListAdapter extends BaseQuickAdapter<TopicListBean.ListsBean, BaseViewHolder> implements LoadMoreModule {

    public String topicId;
    public String topicName;
    /**
     * Matches braces holding 1 to 10 characters, none of them '['. For example "{:smile:}" in "Hi
     * {:smile:}" is removed, but a brace group with 11 characters inside is kept.
     */
    public Pattern emojiPattern = Pattern.compile("\\{[^\\[]{1,10}\\}");
    public GoodsTopicActivity activity;
    public boolean isRtl;

    public TopicListAdapter(GoodsTopicActivity context) {
        super(R.layout.item_goods_topic);
        activity = context;
        if (SpCacheUtils.INSTANCE.getCurrentStore() != null && SpCacheUtils.INSTANCE.getCurrentStore().locale() != null) {
            String language = SpCacheUtils.INSTANCE.getCurrentStore().locale().getLanguage();
            // Only Arabic and Urdu switch titles to RTL. If the store or its locale is null, isRtl
            // keeps its default of false.
            isRtl = "ar".equals(language) || "ur".equals(language);
        }
    }

    @Override
    public void convert(BaseViewHolder holder, TopicListBean.ListsBean item) {
        //封面
        if (item.getType() == 2) {
            holder.setGone(R.id.flCover, true);
            holder.setGone(R.id.ivLayer, true);
        } else {
            //视频展示时长
            if (item.getType() == 1) {
                holder.setGone(R.id.tvDuration, false);
                holder.setText(R.id.tvDuration, item.getVideo_duration());
                holder.setGone(R.id.ivLayer, false);
            } else {
                holder.setGone(R.id.tvDuration, true);
                holder.setText(R.id.tvDuration, "");
                holder.setGone(R.id.ivLayer, true);
            }
            // 封面图片
            ImageView ivCover = holder.getView(R.id.ivCover);
            // The default image is used when the attachments are null or empty or the first one is
            // null or has no URL.
            if (item.getAttachments() == null || item.getAttachments().isEmpty() || item.getAttachments().get(0) == null || TextUtils.isEmpty(item.getAttachments().get(0).getAttachment())) {
                // Both branches skip the memory cache, center-crop the image and round its corners
                // by 8dp.
                Glide.with(activity).load(R.drawable.default_img_bg)
                        .apply(RequestOptions.skipMemoryCacheOf(true).placeholder(R.drawable.default_img_bg)
                                .transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(8)))
                                .centerCrop())
                        .into(ivCover);
            } else {
                Glide.with(activity).load(item.getAttachments().get(0).getAttachment())
                        .apply(RequestOptions.skipMemoryCacheOf(true).placeholder(R.drawable.default_img_bg)
                                .transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(8)))
                                .centerCrop())
                        .into(ivCover);
            }
            holder.setGone(R.id.flCover, false);
        }

        //帖子Title
        String message = null;
        // A non-empty subject is preferred over the message body.
        if (item.getSubject() != null && item.getSubject().length() > 0) {
            message = item.getSubject();
        } else {
            message = item.getMessage();
        }
        //去掉[XXX]
        LogUtils.d("message===原始值=====", message);
        // Strips [..] tags, then <..> tags, then decodes entities. For example "[b]Hi[/b] &amp;
        // <i>you</i>" becomes "Hi & you".
        message = Html.fromHtml(message.replaceAll("\\[[^\\]]*\\]", "").replaceAll("<[^>]*>", "")).toString();
        LogUtils.d("message===原始值=====", message);
        //去掉{:XXX}这种表情
        Matcher matcher = emojiPattern.matcher(message);
        // replaceAll resets the matcher, so every emoji code is removed, including the one find()
        // matched.
        if (matcher.find()) {
            message = matcher.replaceAll("");
        }
        //默认进来是LTR
        TextView textView = holder.getView(R.id.tvTitle);
        textView.setTextDirection(isRtl ? View.TEXT_DIRECTION_RTL : View.TEXT_DIRECTION_LTR);
        if (1 == item.getIstop()) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Two spaces: the pin icon replaces the first, and the second stays as a gap before
            // the title.
            builder.append("  ");
            //添加Drawable
            Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.vector_pin_top);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            MarginImageSpan marginImageSpan = new MarginImageSpan(drawable);
            builder.setSpan(marginImageSpan, 0, 1, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(builder.append(message));
        } else {
            textView.setText(message);
        }

        //头像
        ImageView ivAvatar = holder.getView(R.id.ivHead);
        // Avatars are cropped to a circle, and the default image is shown on error as well as
        // while loading.
        RequestOptions avatarOptions = RequestOptions.bitmapTransform(new CircleCrop())
                .error(R.drawable.default_img_bg)
                .placeholder(R.drawable.default_img_bg);
        if (item.getAvatar() == null || TextUtils.isEmpty(item.getAvatar().getAvatar())) {
            Glide.with(activity)
                    .load(R.drawable.default_img_bg)
                    .apply(new RequestOptions().dontAnimate())
                    .apply(avatarOptions)
                    .into(ivAvatar);
        } else {
            Glide.with(activity)
                    .load(item.getAvatar().getAvatar())
                    .apply(new RequestOptions().dontAnimate())
                    .apply(avatarOptions)
                    .into(ivAvatar);
        }
        holder.setText(R.id.tvName, item.getAuthor());
        holder.setText(R.id.tvLikesNum, item.getLike());
        // like is a string, so "0" and "1" get the singular label and every other value, including
        // null, gets the plural.
        if ("0".equals(item.getLike()) || "1".equals(item.getLike())) {
            holder.setText(R.id.tvLikes, activity.getString(R.string.like));
        } else {
            holder.setText(R.id.tvLikes, activity.getString(R.string.likes));
        }
        // The digest badge is hidden only when digest is 0.
        holder.setGone(R.id.img_add_nice, item.getDigest() == 0);
        //获取消息Message
        String finalMessage = message;
        LinearLayout llRoot = holder.getView(R.id.llRoot);
        llRoot.setOnClickListener(view -> onItemClick(llRoot, item, finalMessage, view));
    }

    // 跳转公共界面
    public final void onItemClick(LinearLayout v, TopicListBean.ListsBean item, String message, View view) {
        // Presumably a guard against repeated taps on the row; then the route opens the post's
        // url_path with an empty title.
        ClickUtils.throttleFirst(v);
        ARouter.getInstance().build("/maim/InnerBrowserActivity")
                .withString("DATA", item.getUrl_path())
                .withBoolean("TYPE", false)
                .withBoolean("bbs", false)
                .withString("TITLE", "").navigation();
        // Only type 1 is reported as "video"; image posts and type 2 posts are both "thread".
        String type = "thread";
        if (item.getType() == 1) {
            type = "video";
        }
        AnalyticsTracker.Companion.getInstance().trackPostClick(activity, this.topicId, this.topicName, item.getTid(), message, type, getItemPosition(item), (1 == item.getIstop()) ? "1" : "0",
                (item.getDigest() == 0) ? "0" : "1");
    }

    /**
     * The activity calls this each time page 1 loads, so click events report the topic whose posts
     * are shown.
     */
    public void setTopic(String topicId, String topicName) {
        this.topicId = topicId;
        this.topicName = topicName;
    }
}
