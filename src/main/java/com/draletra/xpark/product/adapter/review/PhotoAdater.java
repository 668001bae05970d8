/*
 * Shows a grid of picked photos, up to nine, plus an add tile, or a single placeholder when
 * nothing is picked. getItemCount and getItemViewType derive the layout from the photos list size
 * alone, with the add tile at index photos.size() while fewer than nine exist. Tapping the
 * placeholder or the add tile posts a PhotoPickEvent on the default EventBus, while each photo's
 * delete icon goes through removePhoto, which keeps positions consistent.
 */
package com.draletra.xpark.product.adapter.review;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.draletra.xpark.common.utils.ClickUtils;
import com.draletra.xpark.product.R;

import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.RoundedCornersTransform;
import unnamed.PhotoPickEvent;
import com.bumptech.glide.request.RequestOptions;
import org.greenrobot.eventbus.EventBus;

public class PhotoAdater extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared list of picked photos; entries are cast to String when loaded, and removePhoto edits
     * it in place.
     */
    public List photos;
    public final int TYPE_EMPTY = 1;
    public final int TYPE_PHOTO = 2;
    public final int TYPE_ADD = 3;

    public Context context;

    public PhotoAdater(Context context, List photos) {
        this.context = context;
        this.photos = photos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            return new EmptyHolder(LayoutInflater.from(context).inflate(R.layout.choose_photo_empty, parent, false));
        } else if (viewType == TYPE_PHOTO) {
            return new PhotoHolder(LayoutInflater.from(context).inflate(R.layout.item_choose_img, parent, false));
        } else {
            return new ADDHolder(LayoutInflater.from(context).inflate(R.layout.item_choose_add, parent, false));
        }

    }

    /**
     * Example: with 3 photos, positions 0 to 2 are photos and 3 is the add tile; with 9 photos,
     * position 9 never exists and every row is a photo.
     */
    public int getItemViewType(int position) {
        if (photos.size() == 0) {
            return TYPE_EMPTY;
        }
        if (position == photos.size() && photos.size() != 9) {
            return TYPE_ADD;
        } else {
            return TYPE_PHOTO;
        }
    }

    @Override
    public int getItemCount() {
        // An empty list yields one row, the placeholder.
        if (photos.size() == 0) {
            return TYPE_EMPTY;
        }
        // With 1 to 8 photos one extra row holds the add tile, so 8 photos give 9 rows; at 9
        // photos the tile is dropped.
        if (photos.size() < 9) {
            return photos.size() + 1;
        } else {
            return photos.size();
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EmptyHolder) {
            EmptyHolder.getChooseText((EmptyHolder) holder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new PhotoPickEvent());
                }
            });
        } else if (holder instanceof PhotoHolder) {
            PhotoHolder mHOlder = (PhotoHolder) holder;
            Glide.with(context).load((String) photos.get(position))
                    .placeholder(R.drawable.default_img_bg)
                    .transform(new CenterCrop(), new RoundedCornersTransform(context, 2))
                    .apply(new RequestOptions().centerCrop())
                    .into(PhotoHolder.getPhotoView(mHOlder));
            // The delete listener captures the position of this binding, so it stays correct only
            // while removePhoto rebinds the shifted rows.
            PhotoHolder.getDeleteView(mHOlder).setOnClickListener(view -> removePhoto(mHOlder, position, view));
        } else {
            ADDHolder mHOlder = (ADDHolder) holder;
            mHOlder.itemView.setOnClickListener(view -> onAddClicked(mHOlder, view));
        }
    }

    /**
     * Throttles taps on the tile, then asks for photo picking by posting a fresh event; the
     * placeholder posts the same event without throttling.
     */
    public static void onAddClicked(ADDHolder mHOlder, View view) {
        ClickUtils.throttleFirst(mHOlder.itemView);
        EventBus.getDefault().post(new PhotoPickEvent());

    }

    /**
     * Expects a position from the latest binding; removing the only photo leaves one row, which
     * rebinds as the placeholder.
     */
    public final void removePhoto(PhotoHolder mHOlder, int position, View view) {
        ClickUtils.throttleFirst(PhotoHolder.getDeleteView(mHOlder));
        photos.remove(position);
        notifyItemRemoved(position);
        // Going from 9 photos to 8 brings the add tile back after the last photo.
        if (photos.size() == 8) notifyItemInserted(photos.size());
        // Rebinds the rows from position onward, the trailing add tile or placeholder included, so
        // their captured positions shift down by one. For example, deleting index 2 makes the old
        // index 3 rebind as 2.
        notifyItemRangeChanged(position, getItemCount() - position);
    }


    /**
     * Holds the placeholder's choose text, which gets a click listener on each bind.
     */
    public static class EmptyHolder extends RecyclerView.ViewHolder {
        public TextView chooseText;

        public EmptyHolder(View v) {
            super(v);
            chooseText = v.findViewById(R.id.tv_choose);
        }

        public static TextView getChooseText(EmptyHolder holder) {
            return holder.chooseText;
        }
    }


    /**
     * Holds a photo tile's image and its delete icon, reached through the static getters in
     * onBindViewHolder and removePhoto.
     */
    public static class PhotoHolder extends RecyclerView.ViewHolder {
        public ImageView photoView;
        public ImageView deleteView;

        public PhotoHolder(View v) {
            super(v);
            photoView = v.findViewById(R.id.img_photo);
            deleteView = v.findViewById(R.id.img_delete);
        }

        public static ImageView getPhotoView(PhotoHolder holder) {
            return holder.photoView;
        }

        public static ImageView getDeleteView(PhotoHolder holder) {
            return holder.deleteView;
        }
    }


    public static class ADDHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout rootLayout;

        public ADDHolder(View v) {
            super(v);
            rootLayout = v.findViewById(R.id.layout_root);
        }
    }

}
