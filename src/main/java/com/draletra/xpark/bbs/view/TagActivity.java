/*
 * Shows a list of tags loaded through BBSPostViewModel, lets the user toggle each one, and returns
 * the chosen tags to the caller. Tags passed in under the "tag" extra are kept in statusList and
 * matched by id, so those rows are marked as selected whenever tag data arrives. The list field is
 * the instance handed to the adapter, and each change to it is followed by a notify call. Load
 * failures switch the page status view to an error state, and its retry hook calls loadTags again.
 * Confirm gathers the rows whose status is true and returns them under "list".
 */
package com.draletra.xpark.bbs.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.draletra.xpark.bbs.R;
import com.draletra.xpark.bbs.adapter.TagAdapter;
import com.draletra.xpark.bbs.databinding.ActivityTagBinding;
import com.draletra.xpark.bbs.entity.TagListBean;
import com.draletra.xpark.bbs.model.BBSPostViewModel;
import com.draletra.xpark.common.base.BaseActivity;
import com.draletra.xpark.common.widget.PageState;
import com.draletra.xpark.common.widget.PageStatusView;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import unnamed.ImmersiveBarHelper;

@Route(path = "/bbs/TagActivity")
public class TagActivity extends BaseActivity implements PageStatusView.RetryListener {
    private ActivityTagBinding binding;
    private BBSPostViewModel mViewModel;
    private TagAdapter tagAdapter;
    /**
     * Passed to TagAdapter at construction; the activity mutates this instance and then notifies
     * the adapter.
     */
    private List<TagListBean.TagBean> list;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Filled on Confirm with the rows whose status is true, then put into the result bundle.
     */
    private ArrayList<TagListBean.TagBean> checkList;

    /**
     * Tags selected before this screen opened, copied from the "tag" extra; only their ids are
     * compared against loaded rows.
     */
    private ArrayList<TagListBean.TagBean> statusList;

    private void initRecyclerview() {
        list = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerview.setLayoutManager(linearLayoutManager);
        tagAdapter = new TagAdapter(list);
        binding.recyclerview.setAdapter(tagAdapter);
    }

    private void initViewModel() {
        mViewModel = new ViewModelProvider(this).get(BBSPostViewModel.class);
        mViewModel.postErrorEvent.observe(this, aBoolean -> {
            // Shows a generic error state; the separate service-unavailable event below passes
            // HTTP_UNAVAILABLE (503) instead.
            binding.loadingView.setPageStatus(new PageState.ErrorState());
        });
        mViewModel.serviceUnavailableEvent.observe(this, aBoolean -> {
            binding.loadingView.setPageStatus(new PageState.ErrorState(HttpURLConnection.HTTP_UNAVAILABLE));
        });
        mViewModel.tagsData.observe(this, tagBeans -> {
            binding.loadingView.setPageStatus(PageState.SuccessState.INSTANCE);
            // Tags are appended and the list is never cleared, so every tagsData emission,
            // including one after retry, adds to the rows already shown.
            list.addAll(tagBeans);

            // mark the tags that were already selected
            if (statusList.size() > 0) {
                // For each loaded tag, the preselected tags are scanned and the scan stops at the
                // first equal id. For example, loaded ids 1, 2 and 3 with preselected id 2 set
                // status true only on the row with id 2. Rows without a match keep whatever status
                // they arrived with.
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < statusList.size(); j++) {
                        if (list.get(i).id.equals(statusList.get(j).id)) {
                            list.get(i).status = true;
                            break;
                        }
                    }
                }
            }
            tagAdapter.notifyDataSetChanged();
        });

        tagAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping flips the row's status, so a second tap on the same row deselects it; only
            // that row is redrawn.
            list.get(position).status = !list.get(position).status;
            tagAdapter.notifyItemChanged(position);
        });

        // Starts the first load once the observers above are attached.
        mViewModel.loadTags();
    }

    @Override
    public View getBindView() {
        binding = ActivityTagBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersiveBarHelper.INSTANCE.applyFullScreen(
                this,
                true,
                true,
                false,
                true,
                null,
                new ImmersiveBarHelper.InsetsCallback() {
                    @Override
                    public void getStatusAndNavBarHeight(int statusBarHeight, int navBarHeight) {
                        binding.toolbar.setPaddingRelative(0, statusBarHeight, 0, 0);
                        // Bottom padding on the root keeps the content above the navigation bar,
                        // while the toolbar takes the status bar height.
                        binding.getRoot().setPaddingRelative(0, 0, 0, navBarHeight);
                    }

                    @Override
                    public void getImeHeight(int imeHeight) {

                    }
                }
        );

        binding.imgBack.setOnClickListener(view -> {
            finish();
        });

        // Registers this activity as the retry listener, so the page status view calls retry().
        binding.loadingView.onRetryListener(this);
        checkList = new ArrayList<>();
        statusList = new ArrayList<>();

        initRecyclerview();
        initViewModel();

        // Both a null and an empty extra leave statusList empty, so no rows get preselected.
        if (getIntent().getParcelableArrayListExtra("tag") != null && getIntent().getParcelableArrayListExtra("tag").size() > 0) {
            statusList.addAll(getIntent().getParcelableArrayListExtra("tag"));
        }

        binding.btnConfirm.setOnClickListener(view -> {
            // Collects every row currently marked, including ones preselected from the incoming
            // tags.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).status) {
                    checkList.add(list.get(i));
                }
            }

            // With nothing marked, the user stays on this screen and sees a toast.
            if (checkList.size() < 1) {
                Toast.makeText(this, getString(R.string.select_one), Toast.LENGTH_LONG).show();
            }
            else {
                Bundle bundle = new Bundle();
                Intent intent = new Intent();
                // Selected tags go back under "list", a key different from the "tag" extra this
                // screen reads.
                bundle.putParcelableArrayList("list", checkList);
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void retry() {
        // Repeats the same load; the new results are appended to list as the tagsData observer
        // does.
        mViewModel.loadTags();
    }
}
