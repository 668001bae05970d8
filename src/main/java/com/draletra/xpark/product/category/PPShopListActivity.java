/*
 * Shows one shop's storefront: a header with name, description, background, logo, phone and the
 * warehouse address for the current city, a sort menu, and a paged two-column grid of goods.
 * onCreate reads the shop id, wires the views, subscribes to four view-model results and asks for
 * page 1. Each result lands in an observer, and on success bindShop builds the header and both
 * adapters once, then replaces or appends goods. The shared fields page, loadingMore and
 * initialLoad decide which status view shows the outcome: the full-screen loadingView, the
 * pageLoading overlay, or the load-more footer. Sort picks, retries and reloads start again from
 * page 1, while scrolling to the end asks for the next page.
 */
package com.draletra.xpark.product.category;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draletra.xpark.common.base.BaseActivity;
import com.draletra.xpark.common.utils.GAUtils;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.common.widget.GridSpacingItemDecoration;
import com.draletra.xpark.common.widget.PageState;
import com.draletra.xpark.common.widget.PageStatusView;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.adapter.detail.PPGoodsAdapter;
import com.draletra.xpark.product.adapter.detail.PPSortAdapter;
import com.draletra.xpark.product.databinding.ActivityPpshopListBinding;
import com.draletra.xpark.product.entity.goodsdetails.PPShopBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImmersiveBarHelper;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import unnamed.DensityUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/product/PPShopListActivity")
public class PPShopListActivity extends BaseActivity implements PageStatusView.RetryListener, OnLoadMoreListener {

    /**
     * Shop id from the intent extra "pid", passed unchanged to every loadPPShop call; it stays
     * null if the extra is absent.
     */
    public String pid;

    /**
     * Sent with every request; onSortItemClick replaces it with the code of the chosen sort.
     */
    public String sortCode = "orderNum_desc";
    /**
     * 1-based page number: requestData resets it to 1 for a fresh load or adds one for load-more,
     * and the failure observers take one back off.
     */
    public int page = 0;
    public int pageSize = 20;
    /**
     * Whether the request in flight appends to the list; observers and bindShop read it to choose
     * between clearing the list and using the footer.
     */
    public boolean loadingMore;
    public boolean sortExpanded;
    /**
     * Guards bindShop so the header, sort list and adapters are built only once per activity.
     */
    public boolean headerLoaded;
    /**
     * True until the first success or empty response; not-found and failed results leave it set,
     * so retries keep reporting on loadingView.
     */
    public boolean initialLoad = true;

    public PPSortAdapter sortAdapter;
    public PPGoodsAdapter goodsAdapter;
    public List<PPShopBean.SortBean> sorts;
    public List<PPShopBean.ItemBean> goods;
    public LinearLayoutManager sortLayoutManager;
    public GridLayoutManager goodsLayoutManager;
    public ActivityPpshopListBinding binding;

    public GoodsDetailViewModel viewModel;

    @Override
    public View getBindView() {
        // onCreate dereferences binding right after super.onCreate, so the binding has to be
        // inflated by then.
        binding = ActivityPpshopListBinding.inflate(getLayoutInflater()); 
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GAUtils.gaOpenScreen(this, "PPStore", "APP_PPSTORE");//GA:PPStore
        ImmersiveBarHelper.INSTANCE.applyFullScreen(this, true);
        if(getIntent() != null){
            this.pid = getIntent().getStringExtra("pid");
        }

        sorts = new ArrayList<>();
        goods = new ArrayList<>();
        // loadingView covers the first load; pageLoading is a hidden overlay used for later
        // reloads and is made clickable so that touches stop there while it is shown.
        binding.loadingView.setVisibility(View.VISIBLE);
        binding.loadingView.onRetryListener(this);
        binding.pageLoading.setVisibility(View.GONE);
        binding.pageLoading.setClickable(true);
        binding.pageLoading.onRetryListener(() -> reload());

        binding.imgBack.setOnClickListener(v -> finish());
        
        // Toggles the sort menu; the arrow icon and the list visibility flip together and
        // sortExpanded records the new state.
        binding.tvOption.setOnClickListener(v -> {
            if (sortExpanded) {
                binding.imageFlag.setBackgroundResource(R.drawable.ppshop_down);
                binding.recyclerviewOption.setVisibility(View.GONE);

            } else {
                binding.imageFlag.setBackgroundResource(R.drawable.ppshop_up);
                binding.recyclerviewOption.setVisibility(View.VISIBLE);
            }
            sortExpanded = !sortExpanded;
        });

        // The view model must exist before requestData, which calls viewModel.loadPPShop, and
        // observers are attached first so the first result is not missed.
        initViewModel();
        requestData(false);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    private void initViewModel() {
        // 监听结果
        viewModel = new ViewModelProvider(this).get(GoodsDetailViewModel.class);
        viewModel.ppShopData.observe(this, it->{
            binding.loadingView.setVisibility(View.GONE);
            // initialLoad is cleared before bindShop runs, so bindShop handles even the first page
            // through its later-load branch and sets load-more from the page size.
            initialLoad = false;
            bindShop(it);
        });
        // Not found: a first load shows the error full-screen, and a fresh reload shows it on the
        // overlay.
        viewModel.ppShopNotFoundData.observe(this, it->{
            if (initialLoad) {
                binding.loadingView.setPageStatus(new PageState.ErrorState());
            } else {
                if (page == 1 && !loadingMore) {
                    binding.pageLoading.setPageStatus(new PageState.ErrorState());
                }
                if (loadingMore) {
                    // Rolls the page back so the next attempt asks again for the same page, e.g.
                    // page 3 fails, page returns to 2, and the next onLoadMore requests 3 again.
                    page--;
                    goodsAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
        // Shows the empty state for a fresh load; for an append it closes the footer and turns
        // load-more off because nothing more came back.
        viewModel.ppShopLoadingData.observe(this, it->{
            if (initialLoad) {
                if (!loadingMore) {
                    binding.loadingView.setPageStatus(PageState.EmptyState.INSTANCE);
                } else {
                    goodsAdapter.getLoadMoreModule().loadMoreComplete();
                    goodsAdapter.getLoadMoreModule().setEnableLoadMore(false);
                }
            } else {
                if (!loadingMore) {
                    binding.pageLoading.setPageStatus(PageState.EmptyState.INSTANCE);
                } else {
                    goodsAdapter.getLoadMoreModule().loadMoreComplete();
                    goodsAdapter.getLoadMoreModule().setEnableLoadMore(false);
                }
            }
            initialLoad = false;
        });
        // Same routing as not-found, but the error state carries code 503.
        viewModel.ppShopFailedData.observe(this, it->{
            if (initialLoad) {
                binding.loadingView.setPageStatus(new PageState.ErrorState(503));
            } else {
                if (page == 1 && !loadingMore) {
                    binding.pageLoading.setPageStatus(new PageState.ErrorState(503));
                }
                if (loadingMore) {
                    page--;
                    goodsAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onLoadMore() {
        requestData(true);
    }


    /**
     * A fresh load resets to page 1 and shows a spinner; an append only moves to the next page,
     * since the adapter's footer shows progress.
     */
    private void requestData(boolean loadingMore) {
        this.loadingMore = loadingMore;
        if (loadingMore) {
            page++;
        } else {
            page = 1;
            // Jumps to the top so the replaced list is seen from its first item.
            binding.recyclerviewGoods.scrollToPosition(0);
            if(initialLoad) {
                binding.loadingView.setPageStatus(PageState.LoadingState.INSTANCE);
            } else {
                binding.pageLoading.setVisibility(View.VISIBLE);
                binding.pageLoading.setPageStatus(PageState.LoadingState.INSTANCE);
            }
        }
        viewModel.loadPPShop(pid, page, pageSize, sortCode);
    }

    public final void reload() {
        requestData(false);
    }

    /**
     * Trims, keeps only the part before the first space unless the number starts with "+", then
     * drops everything but digits and "+"; e.g. "0123 4567 ext" gives "0123", "+86 138 0000" gives
     * "+861380000", and null gives "".
     */
    public final String normalizePhone(String value) {
        if (value == null) return "";
        String digits = value.trim();
        int idx = digits.indexOf(" ");
        if (idx > 0 && !digits.startsWith("+")) {
            digits = digits.substring(0, idx);
        }
        // 只保留数字和+
        return digits.replaceAll("[^+\\d]", "");
    }

    @SuppressLint("SetTextI18n") 
    public final void bindShop(PPShopBean shop) {
        // A fresh load or sort change replaces the list, while an append keeps the earlier pages.
        if (!loadingMore) {
            goods.clear();
        }
        if (!headerLoaded) {
            binding.tvName.setText(shop.pp_user.shop_name);
            binding.tvDetail.setText(shop.pp_user.shop_description);

            // A custom target is used because the image is set as a background, not as image
            // content; when the load is cleared the default background goes back.
            Glide.with(this)
                    .load(shop.pp_user.shop_background)
                    .error(R.drawable.ppshop_bg)
                    .into(new CustomTarget() {
                        public void applyBackground(Drawable resource, Transition transition) {
                            binding.imageBg.setBackground(resource);
                        }

                        @Override
                        public void onResourceReady(Object resource, Transition transition) {
                            applyBackground((Drawable) resource, transition);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            binding.imageBg.setBackgroundResource(R.drawable.ppshop_bg);
                        }
                    });

            Glide.with(this)
                    .load(shop.pp_user.shop_logo)
                    .error(R.drawable.ppshop_logo)
                    .into(binding.imageLogo);

            // The phone row is hidden when there is no number; tapping it opens the dialer through
            // callShop.
            if(TextUtils.isEmpty(shop.pp_user.mobile)){
                binding.tvMobile.setVisibility(View.GONE);
            } else {
                binding.tvMobile.setVisibility(View.VISIBLE);
                binding.tvMobile.setText(shop.pp_user.mobile);
                binding.tvMobile.setOnClickListener(v ->  callShop(shop, v));
            }

            // Finds the first warehouse whose city list holds the cached city id and uses its
            // address; the flag breaks out of the outer loop as well. With no warehouses the
            // location row is left as it is.
            List<PPShopBean.WareHouseBean> warehouses = shop.pp_user.warehouse_info;
            if (warehouses != null && warehouses.size() > 0) {
                String address = null;
                boolean isItvaild =false;
                for (int m = 0; m < warehouses.size(); m++) {
                    List<String> city = warehouses.get(m).city;
                    if(city!=null && city.size() > 0){
                        for (int n = 0; n < city.size(); n++) {
                            if (city.get(n).equals(SpCacheUtils.INSTANCE.getCityId())) {
                                address = ""+  warehouses.get(m).address;
                                isItvaild =true;
                                break;
                            }
                        }
                    }
                    if(isItvaild)break;
                }
                if(TextUtils.isEmpty(address)){
                    binding.tvLocation.setVisibility(View.GONE);
                }else{
                    binding.tvLocation.setVisibility(View.VISIBLE);
                    binding.tvLocation.setText(address);
                }
            }
            // Expects at least one sort; the first one gives the initial label and the selected
            // position.
            sorts.addAll(shop.sorts);
            binding.tvOption.setText(sorts.get(0).label);
            sortLayoutManager =  new LinearLayoutManager(this);
            binding.recyclerviewOption.setLayoutManager(sortLayoutManager);
            sortAdapter =  new PPSortAdapter(sorts);
            binding.recyclerviewOption.setAdapter(sortAdapter);
            sortAdapter.setSelectedPosition(0);
            sortAdapter.setOnItemClickListener((adapter, view, pos) -> onSortItemClick(adapter, view, pos));

            goodsAdapter = new PPGoodsAdapter(goods);
            goodsLayoutManager = new GridLayoutManager(this, 2);
            binding.recyclerviewGoods.setLayoutManager(goodsLayoutManager);
            goodsAdapter.getLoadMoreModule();
            // Load-more starts off; bindShop turns it on only after a full page arrives.
            goodsAdapter.getLoadMoreModule().setEnableLoadMore(false);
            goodsAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
            binding.recyclerviewGoods.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.dpToPx(1.0F), true));
            binding.recyclerviewGoods.setAdapter(goodsAdapter);
            headerLoaded = true;
            // position indexes goods, the same list the adapter shows, and the item id is passed
            // to the detail screen.
            goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    ARouter.getInstance().build("/product/GoodsDetailActivity")
                            .withString("id", goods.get(position).id)
                            .navigation();
                }
            });
        }
        // Appends this page's items and redraws the whole grid.
        goods.addAll(shop.category.items);
        goodsAdapter.notifyDataSetChanged();

        if(initialLoad){
            binding.loadingView.setPageStatus(PageState.SuccessState.INSTANCE);
        } else {
            if (!loadingMore) {
                binding.pageLoading.setPageStatus(PageState.SuccessState.INSTANCE);
            } else {
                goodsAdapter.getLoadMoreModule().loadMoreComplete();
            }
            // A short page means the last page: with pageSize 20, 20 items keep load-more on, and
            // 13 items turn it off.
            if(shop.category.items.size() < pageSize){
                goodsAdapter.getLoadMoreModule().setEnableLoadMore(false);

            } else {
                goodsAdapter.getLoadMoreModule().setEnableLoadMore(true);

            }
        }
    }

    @SuppressLint("UnsafeImplicitIntentLaunch")
    public final void callShop(PPShopBean shop, View view) {
        // Normalizes the number and adds the "tel:" scheme; ACTION_DIAL opens the dialer with the
        // number filled in but does not place the call.
        String tel = shop.pp_user.mobile;
        tel = normalizePhone(tel);
        if (!tel.startsWith("tel:")) {
            tel = "tel:" + tel;
        }
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        dialIntent.setData(Uri.parse(tel));
        startActivity(dialIntent);

    }

    @Override
    public void retry() {
        requestData(false);
    }


    public final void onSortItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The menu always collapses, and picking the current sort stops here without a reload.
        binding.recyclerviewOption.setVisibility(View.GONE);
        binding.imageFlag.setBackgroundResource(R.drawable.ppshop_down);
        sortExpanded = false;
        if(sortAdapter.selectedPosition == position){
            return;
        } 
        // A new sort updates the label, the request code and the highlight, then reloads from page
        // 1.
        binding.tvOption.setText(sorts.get(position).label);
        sortCode = sorts.get(position).code;
        sortAdapter.setSelectedPosition(position);
        requestData(false);
    }
}
