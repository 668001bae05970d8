/*
 * Lets the user search products in a two-column grid and pick several, returning the picks to the
 * caller as the activity result. Paging follows one pattern: requestData(false) starts again at
 * page 1, requestData(true) advances, and the flag field tells the view model observers whether to
 * replace or append. Picks arrive as IndexHolder events on EventBus, each carrying a position in
 * list. The handler adds or removes that product in listChoose, by product_id, according to the
 * product's check field. The confirm button returns listChoose under "list" with RESULT_OK, or
 * shows a toast when nothing is picked.
 */
package com.draletra.xpark.bbs.view;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.draletra.xpark.bbs.adapter.BBSProductAdapter;
import com.draletra.xpark.bbs.databinding.ActivityBbsProductBinding;
import com.draletra.xpark.bbs.entity.BBSProductData;
import com.draletra.xpark.bbs.model.BBSProductViewModel;
import com.draletra.xpark.common.base.BaseActivity;
import com.draletra.xpark.common.utils.ClickUtils;
import com.draletra.xpark.common.utils.KeybordUtils;
import com.draletra.xpark.common.utils.UIUtils;
import com.draletra.xpark.common.widget.GridSpacingItemDecoration;
import com.draletra.xpark.common.widget.PageState;
import com.draletra.xpark.common.widget.PageStatusView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ImmersiveBarHelper;
import unnamed.IndexHolder;

@Route(path = "/bbs/BBSProductListActivity")
public class BBSProductListActivity extends BaseActivity implements PageStatusView.RetryListener, OnLoadMoreListener {
    private ActivityBbsProductBinding binding;
    private GridLayoutManager gridLayoutManager;
    private BBSProductAdapter productAdapter;
    private List<BBSProductData.BBSProductBean> list;
    private int page = 0;
    /**
     * Page size, and also the end-of-data test: a reply shorter than size turns load-more off.
     */
    private int size = 20;
    /**
     * Declared as ArrayList because putParcelableArrayList needs one; it holds each picked product
     * once, matched by product_id.
     */
    private ArrayList<BBSProductData.BBSProductBean> listChoose;
    private BBSProductViewModel mViewModel;
    /**
     * True while the latest request is a load-more, false for the first load, a search or a retry.
     */
    private boolean flag;

    private void initRecyclerView() {
        list = new ArrayList<>();
        gridLayoutManager = new GridLayoutManager(this, 2);
        productAdapter = new BBSProductAdapter(this, list);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(productAdapter);
        productAdapter.getLoadMoreModule();
        // Load-more stays off until a full page arrives.
        productAdapter.getLoadMoreModule().setEnableLoadMore(false);
        productAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2,
                UIUtils.dp2px(15.0F), true));

    }

    private void initViewModel() {
        mViewModel = new ViewModelProvider(this).get(BBSProductViewModel.class);

        mViewModel.loadingEvent.observe(this, b1 -> {
            // During a load-more, this closes the footer and stops further loading; otherwise it
            // shows the empty state on the page view.
            if (flag) {
                productAdapter.getLoadMoreModule().setEnableLoadMore(false);
                productAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                binding.loadingView.setVisibility(View.VISIBLE);
                binding.loadingView.setPageStatus(PageState.EmptyState.INSTANCE);
            }
        });

        mViewModel.serviceUnavailableEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b1) {
                // Unlike errorEvent, this shows the 503 error page even during a load-more, after
                // page is stepped back and the footer is marked failed.
                if (flag) {
                    --page;
                    productAdapter.getLoadMoreModule().loadMoreFail();
                }
                binding.loadingView.setVisibility(View.VISIBLE);
                binding.loadingView.setPageStatus(new PageState.ErrorState(503));
            }
        });
        // Any other failure: a load-more offers its footer retry, a fresh search the error page.
        mViewModel.errorEvent.observe(this, b1 -> {
            // Stepping page back makes the footer retry ask for the same page again. For example,
            // page 2 fails, page returns to 1, and the next onLoadMore requests page 2 again.
            if (flag) {
                --page;
                productAdapter.getLoadMoreModule().loadMoreFail();
            } else {
                binding.loadingView.setVisibility(View.VISIBLE);
                binding.loadingView.setPageStatus(new PageState.ErrorState());
            }
        });
        mViewModel.productData.observe(this, data -> {
            // A fresh request replaces the grid contents, and a load-more appends. For example, a
            // first page of 20 enables load-more; a following page of 12 brings the list to 32 and
            // disables it.
            if (!flag) {
                list.clear();
            }
            list.addAll(data.data);
            productAdapter.notifyDataSetChanged();
            if (!flag) {
                // The page view is hidden once data arrives, so the grid becomes visible.
                binding.loadingView.setVisibility(View.GONE);
                binding.loadingView.setPageStatus(PageState.SuccessState.INSTANCE);
            } else {
                productAdapter.getLoadMoreModule().loadMoreComplete();
            }
            if (data.data.size() < size) {
                productAdapter.getLoadMoreModule().setEnableLoadMore(false);
            } else {
                productAdapter.getLoadMoreModule().setEnableLoadMore(true);
            }
        });
    }

    private boolean isChooseProduct() {
        // True once at least one product is held in listChoose.
        if (listChoose.size() > 0) {
            return true;
        }
        return false;
    }

    private void requestData(boolean flag) {
        // The flag is stored before the request so the observers can tell a fresh load from a
        // load-more.
        this.flag = flag;
        if (flag) {
            ++page;
        } else {
            this.page = 1;
            binding.loadingView.setPageStatus(PageState.LoadingState.INSTANCE);
        }
        // The search text comes first here; it is read on each call, so a load-more uses the box's
        // current contents.
        mViewModel.loadProducts(binding.searchEdit.getText().toString(), page, size);
    }

    @Override
    public View getBindView() {
        binding = ActivityBbsProductBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersiveBarHelper.INSTANCE.applyFullScreen(this, true, true, false, true, null, new ImmersiveBarHelper.InsetsCallback() {
            @Override
            public void getStatusAndNavBarHeight(int statusBarHeight, int navBarHeight) {
                // The toolbar is padded down by the status bar height and the root up by the
                // navigation bar height; the IME height callback does nothing.
                binding.toolbar.setPaddingRelative(0, statusBarHeight, 0, 0);
                binding.getRoot().setPaddingRelative(0, 0, 0, navBarHeight);
            }

            @Override
            public void getImeHeight(int imeHeight) {

            }
        });
        binding.backImage.setOnClickListener(v -> finish());
        // Registered here and unregistered in onDestroy, so events are received only while the
        // activity exists.
        EventBus.getDefault().register(this);
        binding.loadingView.onRetryListener(this);
        // Created before any confirm click, which reads it through isChooseProduct.
        listChoose = new ArrayList<>();
        binding.confirmButton.setOnClickListener(view -> {
            ClickUtils.throttleFirst(view);
            if (!isChooseProduct()) {
                Toast.makeText(this, "choose product", Toast.LENGTH_SHORT).show();
                return;
            }

            // The picks go back under the key "list"; the caller reads them from the result
            // intent.
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("list", listChoose);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        });

        binding.searchButton.setOnClickListener(view -> {
            // Unlike the first load in onCreate, a search click needs non-empty text and shows a
            // toast otherwise.
            if (TextUtils.isEmpty(binding.searchEdit.getText().toString())) {
                Toast.makeText(this, "please enter product", Toast.LENGTH_SHORT).show();
                return;
            }
            KeybordUtils.closeKeybord(binding.searchEdit, this);
            requestData(false);
        });
        // The adapter must exist before the observers that update it are attached. The first page
        // is requested at once with the box's current text.
        initRecyclerView();
        initViewModel();
        requestData(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (productAdapter != null) {
            productAdapter.onDestroy();
        }
        binding = null;
    }

    // Keeps listChoose in sync with the check state of the toggled product.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final IndexHolder indexHolder) {
        // The event's value must be a valid position in list, or get throws.
        int index = indexHolder.value;
        // This reads the check value the product holds when the event arrives: unchecked removes
        // the first entry with the same product_id, and checked adds it.
        if (!list.get(index).check) {
            if (listChoose.size() > 0) {
                for (int i = 0; i < listChoose.size(); i++) {
                    if (listChoose.get(i).product_id.equals(list.get(index).product_id)) {
                        listChoose.remove(i);
                        return;
                    }
                }
            }
        } else {
            if (listChoose.size() > 0) {
                for (int i = 0; i < listChoose.size(); i++) {
                    // An entry with the same product_id is already held, so nothing is added and
                    // listChoose never gets duplicates.
                    if (listChoose.get(i).product_id.equals(list.get(index).product_id)) {

                        return;
                    }
                }
                // Reached only when no entry matched, so the product is appended.
                listChoose.add(list.get(index));
            } else {
                listChoose.add(list.get(index));
            }
        }
    }

    @Override
    public void onLoadMore() {
        requestData(true);
    }

    @Override
    public void retry() {
        requestData(false);
    }
}
