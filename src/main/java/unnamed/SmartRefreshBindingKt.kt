/*
 * Binding-style extensions that pass nullable values and callbacks to a SmartRefreshLayout; a null
 * value skips the call and leaves the layout's current setting.
 */
@file:JvmName("SmartRefreshBindingKt")

package unnamed

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout

fun SmartRefreshLayout.bindEnableRefresh(enabled: Boolean?) {
  enabled?.let { setEnableRefresh(it) }
}

fun SmartRefreshLayout.bindEnableLoadMore(enabled: Boolean?) {
  enabled?.let { setEnableLoadMore(it) }
}

fun SmartRefreshLayout.bindEnableAutoLoadMore(enabled: Boolean?) {
  enabled?.let { setEnableAutoLoadMore(it) }
}

fun SmartRefreshLayout.bindOnRefreshListener(t: Refreshable?) {
  // The listener is set even when t is null; each refresh gesture then reaches notifyRefresh,
  // which does nothing.
  setOnRefreshListener { t.notifyRefresh(it) }
}

/**
 * The nullable receiver lets listeners call this without a null check; the layout argument is not
 * read.
 */
fun Refreshable?.notifyRefresh(refreshLayout: RefreshLayout) {
  this?.refreshData()
}

fun SmartRefreshLayout.bindOnLoadMoreListener(y: LoadMoreable?) {
  setOnLoadMoreListener { y.notifyLoadMore(it) }
}

fun LoadMoreable?.notifyLoadMore(refreshLayout: RefreshLayout) {
  this?.loadMore()
}

/** The view model's finishRefresh(success) reaches the layout. */
fun SmartRefreshLayout.bindRefreshEvent(success: Boolean?) {
  success?.let { finishRefresh(it) }
}

/** The view model's finishLoadMore(success) reaches the layout. */
fun SmartRefreshLayout.bindLoadMoreEvent(success: Boolean?) {
  success?.let { finishLoadMore(it) }
}
