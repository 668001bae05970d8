package com.draletra.xpark.common.widget

/**
 * 页面状态定义
 */
sealed class PageState(val code: Int) {

    //加载中
    object LoadingState : PageState(code = 0)

    //无数据
    object EmptyState : PageState(code = 110)

    //请求失败
    class ErrorState(code: Int = 100) : PageState(code)

    //请求成功
    object SuccessState : PageState(code = 200)
}
