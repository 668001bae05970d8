/*
 * Shows the favorites list and keeps it in step with the view model's three LiveData streams. A
 * refresh replaces the rows, a load-more appends rows, and a confirmed deletion removes one row.
 * Tapping a row opens that product's detail route. A child click asks the view model to delete the
 * item, and the row stays until the server confirms.
 */
package com.draletra.xpark.account.favorite

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.draletra.xpark.account.R
import com.draletra.xpark.account.adapter.FavoriteAdapter
import com.draletra.xpark.account.databinding.ActivityFavoriteListBinding
import com.draletra.xpark.common.utils.GAUtils
import com.draletra.xpark.common.view.BaseActivity
import unnamed.ImmersiveBarHelper
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 收藏列表 页面
 */
@Route(path = "/account/FavoriteListActivity")
class FavoriteListActivity : BaseActivity<ActivityFavoriteListBinding>() {
    private val adapter: FavoriteAdapter by lazy { FavoriteAdapter() }
    private val viewModel: FavoriteViewModel by lazy { createViewModel(FavoriteViewModel::class.java) }
    /**
     * Lazily returns this activity so the click lambdas can pass it to GAUtils.
     */
    private val mInstance: FavoriteListActivity by lazy { this }

    override fun getLayoutId() = R.layout.activity_favorite_list

    override fun initView(savedInstanceState: Bundle?) {
        ImmersiveBarHelper.setFullScreenWithTitleBar(this, true, binding.titleBarView);
        binding.titleBarView.setOnBackListener {
            finish()
        }
        // Any child-view click in a row counts as a remove request; the adapter is not changed
        // here, only after removedItemId fires.
        adapter.setOnItemChildClickListener { _, _, position ->
            GAUtils.gaWishList(mInstance, adapter.data[position].product?.name, "REMOVE", "APP_WISHLIST")// GA 事件埋点
            viewModel.deleteItem(adapter.data[position].itemId)
        }

        adapter.setOnItemClickListener { _, _, position ->
            val productId = adapter.data[position].product?.id
            // Rows whose product or product id is null or empty are ignored, so no detail route is
            // opened without an id.
            if (TextUtils.isEmpty(productId)) return@setOnItemClickListener

            ARouter.getInstance().build("/product/GoodsDetailActivity")
                .withString("id", productId)
                .navigation()
        }

        // The cast assumes the list's animator is a SimpleItemAnimator. Turning off change
        // animations stops rows from cross-fading when notifyDataSetChanged runs after a removal.
        val itemAnimator = binding.recyclerView.itemAnimator
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        binding.recyclerView.adapter = adapter

        GAUtils.gaOpenScreen(this, "FAVORITE_LIST", "APP_WISHLIST");
    }

    override fun addViewModelObserve() {
        // Hands the view model to the layout so it can bind page state to it.
        binding.setViewModel(viewModel)
        viewModel.items.observe(this) { items ->
            if (items == null) return@observe
            adapter.setList(items)
        }
        viewModel.moreItems.observe(this) { items ->
            if (items == null) return@observe
            adapter.addData(items)
        }
        // Finds the row by itemId. If the row is already gone, nothing is removed, but the empty
        // state is still worked out again.
        viewModel.removedItemId.observe(this) { removedItemId ->
            if (TextUtils.isEmpty(removedItemId)) return@observe
            adapter.data.firstOrNull { it.itemId == removedItemId }.also { item ->
                item?.let { adapter.remove(it) }
            }
            // Works from the rows left in the adapter: removing the only row switches the page to
            // EmptyState.
            viewModel.updateEmptyState(adapter.data)
            adapter.notifyDataSetChanged()
        }
    }

}
