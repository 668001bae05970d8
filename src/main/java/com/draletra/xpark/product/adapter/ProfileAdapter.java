/*
 * Builds a profile screen list from MenuBean items whose view_type picks one of three row layouts:
 * menu entries, HTML service text, and an embedded store-language picker. Menu rows open a CMS
 * screen through ARouter after logging an analytics click, and the language row builds a nested
 * LanguageAdapter from the stores cached in SpCacheUtils. Picking a different store writes it to
 * SpCacheUtils and posts an EventMessage on the default EventBus, leaving the reaction to whoever
 * subscribes.
 */
package com.draletra.xpark.product.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draletra.xpark.common.entity.country.StoreBean;
import com.draletra.xpark.common.utils.ClickUtils;
import com.draletra.xpark.common.utils.GAUtils;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.entity.ProfileBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.ItemClickListener;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<ProfileBean.MenuBean> items;
    /**
     * View type codes compared against MenuBean.getView_type(); an item carrying any other value
     * gets no holder from onCreateViewHolder.
     */
    public static int menuViewType = 0;
    public static int serviceViewType = 1;
    public static int languageViewType = 2;

    public ProfileAdapter(List<ProfileBean.MenuBean> items) {
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getView_type();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof MenuHolder) {
            MenuHolder menuHolder = (MenuHolder) holder;
            ProfileBean.MenuBean menuBean = items.get(position);
            menuHolder.title.setText(menuBean.getName());
            // The rounded top background goes on position 0 and the rounded bottom on the third
            // item from the end, e.g. 8 items puts the bottom at position 5; with exactly 3 items
            // both apply to position 0 and the top branch wins.
            if (position == 0) {
                menuHolder.rootLayout.setBackgroundResource(R.drawable.view_bg_white_top);
                menuHolder.line.setVisibility(View.VISIBLE);
            } else if (position == items.size() - 3) {
                menuHolder.rootLayout.setBackgroundResource(R.drawable.view_bg_white_bottom);
                menuHolder.line.setVisibility(View.INVISIBLE);
            } else {
                menuHolder.rootLayout.setBackgroundResource(R.color.white);
                menuHolder.line.setVisibility(View.VISIBLE);
            }
            // A new listener is set on each bind, replacing the one left from the recycled row's
            // previous item.
            menuHolder.rootLayout.setOnClickListener(v -> onMenuItemClick(menuHolder, menuBean, v));
        } else if (holder instanceof ServiceHolder) {
            ServiceHolder serviceHolder = (ServiceHolder) holder;
            ProfileBean.MenuBean menuBean = items.get(position);
            // Service names are parsed as HTML, so markup in the name is rendered as styled text.
            serviceHolder.title.setText(Html.fromHtml(menuBean.getName()));

        } else if (holder instanceof ProfileAdapter.LanguageHolder) {
            LanguageHolder menuHolder = (LanguageHolder) holder;
            ProfileBean.MenuBean menuBean = items.get(position);
            menuHolder.title.setText(menuBean.getName());
            // Called on every bind, so each rebind rebuilds the nested list from the current
            // cache.
            menuHolder.loadAdapter();
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == menuViewType) {
            MenuHolder holder = new MenuHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_menu, parent, false));
            return holder;
        } else if (viewType == serviceViewType) {
            ServiceHolder serviceHolder = new ServiceHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_service, parent, false));
            return serviceHolder;
        } else if (viewType == languageViewType) {
            LanguageHolder languageHolder = new LanguageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_language, parent, false));
            return languageHolder;
        }
        // Reached only for an unrecognised view type.
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Logs the click first, so it is recorded even when the action is empty; only entries of type
     * cms navigate, passing the action string as DATA, and getType() must be non-null whenever an
     * action is present.
     */
    private static void onMenuItemClick(ProfileAdapter.MenuHolder holder, ProfileBean.MenuBean menuBean, View v) {
        GAUtils.gaClickLeftMenu(holder.rootLayout.getContext(), "APP_HOME", menuBean.getName(), "APP_HOMEPAGE");
        ClickUtils.throttleFirst(holder.rootLayout);
        if (TextUtils.isEmpty(menuBean.getAction())) {
            return;
        }
        if (menuBean.getType().equals("cms")) {
            ARouter.getInstance().build("/main/LeftMenuTabsActivity")
                    .withString("DATA", menuBean.getAction())
                    .navigation();
        }


    }

    public static class MenuHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public View line;
        public ConstraintLayout rootLayout;


        public MenuHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            line = itemView.findViewById(R.id.view_line);
            rootLayout = itemView.findViewById(R.id.layout_root);
        }
    }

    public static class ServiceHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public ServiceHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);

        }
    }

    /**
     * Hosts a nested RecyclerView of stores; layoutManager is assigned only in loadAdapter.
     */
    public static class LanguageHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public RecyclerView recyclerView;
        public LinearLayoutManager layoutManager;


        public LanguageHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            recyclerView = itemView.findViewById(R.id.recyclerview);

        }

        /**
         * 加载适配器
         */
        public void loadAdapter() {
            // The store list is captured here and indexed by the click listener, so it must stay
            // in step with what the nested adapter displays.
            final List<StoreBean> stores = SpCacheUtils.INSTANCE.getAllStore();
            final BaseQuickAdapter adapter;
            adapter = new LanguageAdapter(stores);
            layoutManager = new LinearLayoutManager(recyclerView.getContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(int position, @Nullable View view) {
                    String code = stores.get(position).getCode();
                    // Clicking the already-active store does nothing; only a change is saved and
                    // broadcast, and nothing here rebinds the rows, so the check icon follows on
                    // the next bind.
                    if (!code.equals(SpCacheUtils.INSTANCE.getStoreCode())) {
                        SpCacheUtils.INSTANCE.setCurrentStore(stores.get(position));
                        EventBus.getDefault().post(new EventMessage());
                    }
                }
            });
        }

    }

}
