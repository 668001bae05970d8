/*
 * Pages through product pictures, one zoomable PhotoView per URL string, each loaded with Glide.
 * instantiateItem inflates and adds each page and returns the page view itself as the key.
 * destroyItem removes that view, and isViewFromObject compares it by identity. Tapping a picture
 * finishes the host activity, so the context must be an Activity.
 */
package com.draletra.xpark.product.adapter.detail;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.draletra.xpark.product.R;
import com.luck.picture.lib.photoview.PhotoView;

import java.util.ArrayList;

public class GoodsPictureAdapter extends PagerAdapter {

    public Context context;
    public ArrayList pictures;
    public LayoutInflater inflater;

    public GoodsPictureAdapter(Context context, ArrayList pictures) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.pictures = pictures;
    }

    @Override
    public int getCount() {
        // pictures must be non-null and hold String URLs, because instantiateItem casts each
        // entry.
        return pictures.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without a parent, then added to the container by hand below.
        View selectimg_item = inflater.inflate(R.layout.item_goods_picture, null);
        final PhotoView imageView = (PhotoView) selectimg_item
                .findViewById(R.id.photoview);
        Glide.with(context)
                .load((String)pictures.get(position))
                .into(imageView);
        imageView.setOnClickListener(v -> onCloseClick(v));
        container.addView(selectimg_item);
        return selectimg_item;
    }

    @Override
    public void destroyItem( @NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public final void onCloseClick(View v) {
        // The cast fails unless the context given to the constructor is an Activity.
        Activity a = (Activity) context;
        a.finish();
    }
}
