/*
 * Shows one home tab's content as a two-column paged grid, picking an image or product adapter
 * from the tab type found in the arguments. requestData sets page and loadingMore, then asks
 * ProductListViewModel for that page. The LiveData handlers, onDataLoaded, showStatus and
 * updatePagination read those two fields to decide whether to replace or append rows, which status
 * to show and whether more pages may load. Tapping an item logs analytics events and opens a
 * detail screen or a link for that entry.
 */
package com.draletra.xpark.product.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draletra.xpark.common.base.BaseFragment;
import com.draletra.xpark.common.utils.AthenaUtil;
import com.draletra.xpark.common.utils.ClickUtils;
import com.draletra.xpark.common.utils.GAUtils;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.common.widget.GridSpacingItemDecoration;
import com.draletra.xpark.common.widget.PageStatusView;
import com.draletra.xpark.common.widget.PageState;
import com.draletra.xpark.product.adapter.home.TabImageAdapter;
import com.draletra.xpark.product.adapter.home.TabProductAdapter;
import com.draletra.xpark.product.databinding.FragmentProductBinding;
import com.draletra.xpark.product.databinding.PageLoadingBinding;
import com.draletra.xpark.product.entity.home.HomeBean;
import com.draletra.xpark.product.entity.home.HomeTabBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.ItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 商品列表页
 */
public class ProductListFragment extends BaseFragment implements PageStatusView.RetryListener, OnLoadMoreListener {public static HomeBean.TabBean getTab(ProductListFragment productListFragment) {
    // These static readers return the fragment's current field values; the click listener below
    // reads tab, images, items and title through them, so it always sees the lists as onDataLoaded
    // last filled them.
    return productListFragment.tab;
}

public static List getImages(ProductListFragment productListFragment) {
    return productListFragment.images;
}

public static List getItems(ProductListFragment productListFragment) {
    return productListFragment.items;
}

public static String getTitle(ProductListFragment productListFragment) {
    return productListFragment.title;
}

    public ProductListViewModel viewModel;
    /**
     * Holds either a TabImageAdapter or a TabProductAdapter, chosen by tab type; onDestroyView
     * casts it back to release it.
     */
    public BaseQuickAdapter adapter;
    public GridLayoutManager layoutManager;

    public FragmentProductBinding binding;
    public PageLoadingBinding pageLoadingBinding;
    public HomeBean.TabBean tab;
    /**
     * items backs the product and category adapters and images backs the image adapter; after
     * setupRecyclerView they are only cleared and refilled, never reassigned.
     */
    public List items;
    public List images;
    public String title;
    /**
     * Page numbers start at 1. A fresh load resets page to 1, a load more increments it, and
     * updatePagination compares page * pageSize with the total.
     */
    public int page = 0;
    public int pageSize = 20;

    /**
     * Read by every LiveData handler to choose between the full-page status view and the adapter's
     * load-more footer.
     */
    public boolean loadingMore;// 是否加载更多

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProductBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            tab = getArguments().getParcelable("bean");
            title = getArguments().getString("title");
        }
        // The status view must exist before setupRecyclerView, which installs it as the adapter's
        // empty view.
        pageLoadingBinding = PageLoadingBinding.inflate(getLayoutInflater());
        pageLoadingBinding.loadingView.setClickable(true);
        pageLoadingBinding.loadingView.onRetryListener(this);
        setupRecyclerView();
        // initViewModel creates viewModel, so it has to run before requestData calls loadProducts.
        initViewModel();
        requestData(false);
    }

    @Override
    public void onLoadMore() {
        requestData(true);
    }

    private void setupRecyclerView() {
        items = new ArrayList<>();
        images = new ArrayList<>();
        // "image" shows the images list; "product" and "category" share TabProductAdapter over the
        // items list.
        switch (tab.getType()) {
            case "image":
                adapter = new TabImageAdapter(this, images);
                break;
            case "product":
            case "category":
                adapter = new TabProductAdapter(this, items, title);
                break;
        }

        // Load more starts off; updatePagination turns it on only once a page has arrived and the
        // total shows that more remain.
        adapter.getLoadMoreModule();
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        // While the adapter has no rows, the loading, error or empty status is shown inside the
        // list itself.
        adapter.setEmptyView(pageLoadingBinding.getRoot());
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // position indexes the list that matches the tab type, so the entry is cast to the
                // bean type that list holds. Any exception, such as a failed cast or a missing
                // price, is caught and the tap is ignored.
                try {
                    if (ProductListFragment.getTab(ProductListFragment.this).getType().equals("image")) {
                        HomeTabBean.TabImageBean bean = (HomeTabBean.TabImageBean) ProductListFragment.getImages(ProductListFragment.this).get(position);
                        AthenaUtil.INSTANCE.eventHomeClick("9", bean.getTitle(), "APP_PLP");
                        ClickUtils.goTo(getContext(), bean.getUrl_type(), bean.getTarget(), bean.getTitle(), bean.getUrl_type_code());
                    } else if (ProductListFragment.getTab(ProductListFragment.this).getType().equals("category")) {
                        HomeTabBean.TabCategoryBean bean = (HomeTabBean.TabCategoryBean) ProductListFragment.getItems(ProductListFragment.this).get(position);
                        // Entries with an empty id log nothing and are not opened.
                        if (!TextUtils.isEmpty(bean.getId())) {
                            SpCacheUtils.INSTANCE.setDetailMode("0");
                            GAUtils.gaClickHomeProduct(getContext(), bean.getSku(), bean.getName(),
                                    bean.getPrices().getFinalPrice().getAmount(),
                                    ProductListFragment.getTitle(ProductListFragment.this), position, bean.getBrand(),
                                    bean.getItem_category(), bean.getItem_category2(), bean.getItem_category3(),
                                    bean.getItem_category4(), bean.getItem_category5(),
                                    "APP_PLP");
                            AthenaUtil.INSTANCE.eventDetailsClick("0", bean.getName(), bean.getSku(), "APP_PLP");
                            AthenaUtil.INSTANCE.eventHomeClick("9", bean.getName(), "APP_PLP");
                            ARouter.getInstance().build("/product/GoodsDetailActivity")
                                    .withString("id", bean.getId())
                                    .navigation();
                        }
                    } else if (ProductListFragment.getTab(ProductListFragment.this).getType().equals("product")) {
                        // Does the same as the category branch, except that the analytics call
                        // runs before the detail mode is stored.
                        HomeTabBean.TabCategoryBean bean = (HomeTabBean.TabCategoryBean) ProductListFragment.getItems(ProductListFragment.this).get(position);
                        if (!TextUtils.isEmpty(bean.getId())) {
                            GAUtils.gaClickHomeProduct(getContext(), bean.getSku(), bean.getName(),
                                    bean.getPrices().getFinalPrice().getAmount(),
                                    ProductListFragment.getTitle(ProductListFragment.this), position, bean.getBrand(),
                                    bean.getItem_category(), bean.getItem_category2(), bean.getItem_category3(),
                                    bean.getItem_category4(), bean.getItem_category5(),
                                    "APP_PLP");
                            SpCacheUtils.INSTANCE.setDetailMode("0");
                            AthenaUtil.INSTANCE.eventDetailsClick("0", bean.getName(), bean.getSku(), "APP_PLP");
                            AthenaUtil.INSTANCE.eventHomeClick("9", bean.getName(), "APP_PLP");
                            ARouter.getInstance().build("/product/GoodsDetailActivity")
                                    .withString("id", bean.getId())
                                    .navigation();
                        }
                    }
                } catch (Exception e) {
                }


            }
        });
        layoutManager = new GridLayoutManager(getContext(), 2);
        binding.recyclerviewProduct.setLayoutManager(layoutManager);
        binding.recyclerviewProduct.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.dpToPx(1.0F), true));
        binding.recyclerviewProduct.setAdapter(adapter);
    }

    private void initViewModel() {
        try {
            viewModel = new ViewModelProvider(this).get(ProductListViewModel.class);
            // The observers follow the view lifecycle, so they stop with the view and are added
            // again if the view is recreated.
            viewModel.loadingLiveData.observe(getViewLifecycleOwner(), this::showLoading);
            viewModel.errorLiveData.observe(getViewLifecycleOwner(), this::showError);
            // During load more this steps page back, so the next onLoadMore asks for the same page
            // again. For example, a failed page 3 leaves page at 2, and the retry increments it
            // back to 3.
            viewModel.completeLiveData.observe(getViewLifecycleOwner(), b -> {
                if (page == 1) {
                    if (!loadingMore) {
                        pageLoadingBinding.loadingView.setPageStatus(new PageState.ErrorState());
                    }
                }
                if (loadingMore) {
                    if (page > 1) page--;
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            });
            viewModel.homeTabLiveData.observe(getViewLifecycleOwner(), tabsBean -> onDataLoaded(tabsBean));
        } catch (Exception e) {
        }
    }

    private void showLoading(Boolean b) {
        pageLoadingBinding.loadingView.setPageStatus(PageState.EmptyState.INSTANCE);
    }

    /**
     * On the first fresh request a failure fills the page with the 503 state. A failed load more
     * only marks the footer as failed and keeps the rows already shown.
     */
    private void showError(Boolean b) {
        if (page == 1) {
            if (!loadingMore) {
                pageLoadingBinding.loadingView.setPageStatus(new PageState.ErrorState(503));
            }
        }
        // 取消加载更多进度
        if (loadingMore) {
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    private void requestData(boolean loadMore) {
        // Set before the request so that the handlers for this response know which mode produced
        // it.
        loadingMore = loadMore;
        if (loadMore) {
            page++;
        } else {
            page = 1;
            pageLoadingBinding.loadingView.setPageStatus(PageState.LoadingState.INSTANCE);
        }
        viewModel.loadProducts(page, pageSize, tab.getId());
    }

    public final void onDataLoaded(HomeTabBean bean) {
        if (viewModel.homeTabLiveData.getValue() == null) return;
        // A fresh load replaces both lists, while a load more appends to the list for this tab's
        // type.
        if (!loadingMore) {
            images.clear();
            items.clear();
        }
        HomeTabBean tabBean = viewModel.homeTabLiveData.getValue();
        switch (tab.getType()) {
            case "image":
                // A missing or empty list shows the empty state and leaves the load-more switch as
                // it was.
                if (tabBean.getImages() != null && tabBean.getImages().size() > 0) {
                    images.addAll(tabBean.getImages());
                    adapter.notifyDataSetChanged();
                    showStatus(PageState.SuccessState.INSTANCE);
                    updatePagination(tabBean);
                } else {
                    showEmpty();
                }
                break;
            case "product":
                if (tabBean.getProduct() != null && tabBean.getProduct().size() > 0) {
                    items.addAll(tabBean.getProduct());
                    adapter.notifyDataSetChanged();
                    showStatus(PageState.SuccessState.INSTANCE);
                    updatePagination(tabBean);
                } else {
                    showEmpty();
                }

                break;
            case "category":
                if (tabBean.getCategory() != null && tabBean.getCategory().size() > 0) {
                    items.addAll(tabBean.getCategory());
                    adapter.notifyDataSetChanged();
                    showStatus(PageState.SuccessState.INSTANCE);
                    updatePagination(tabBean);
                } else {
                    showEmpty();
                }
                break;
        }
    }

    /**
     * During load more this only finishes the footer, because showStatus routes by loadingMore.
     */
    public final void showEmpty() {
        try {
            showStatus(PageState.EmptyState.INSTANCE);
        } catch (Exception e) {
        }
    }

    /**
     * Only fresh loads change the full-page status. During load more the footer is marked complete
     * instead, so the rows already shown stay visible.
     */
    public final void showStatus(PageState pageState) {
        if (!loadingMore) {
            pageLoadingBinding.loadingView.setPageStatus(pageState);
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    public final void updatePagination(HomeTabBean tabBean) {
        try {
            // Example with pageSize 20 and a total of 45: page 2 gives 40 < 45, so load more stays
            // on; page 3 gives 60 >= 45, so it is turned off.
            if (page * pageSize >= tabBean.getTotal()) {
                adapter.getLoadMoreModule().setEnableLoadMore(false);
            } else {
                adapter.getLoadMoreModule().setEnableLoadMore(true);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapters are released before the bindings are cleared. Both bindings are then nulled
        // so the fragment holds no reference to the destroyed views.
        if (adapter != null) {
            if (adapter instanceof TabImageAdapter) {
                ((TabImageAdapter) adapter).onDestroy();
            } else if (adapter instanceof TabProductAdapter) {
                ((TabProductAdapter) adapter).onDestroy();
            }
        }
        pageLoadingBinding = null;
        binding = null;
    }

    @Override
    public void retry() {
        // A retry from the status view starts over at page 1 as a fresh load.
        requestData(false);
    }
}
