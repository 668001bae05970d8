/*
 * Shows a paged product list for a category id or a search keyword, loaded through
 * GoodsListViewModel, with a horizontal sort strip built from the first response that carries sort
 * options. onCreate injects the route extras, wires the observers and adapter, then calls
 * requestData(false) for page 1. Each load-more callback calls requestData(true) for the next
 * page. The shared fields isLoadMore and page tell each LiveData observer whether a result
 * replaces the list and page status or only updates the load-more footer. Analytics events are
 * sent on screen open, item taps and when leaving through back or search.
 */
package com.draletra.xpark.product.category;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draletra.xpark.common.base.BaseActivity;
import com.draletra.xpark.common.utils.AthenaUtil;
import com.draletra.xpark.common.utils.GAUtils;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.common.widget.PageState;
import com.draletra.xpark.common.widget.PageStatusView;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.adapter.category.GoodsListAdapter;
import com.draletra.xpark.product.adapter.category.SortAdapter;
import com.draletra.xpark.product.databinding.ActivityGoodslistBinding;
import com.draletra.xpark.product.entity.ProductInfoBean;
import com.draletra.xpark.product.utils.CategroyTypeItemDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.ImmersiveBarHelper;
import unnamed.ItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 商品列表
 */
@Route(path = "/product/GoodsListActivity")
public class GoodsListActivity extends BaseActivity implements PageStatusView.RetryListener, OnLoadMoreListener {

    /**
     * Filled by ARouter.inject in onCreate. A non-empty categoryId is preferred over keyword
     * wherever one of them is reported, and a non-empty categoryName switches item-tap analytics
     * from search events to category events.
     */
    @Autowired(name = "id")
    public String categoryId;//分类ID
    @Autowired(name = "key")
    public String keyword;//搜索关键词
    @Autowired(name = "name")
    public String categoryName;//分类名称

    /**
     * Created in initViewModel, which must run before the first requestData because requestData
     * calls fetchProducts on it.
     */
    public GoodsListViewModel viewModel;

    public List<ProductInfoBean.ProductBean> goodsList; // 商品列表
    public GoodsListAdapter goodsAdapter;

    /**
     * Set at the start of every requestData and read by all four observers, so it always describes
     * the request whose result is arriving.
     */
    public boolean isLoadMore; // 是否加载更多
    /**
     * Stays 0 until the first request, is set to 1 for a fresh load and grows by one on each
     * load-more. An empty load-more result steps it back.
     */
    public int page = 0;
    /**
     * Rows asked for per request. Together with page it decides whether more rows remain.
     */
    public int pageSize = 20;
    /**
     * Empty means no sort was chosen. After a sort tap it holds the sort code and sort order
     * joined by "_".
     */
    public String sortKey = ""; // 排序

    public ActivityGoodslistBinding binding;
    /**
     * Horizontal manager kept for the sort strip. It is separate from the vertical manager that
     * initRecyclerView builds locally for the product list.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Makes sure the sort strip is built only once, even though every successful response passes
     * through initSortView.
     */
    public boolean sortInitialized;
    public SortAdapter sortAdapter;

    private void initRecyclerView() {
        // The search label is shown only when the page was opened with a keyword.
        if (!TextUtils.isEmpty(keyword)){
            binding.tvSearch.setText(keyword);
            binding.tvSearch.setVisibility(View.VISIBLE);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerview.setLayoutManager(layoutManager);
        binding.recyclerview.addItemDecoration(
                new CategroyTypeItemDecoration(DensityUtils.dpToPx(20.0F)));
        // The adapter holds the same goodsList instance, so later clear and addAll calls followed
        // by notifyDataSetChanged are what update the screen.
        goodsAdapter = new GoodsListAdapter(goodsList, !TextUtils.isEmpty(categoryId) ? categoryId : keyword, sortKey, !TextUtils.isEmpty(categoryName), categoryName);
        goodsAdapter.getLoadMoreModule();
        // Load-more starts off. The dataLoaded observer turns it on only when the total count
        // shows that more pages remain.
        goodsAdapter.getLoadMoreModule().setEnableLoadMore(false);
        goodsAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        binding.recyclerview.setAdapter(goodsAdapter);

        goodsAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // Rows without a product id ignore taps, with no analytics and no navigation.
                if (TextUtils.isEmpty(goodsList.get(position).getId()))
                    return;
                String less_category_id = !TextUtils.isEmpty(categoryId) ? categoryId : keyword;
                ProductInfoBean.ProductBean productBean = goodsList.get(position);
                // An empty categoryName means the list came from a search, so a search-result
                // event is logged. Otherwise a category-choice event is logged.
                if (TextUtils.isEmpty(categoryName)){
                    GAUtils.gaClickSearchResult(GoodsListActivity.this,productBean.getSku(),
                            productBean.getName(),productBean.getPrices().getFinalPrice().getAmount(),less_category_id,
                            position,productBean.getBrand(),productBean.getItem_category(),productBean.getItem_category2(),productBean.getItem_category3(),
                            productBean.getItem_category4(),productBean.getItem_category5(),"APP_SEARCH");
                }else {
                    GAUtils.gaChooseCategory(GoodsListActivity.this,productBean.getSku(),
                            productBean.getName(),productBean.getPrices().getFinalPrice().getAmount(),position,categoryName,
                            productBean.getBrand(),productBean.getItem_category(),productBean.getItem_category2(),productBean.getItem_category3(),
                            productBean.getItem_category4(),productBean.getItem_category5(),"APP_PLP");
                }

                // Opens the detail screen and passes the tapped product's id as the "id" extra.
                ARouter.getInstance().build("/product/GoodsDetailActivity")
                        .withString("id", goodsList.get(position).getId())
                        .navigation();
            }
        });
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(GoodsListViewModel.class);
        viewModel.requestError.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // On a failed load-more, paging stops and the footer is closed. On a failed first
                // page, the whole page shows the empty state.
                if (isLoadMore){
                    goodsAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    goodsAdapter.getLoadMoreModule().loadMoreComplete();
                }else {
                    binding.loadingView.setPageStatus(PageState.EmptyState.INSTANCE);
                }
            }
        });
        viewModel.networkError.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A failed first page shows the error state with code 503. A failed load-more only
                // marks the footer as failed and keeps the rows already loaded.
                if (!isLoadMore){
                    binding.loadingView.setPageStatus(new PageState.ErrorState(503));
                }else {
                    goodsAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
        viewModel.emptyResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (!isLoadMore){
                    binding.loadingView.setPageStatus(new PageState.ErrorState());
                }
                else {
                    // Moves page back so the next load-more asks for the same page again. For
                    // example, an empty page 3 turns page into 2, and the next onLoadMore requests
                    // 3 again. The guard keeps page at 1 or above.
                    if (page > 1){
                        page--;
                    }
                    goodsAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
        viewModel.dataLoaded.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A fresh load replaces the list. The list is cleared before the null check, so a
                // null productInfo leaves it empty.
                if (!isLoadMore)
                    goodsList.clear();
                if (viewModel.productInfo.getValue() == null)
                    return;
                ProductInfoBean goodsInfoBean = viewModel.productInfo.getValue();
                if (isLoadMore){
                    goodsAdapter.getLoadMoreModule().loadMoreComplete();
                    // Paging stays on only while fewer rows have been requested than exist. For
                    // example, pageSize 20 and page 3 give 60: with a total of 55 load-more turns
                    // off, with a total of 61 it stays on.
                    if (pageSize * page >= goodsInfoBean.getCategory().getTotal())
                        goodsAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    else
                        goodsAdapter.getLoadMoreModule().setEnableLoadMore(true);
                }
                else {
                    if (pageSize * page >= goodsInfoBean.getCategory().getTotal())
                        goodsAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    else
                        goodsAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    // The success state is set only for a first page, which replaces the loading
                    // state that requestData showed.
                    binding.loadingView.setPageStatus(PageState.SuccessState.INSTANCE);
                }

                // Runs after the footer and page status are updated, in both the fresh-load and
                // load-more cases.
                addProducts(goodsInfoBean);
            }
        });
    }

    private void requestData(boolean isLoadMore) {
        // Must be stored before the fetch, because the observers read it when the result arrives.
        this.isLoadMore = isLoadMore;
        if (isLoadMore)
            page++;
        else {
            page = 1;
            // A fresh load returns to the top and shows the loading state until one of the
            // observers replaces it.
            binding.recyclerview.scrollToPosition(0);
            binding.loadingView.setPageStatus(PageState.LoadingState.INSTANCE);
        }
        // Passes both categoryId and keyword. The request is built from whichever of them the
        // caller filled.
        viewModel.fetchProducts(categoryId, keyword, sortKey, page, pageSize);
    }

    /**
     * Builds the sort strip from this response if it is not built yet, then appends the new rows
     * and redraws the whole list.
     */
    public final void addProducts(ProductInfoBean goodsInfoBean) {
        ProductInfoBean.ProductCategoryBean categoryBean = goodsInfoBean.getCategory();
        initSortView(goodsInfoBean);
        goodsList.addAll(categoryBean.getItems());
        goodsAdapter.notifyDataSetChanged();
    }

    /**
     * After the first success this returns at once. A response without sorts leaves the flag
     * false, so a later response can still build the strip.
     */
    public final void initSortView(ProductInfoBean productInfoBean) {
        if (sortInitialized)
            return;
        List<ProductInfoBean.SortBean> sorts = productInfoBean.getSorts();
        if (sorts != null && sorts.size() > 0) {
            sortAdapter = new SortAdapter(sorts);
            sortAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The sort order is toggled before the key is built, so the key reflects the
                    // new order.
                    sortAdapter.toggleSort(position);
                    String sort = sorts.get(position).getCode() + "_" + sortAdapter.getSortOrder();
                    // Tapping a sort that produces the same key as the current one does not
                    // reload.
                    if (sortKey.equals(sort))
                        return;

                    sortKey = sort;
                    page = 0;
                    requestData(false);
                }
            });
            // Uses the horizontal field manager. The sortInitialized guard keeps it from being
            // attached a second time.
            binding.recyclerviewSort.setLayoutManager(layoutManager);
            binding.recyclerviewSort.setAdapter(sortAdapter);
            binding.recyclerviewSort.setBackgroundColor(getResources().getColor(R.color.bg_color));
            sortInitialized = true;
        }
    }

    @Override
    public View getBindView() {
        // Creates the binding that every other method uses. onDestroy sets it back to null.
        binding = ActivityGoodslistBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Each way of leaving reports a different field value: "2" for the system back press, "1"
        // for the back button and "0" for the search bar or search label.
        clearSearchResult("2");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersiveBarHelper.INSTANCE.applyFullScreen(this, true);
        // Must run before initRecyclerView and requestData, because both read categoryId, keyword
        // and categoryName.
        ARouter.getInstance().inject(this);

        // Must exist before initRecyclerView, because the adapter is given this same list.
        goodsList = new ArrayList<>();

        binding.loadingView.onRetryListener(this);
        binding.loadingView.setClickable(true);

        layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);

        bindClickListeners();
        // Observers are registered before the first request so that its result is not missed.
        initViewModel();
        initRecyclerView();

        requestData(false);

        GAUtils.gaOpenScreen(this,"PLP_LIST","APP_PLP");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the item listeners and drops the adapter and binding references when the screen
        // is destroyed.
        if (sortAdapter != null) {
            sortAdapter.setOnItemClickListener(null);
            sortAdapter = null;
        }

        if (goodsAdapter != null) {
            ((BaseQuickAdapter) goodsAdapter).setOnItemClickListener(null);
            goodsAdapter = null;
        }
        binding = null;
    }

    @Override
    public void onLoadMore() {
        // Called by the adapter's load-more module when the footer is reached while load-more is
        // on.
        requestData(true);
    }

    public final void bindClickListeners() {
        binding.layoutBack.setOnClickListener(v -> GoodsListActivity.this.onBackClicked(v));
        binding.layoutSearch.setOnClickListener(v -> GoodsListActivity.this.onSearchBarClicked(v));
        binding.tvSearch.setOnClickListener(v -> GoodsListActivity.this.onSearchIconClicked(v));
    }

    public final void onBackClicked(View v) {
        clearSearchResult("1");
        finish();
    }

    public final void clearSearchResult(String onField) {
        // Sends nothing when the page has neither a category id nor a keyword. Otherwise it
        // reports the category id, or the keyword when the id is empty.
        if (!TextUtils.isEmpty(categoryId) || !TextUtils.isEmpty(keyword)){
            //清除上次搜索结果
            GAUtils.gaClearSearchResult(GoodsListActivity.this, !TextUtils.isEmpty(categoryId) ? categoryId : keyword,onField,"APP_SEARCH");

        }
    }

    /**
     * Leaves for the search screen. It logs the clear event, records "APP_CATEGORY_LIST" as the
     * search mode, opens SearchActivity and finishes this activity. onSearchIconClicked does the
     * same steps.
     */
    public final void onSearchBarClicked(View v) {
        clearSearchResult("0");
        SpCacheUtils.INSTANCE.setGoSearchMode("APP_CATEGORY_LIST");
        AthenaUtil.INSTANCE.eventSearchClear("APP_PLP");
        ARouter.getInstance().build("/category/SearchActivity")
                .navigation();
        finish();
    }

    public final void onSearchIconClicked(View v) {
        clearSearchResult("0");
        SpCacheUtils.INSTANCE.setGoSearchMode("APP_CATEGORY_LIST");
        AthenaUtil.INSTANCE.eventSearchClear("APP_PLP");
        ARouter.getInstance().build("/category/SearchActivity")
                .navigation();
        finish();
    }

    @Override
    public void retry() {
        // Retrying from the page status view always starts over from page 1.
        requestData(false);
    }
}
