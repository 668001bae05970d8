package unnamed

import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Null leaves the layout's current setting untouched.
 */
fun SmartRefreshLayout.bindEnableRefresh(enabled: Boolean?) {
  enabled?.let { B(it) }
}

fun SmartRefreshLayout.bindEnableLoadMore(enabled: Boolean?) {
  enabled?.let { o(it) }
}

fun SmartRefreshLayout.bindEnableAutoLoadMore(enabled: Boolean?) {
  enabled?.let { t(it) }
}

/**
 * The listener is set even when t is null; notifyRefresh then does nothing.
 */
fun SmartRefreshLayout.bindOnRefreshListener(t: RefreshCommand?) {
  D { t.notifyRefresh(it) }
}

fun RefreshCommand?.notifyRefresh(refreshLayout: nk1) {
  this?.onRefresh()
}

fun SmartRefreshLayout.bindOnLoadMoreListener(y: LoadMoreCommand?) {
  E { y.notifyLoadMore(it) }
}

fun LoadMoreCommand?.notifyLoadMore(refreshLayout: nk1) {
  this?.onLoadMore()
}
