/*
 * Profile screen that lists menu entries in a RecyclerView under a page status view. onCreate
 * registers with EventBus, wires the retry and back actions, gets ProfileViewModel, builds the
 * list and calls loadData. loadData starts the fetch and subscribes to the view model's flags, and
 * showMenus fills the list from the loaded profile. While registered, every EventMessage makes the
 * activity call AppManager.recreateOthers and finish itself.
 */
package com.draletra.xpark.product.home;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.draletra.xpark.common.base.BaseActivity;
import com.draletra.xpark.common.utils.GAUtils;
import com.draletra.xpark.common.widget.PageStatusView;
import com.draletra.xpark.common.widget.PageState;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.adapter.ProfileAdapter;
import com.draletra.xpark.product.databinding.ActivityProfileBinding;
import com.draletra.xpark.product.entity.ProfileBean;
import com.zenvanix.library.tools.manager.AppManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.EventMessage;
import unnamed.ImmersiveBarHelper;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

@Route(path = "/home/ProfileActivity")
public class ProfileActivity extends BaseActivity implements PageStatusView.RetryListener {
    public ProfileViewModel viewModel;
    public ProfileAdapter adapter;
    public LinearLayoutManager linearLayoutManager;
    public LinearLayoutManager menuLayoutManager;
    public ActivityProfileBinding binding;

    /**
     * Passed to ProfileAdapter and refilled in place by showMenus, never reassigned.
     */
    public List menus;

    @Override
    public View getBindView() {
        binding = ActivityProfileBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private void initRecyclerView() {
        menus = new ArrayList<>();
        menuLayoutManager = new LinearLayoutManager(this);
        binding.list.setLayoutManager(menuLayoutManager);

        linearLayoutManager = new LinearLayoutManager(this);
        adapter = new ProfileAdapter(menus);
        binding.list.setAdapter(adapter);
    }

    public final void loadData() {
        GAUtils.gaOpenScreen(this, "PROFILE", "APP_PROFILE");
        binding.loadingView.setPageStatus(PageState.LoadingState.INSTANCE);
        menus.clear();
        viewModel.loadProfile();
        // The observers are added after loadProfile starts. LiveData hands its latest value to an
        // observer once the activity is started, so a result set earlier is still received.
        viewModel.completeLiveData.observe(this, this::showContent);
        viewModel.errorLiveData.observe(this, this::showError);
        viewModel.loadingLiveData.observe(this, this::showLoading);
        viewModel.successLiveData.observe(this, this::showMenus);
    }

    public final void showContent(Boolean b) {
        binding.loadingView.setPageStatus(new PageState.ErrorState());
    }

    public final void showError(Boolean b) {
        binding.loadingView.setPageStatus(new PageState.ErrorState(503));
    }

    public final void showLoading(Boolean b) {
        binding.loadingView.setPageStatus(PageState.EmptyState.INSTANCE);
    }

    public final void showMenus(Boolean b) {
        binding.loadingView.setPageStatus(PageState.SuccessState.INSTANCE);
        // The list is cleared first so that a second success after a retry does not duplicate
        // entries. Server menus come first, then a language entry of type 2, then a service entry
        // of type 1 built from the profile's service value.
        menus.clear();
        menus.addAll(viewModel.getProfile().getMenu());
        menus.add(new ProfileBean.MenuBean(getString(R.string.LeftMenu_Language), 2));
        menus.add(new ProfileBean.MenuBean(viewModel.getProfile().getService(), 1));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersiveBarHelper.INSTANCE.applyFullScreen(this, true);
        // This registration is paired with the unregister in onDestroy. EventBus accepts it
        // because onEventMainThread carries @Subscribe.
        EventBus.getDefault().register(this);
        binding.loadingView.onRetryListener(this);
        binding.backImage.setOnClickListener(v -> finish());
        viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        initRecyclerView();
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        binding = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMessage message) {
        // With ThreadMode.MAIN, EventBus calls this on the main thread for every posted
        // EventMessage, whatever its content.
        AppManager.INSTANCE.recreateOthers(this);
        finish();
    }

    @Override
    public void retry() {
        // The observers added in loadData stay active, so a retry only resets the status and
        // restarts the fetch.
        binding.loadingView.setPageStatus(PageState.LoadingState.INSTANCE);
        viewModel.loadProfile();
    }
}
