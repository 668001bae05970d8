/*
 * Abstract base of the order-list binding: keeps the order list and the pull-to-refresh layout
 * that the concrete subclass passes in, plus the view model field that the subclass assigns in
 * setViewModel.
 */
package com.draletra.xpark.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.account.order.OrderListViewModel;

public abstract class FragmentOrderStatusBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView rvOrderList;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public OrderListViewModel viewModel;

    public FragmentOrderStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvOrderList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvOrderList = rvOrderList;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(OrderListViewModel vm);
}
