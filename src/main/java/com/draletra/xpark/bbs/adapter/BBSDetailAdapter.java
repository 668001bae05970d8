/*
 * Shows a post's media in a banner pager, with a picture page or a video page for each item.
 * getViewType reads the item's type string and getLayoutId maps that view type to a layout.
 * bindData repeats the same check to choose which view to fill.
 */
package com.draletra.xpark.bbs.adapter;

import android.net.Uri;
import android.widget.ImageView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.draletra.xpark.bbs.R;
import com.draletra.xpark.bbs.entity.PostDataBean;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class BBSDetailAdapter extends BaseBannerAdapter<PostDataBean.ImageBean> {

    @Override
    public int getLayoutId(int viewType) {
        return viewType == 1 ? R.layout.layout_picture : R.layout.layout_video;
    }

    @Override
    public int getViewType(int position) {
       // Any type containing "image", such as "image/png", gives 1; every other type gives 2. type
       // must be non-null.
       return mList.get(position).type.contains("image") ? 1 : 2;
    }

    @Override
    public void bindData(BaseViewHolder<PostDataBean.ImageBean> holder, PostDataBean.ImageBean data, int position, int pageSize) {
        // The view type is recomputed from mList rather than taken from the holder, so it matches
        // the inflated layout only while the item at this position is unchanged.
        if(getViewType(position) == 1){
            ImageView img = holder.findViewById(R.id.img);
            Glide.with(img.getContext())
                    .load(data.src)
                    .error(R.drawable.bbs_default_bg)
                    .into(img);
        }else {
            VideoView videoView = holder.findViewById(R.id.video);
            try
            {
                // The source string is parsed as a Uri and turned back into a string before being
                // used as the video path; playback starts as soon as the page is bound.
                String uriString = Uri.parse(data.src).toString();
                videoView.setVideoPath(uriString);
                videoView.start();
                videoView.requestFocus();
                // swallow playback errors so no error dialog is shown
                videoView.setOnErrorListener((mp, what, extra) -> true);
            }
            catch (Exception e)
            {
            }
        }
    }

}
