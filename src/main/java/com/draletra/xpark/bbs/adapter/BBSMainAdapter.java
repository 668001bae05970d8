/*
 * Builds a two-row main screen in a RecyclerView: position 0 is a banner row and position 1 is a
 * tab row. getItemViewType maps positions to the two type constants, and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder passes the lifecycle to the banner holder, and
 * the fragment manager and title list to the tab holder.
 */
package com.draletra.xpark.bbs.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.draletra.xpark.bbs.R;
import com.draletra.xpark.bbs.entity.TitleBean;
import com.draletra.xpark.bbs.holder.BBSBannerViewHolder;
import com.draletra.xpark.bbs.holder.BBSTabViewHolder;

import java.util.List;

public class BBSMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_BANNER = 1;
    private static final int TYPE_LIST = 2;

    private FragmentManager fragmentManager;
    /**
     * The whole list is passed to the tab holder; it has no effect on the item count.
     */
    private List<TitleBean> list;
    private Lifecycle lifecycle;

    public BBSMainAdapter(Lifecycle lifecycle, FragmentManager fragmentManager, List<TitleBean> list) {
        this.fragmentManager = fragmentManager;
        this.list = list;
        this.lifecycle = lifecycle;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof BBSTabViewHolder){
            ((BBSTabViewHolder)holder).setupTabs(fragmentManager,list);
        }else if(holder instanceof BBSBannerViewHolder){
            ((BBSBannerViewHolder)holder).setupBanner(lifecycle);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType only produces TYPE_BANNER or TYPE_LIST, so the null return is not
        // reached for the two positions.
        switch (viewType) {
            case TYPE_BANNER:
                return new BBSBannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_main_banner, parent, false));
            case TYPE_LIST:
                return new BBSTabViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_main_list, parent, false));
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at two whatever the list contains.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return TYPE_BANNER;
        return TYPE_LIST;
    }

}
