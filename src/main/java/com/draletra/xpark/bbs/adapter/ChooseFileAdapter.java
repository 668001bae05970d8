/*
 * Shows the caller's list of chosen files as a grid of up to nine photo cells. A list entry splits
 * on '+', and the part after the first '+' is loaded as the image. An empty list shows a single
 * empty cell. A list with fewer than nine entries gets an add cell after the last photo. Taps on
 * the empty or add cell post an AddPhotoEvent. A delete tap removes the entry from the shared list
 * in place and posts an IntHolder carrying the removed index.
 */
package com.draletra.xpark.bbs.adapter;

import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.draletra.xpark.bbs.R;
import com.draletra.xpark.common.utils.ClickUtils;
import com.draletra.xpark.common.utils.GlideRoundTransform;

import java.util.List;

import unnamed.AddPhotoEvent;
import unnamed.IntHolder;

public class ChooseFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for the single cell shown when the list has no entries.
     */
    private final int TYPE_EMPTY = 1;

    private final int TYPE_ITEM = 2;

    /**
     * View type for the add cell, which is only present while fewer than nine entries are held.
     */
    private final int TYPE_ADD = 3;

    /**
     * Held by reference, so delete taps change the caller's list directly.
     */
    private List<String> list;

    private Context context;


    public ChooseFileAdapter(Context context, List<String> list){
        this.context = context;
        this.list = list;
    }


    @Override
    public int getItemCount() {
        // Examples: 0 entries gives 1 (the empty cell), 4 entries gives 5 (four photos plus the
        // add cell), and 9 entries gives 9 (no add cell).
        if (list.size() == 0){
            return 1;
        }else {
            if (list.size() < 9){
                return list.size() +1;
            }else {
                return list.size();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {

        if (list.size() == 0){
            //空布局
            return TYPE_EMPTY;
        }

        // The slot just past the last photo is the add cell. At nine entries the count equals the
        // size, so that slot never exists and the size check keeps it from being chosen.
        if (position == list.size() && list.size() != 9){
            //最后一个添加按钮
            return TYPE_ADD;
        }

        return  TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof EmptyHolder){
            ((EmptyHolder) holder).layoutRoot.setOnClickListener(v -> {
                EventBus.getDefault().post(new AddPhotoEvent());
            });
        }else if (holder instanceof PhotoHolder){

            final PhotoHolder photoHolder = (PhotoHolder) holder;

            // The split takes a regex, so '+' is escaped to mean a literal plus. Each entry needs
            // at least one '+' for index 1 to exist. For example, "a+b" loads "b".
            String[] imgArray = list.get(position).split("\\+");

            // Shows the placeholder until loading ends, applies a center crop before the rounding
            // transform, and cross-fades the image in.
            Glide.with(context)
                    .load(imgArray[1]).placeholder(R.drawable.default_img_bg)
                    .transform(new CenterCrop(), new GlideRoundTransform(context, 2))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(photoHolder.imgPhoto);

            photoHolder.imgDelete.setOnClickListener(v -> {
                ClickUtils.throttleFirst(photoHolder.imgDelete);
                // The index comes from the bind-time position, which is why later rows must be
                // rebound after a removal.
                list.remove(position);
                // Publishes the removed index so other code can drop its matching entry.
                EventBus.getDefault().post(new IntHolder(position));
                notifyItemRemoved(position);
                // Going from nine files to eight brings the add cell back after the last photo.
                if (list.size() == 8) notifyItemInserted(list.size());
                // Removal shifts the later photos down one index. Rebinding them makes their
                // delete listeners capture the new positions; without it a later tap would remove
                // the wrong entry. The range runs to the end, so the trailing add or empty cell is
                // rebound too.
                notifyItemRangeChanged(position, getItemCount() - position);
            });

        }else {
            final ADDHolder addHolder = (ADDHolder) holder;
            addHolder.itemView.setOnClickListener(v -> {
                ClickUtils.throttleFirst(addHolder.itemView);
                EventBus.getDefault().post(new AddPhotoEvent());
            });
        }
    }

    /**
     * Any view type other than empty or item falls through to the add holder.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY){
            return  new EmptyHolder(LayoutInflater.from(context).inflate(R.layout.layout_file_empty, parent,false));
        }else if (viewType == TYPE_ITEM){
            return new PhotoHolder(LayoutInflater.from(context).inflate(R.layout.layout_choose_img, parent, false));
        }else {
            return new ADDHolder(LayoutInflater.from(context).inflate(R.layout.layout_choose_add, parent, false));
        }
    }

    /**
     * Holder for the empty cell; its root layout is the tap target that posts AddPhotoEvent.
     */
    public static class EmptyHolder extends RecyclerView.ViewHolder{

        private ConstraintLayout layoutRoot;

        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
            layoutRoot = itemView.findViewById(R.id.layout_root);
        }
    }

    public static class PhotoHolder extends RecyclerView.ViewHolder{

        private ImageView imgPhoto;

        private ImageView imgDelete;

        public PhotoHolder(@NonNull View itemView) {
            super(itemView);
            imgPhoto = itemView.findViewById(R.id.img_photo);
            imgDelete = itemView.findViewById(R.id.img_delete);
        }
    }

    /**
     * The add cell's click listener is set on its whole itemView; the root found here is not used
     * for that.
     */
    public static class ADDHolder extends RecyclerView.ViewHolder{

        private ConstraintLayout layoutRoot;

        public ADDHolder(@NonNull View itemView) {
            super(itemView);
            layoutRoot = itemView.findViewById(R.id.layout_root);
        }
    }
}
