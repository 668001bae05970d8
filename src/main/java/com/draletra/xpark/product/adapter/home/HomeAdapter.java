/*
 * Renders the home feed in a RecyclerView with one row per HomeBean section, and picks each row's
 * holder from the section's numeric content_type. Each holder is bound with its section and, as
 * that holder needs, with the shared weak fragment reference, the fragment manager or the
 * lifecycle. The adapter keeps the tab holder it creates and the countdown timer of the last bound
 * flash-sale row, so the owner can reach both. onDestroy releases the tab fragments and empties
 * the fragment reference.
 */
package com.draletra.xpark.product.adapter.home;

import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.draletra.xpark.product.R;
import com.draletra.xpark.product.entity.home.HomeBean;
import com.draletra.xpark.product.home.HomeFragment;
import com.draletra.xpark.product.viewholder.BannerMulHolder;
import com.draletra.xpark.product.viewholder.BannerScaleHolder;
import com.draletra.xpark.product.viewholder.FlashSaleHolder;
import com.draletra.xpark.product.viewholder.MenuHolder;
import com.draletra.xpark.product.viewholder.ProductHolder;
import com.draletra.xpark.product.viewholder.RecommendHolder;
import com.draletra.xpark.product.viewholder.TabHolder;
import com.draletra.xpark.product.viewholder.TwoPageHolder;

import java.lang.ref.WeakReference;
import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This one reference object is handed to every holder bound here, so clearing it in onDestroy
     * makes get() return null for all of them.
     */
    public WeakReference<Fragment> fragmentRef;
    public FragmentManager fragmentManager;
    public List<HomeBean> items;
    /**
     * Set when a tab row is created and released in onDestroy.
     */
    public TabHolder tabHolder;
    /**
     * Holds the timer of whichever flash-sale row was bound last; nothing here reads or stops it.
     */
    public CountDownTimer countDownTimer;
    public Lifecycle lifecycle;

    public HomeAdapter(HomeFragment fragment, FragmentManager fragmentManager,
                       List<HomeBean> items,Lifecycle lifecycle) {
        this.fragmentRef = new WeakReference<>(fragment);
        this.fragmentManager = fragmentManager;
        this.items = items;
        this.lifecycle = lifecycle;
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty feed instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // content_type arrives as text, e.g. "5" becomes view type 5, which is a flash-sale row;
        // text that is not a number makes parseInt throw NumberFormatException.
        return Integer.parseInt(items.get(position).getContent_type());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The checks go by holder class, so rows of an unknown type, which get a plain placeholder
        // holder, stay unbound.
        if(holder instanceof BannerMulHolder) {
            ((BannerMulHolder) holder).
                    bind(fragmentRef,items.get(position),position,lifecycle);
        }else if(holder instanceof BannerScaleHolder) {
            ((BannerScaleHolder) holder).
                    bind(fragmentRef,items.get(position),position);
        }else if(holder instanceof MenuHolder) {
            ((MenuHolder) holder).bind(fragmentRef,items.get(position));
        }else if(holder instanceof FlashSaleHolder) {
            ((FlashSaleHolder) holder).bind(fragmentRef,items.get(position));
            // Read after bind returns, so it takes whatever timer the holder has at that point.
            countDownTimer = ((FlashSaleHolder) holder).countDownTimer;

        }else if(holder instanceof TabHolder) {
            ((TabHolder) holder).bind(fragmentManager,items.get(position));
        }else if(holder instanceof ProductHolder) {
            ((ProductHolder) holder).bind(fragmentRef,items.get(position));
        }else if(holder instanceof RecommendHolder) {
            ((RecommendHolder) holder).bind(fragmentRef,items.get(position));
        }else if(holder instanceof TwoPageHolder) {
            ((TwoPageHolder) holder).bind(fragmentRef,items.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case 0:
                // Each row is inflated with attachToRoot false, because RecyclerView attaches it
                // itself.
                viewHolder = new BannerMulHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.home_item_banner_mul, parent, false));
                break;
            case 1:
                viewHolder = new BannerScaleHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.home_item_banner_scale, parent, false));
                break;
            case 2:
                viewHolder = new MenuHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.home_item_menu, parent, false));
                break;
            case 3:
                viewHolder = new TwoPageHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.home_item_two_page, parent, false));
                break;
            case 4:
                viewHolder = new ProductHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.home_item_product, parent, false));
                break;
            case 5:
                viewHolder = new FlashSaleHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.home_item_flash_sale, parent, false));
                break;
            case 6:
                viewHolder = new RecommendHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.home_item_recommend, parent, false));
                break;
            case 7:
                viewHolder = new TabHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.home_item_tab, parent, false));
                // Only the latest tab holder is remembered; creating a second one replaces this
                // reference.
                tabHolder = (TabHolder)viewHolder;
                break;
            default:
                // Any other type gets an empty placeholder view, so the row still exists in the
                // list but shows no content.
                viewHolder = new RecyclerView.ViewHolder(new View(parent.getContext())) {};
                break;
        }
        return viewHolder;
    }

    /**
     * Clears the tab holder's fragments and drops the holder, then empties the shared fragment
     * reference so holders can no longer reach the fragment through it.
     */
    public void onDestroy() {
        if(tabHolder != null) {
            tabHolder.clearFragments();
            tabHolder = null;
        }
        if(fragmentRef != null) {
            fragmentRef.clear();
        }
    }

}
