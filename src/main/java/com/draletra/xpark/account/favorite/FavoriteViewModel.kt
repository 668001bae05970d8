/*
 * Holds the favorites page state and paging position. It loads page 1 when created and again on
 * refresh or retry. loadMore asks for the next page and steps back if that request fails. Full
 * lists go to items, appended pages go to moreItems, and confirmed deletions go to removedItemId.
 * Empty, error and success states go to the inherited state.
 */
package com.draletra.xpark.account.favorite

import androidx.lifecycle.MutableLiveData
import com.draletra.xpark.common.entity.favorite.FavoriteItemBean
import com.draletra.xpark.common.viewmodel.BaseViewModel
import com.draletra.xpark.common.widget.PageState
import com.draletra.xpark.common.widget.PageStatusView
import unnamed.LoadMoreable
import unnamed.Refreshable

/**
 * 收藏列表页面 的ViewModel
 */
class FavoriteViewModel() : BaseViewModel(), Refreshable, LoadMoreable, PageStatusView.RetryListener {
    /**
     * Last page asked for; refresh resets it to 1.
     */
    private var currentPage = 1
    val removedItemId = MutableLiveData<String>()
    val items = MutableLiveData<List<FavoriteItemBean>?>()
    val moreItems = MutableLiveData<List<FavoriteItemBean>?>()

    init {
        // The first page is fetched as soon as the view model is created.
        refreshData()
    }

    override fun refreshData() {
        currentPage = 1
        createRepository(FavoriteRepository::class.java).loadFavorites(
            currentPage,
            { data ->
                finishRefresh(true)
                // Rows without a product are dropped first, so a server page of only such rows
                // still shows EmptyState.
                val validItems = data.items?.filter { it.product != null }
                updateEmptyState(validItems)
                items.value = validItems
                // For example, total 25, page 2, pageSize 10 gives 25 > 20, so loading more stays
                // on; page 3 gives 25 > 30, so it turns off.
                loadMoreEnable(data.total > data.page * data.pageSize)
            },
            { code, message ->
                items.value = ArrayList()
                state.value = PageState.ErrorState(code)
                finishRefresh(false)
                handleError(code, message)
            }
        )
    }

    fun deleteItem(itemId: String) {
        showLoading()
        createRepository(FavoriteRepository::class.java).removeFavoriteItem(
            itemId,
            {
                dismissLoading()
                // Set only after the server confirms the delete; the activity removes the matching
                // row when it sees this.
                removedItemId.value = itemId
            },
            { code, message ->
                dismissLoading()
                handleError(code, message)
            })
    }

    /**
     * 更改页面状态
     */
    fun updateEmptyState(data: List<FavoriteItemBean>?) {
        if (data.isNullOrEmpty()) {
            state.value = PageState.EmptyState
        } else {
            state.value = PageState.SuccessState
        }
    }

    /**
     * 错误重新 加载
     */
    override fun retry() {
        state.value = PageState.LoadingState
        refreshData()
    }

    override fun loadMore() {
        // The page is raised before the request. The error path lowers it again, so the next
        // load-more asks for the same page.
        currentPage++
        createRepository(FavoriteRepository::class.java).loadFavorites(
            currentPage,
            { data ->
                finishLoadMore(true)
                val validItems = data.items?.filter { it.product != null }
                // These rows are appended by the activity; the empty state is not changed here.
                moreItems.value = validItems
                loadMoreEnable(data.total > data.page * data.pageSize)
            },
            { code, message ->
                currentPage--
                finishLoadMore(false)
                handleError(code, message)
            }
        )
    }

}
