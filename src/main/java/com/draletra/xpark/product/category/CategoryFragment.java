package com.draletra.xpark.product.category;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.draletra.xpark.common.base.BaseFragment;
import com.draletra.xpark.common.utils.AthenaUtil;
import com.draletra.xpark.common.utils.GAUtils;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.common.widget.PageState;
import com.draletra.xpark.common.widget.PageStatusView;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.adapter.category.CategoryGroupAdapter;
import com.draletra.xpark.product.adapter.category.CategoryTypeAdapter;
import com.draletra.xpark.product.databinding.FragmentCategoryBinding;
import com.draletra.xpark.product.databinding.LayoutCategoryPictureBinding;
import com.draletra.xpark.product.entity.CategoryBean;
import com.draletra.xpark.product.entity.category.CategorySection;
import com.draletra.xpark.product.utils.CategroyTypeItemDecoration;
import com.draletra.xpark.product.widget.CategoryRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.RequestOptions;
import unnamed.DensityUtils;

/**
 * Shows a two-pane category browser: top-level categories on the left, and on the right a
 * three-column grid headed by the selected category's picture. The grid holds sections built from
 * that category's second- and third-level children. onViewCreated creates the lists, recycler
 * views and view model, whose LiveData flags drive the loading view; success fills the shared
 * category list and builds the left adapter. A left-list tap or the right list reaching its top or
 * bottom edge changes selectedIndex, and loadCategory rebuilds the sections in place. The static
 * touchBlocked flag swallows detail-list touches for 100 ms after stepping forward.
 */
@Route(path = "/product/CategoryFragment")
public class CategoryFragment extends BaseFragment implements CategoryRecyclerView.OnEdgeListener, PageStatusView.RetryListener {

    /**
     * Set to null in onDestroyView, so it is usable only between onCreateView and onDestroyView.
     */
    public FragmentCategoryBinding binding;
    public CategoryTypeAdapter typeAdapter;
    public CategoryGroupAdapter groupAdapter;

    public LinearLayoutManager typeLayoutManager;
    public GridLayoutManager goodsLayoutManager;
    public CategoryViewModel viewModel;

    /**
     * The same list instance backs typeAdapter; observers refill it rather than replace it.
     */
    public List<CategoryBean> categories;
    public CategoryBean currentCategory;

    /**
     * Flat rows for groupAdapter: one title section for each second-level child that has children,
     * followed by that child's third-level items.
     */
    public List<CategorySection> sections;
    /**
     * Each map holds exactly one entry: a second-level name mapped to its third-level list.
     */
    public List<Map> childMaps;
    /**
     * Index into categories of the category shown in the grid; it is 0 until a tap or edge scroll
     * changes it.
     */
    public int selectedIndex;
    /**
     * Static, so it is shared by every instance and can be cleared from the static
     * clearTouchBlock.
     */
    public static boolean touchBlocked;
    /**
     * Its root is the grid's header view, so it must be inflated before initRecylcerView runs.
     */
    public LayoutCategoryPictureBinding pictureBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCategoryBinding.inflate(inflater, container, false);


        return binding.getRoot();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        addTransParentStatusView(getContext(), binding.layoutContainer, R.color.white);

        // These lists must exist before initRecylcerView hands sections to groupAdapter and before
        // any view model result fills categories.
        categories = new ArrayList<>();
        sections = new ArrayList<>();
        childMaps = new ArrayList<>();

        // A clickable view consumes taps itself, so taps on the status view do not pass through.
        binding.loadingView.setClickable(true);

        binding.loadingView.onRetryListener(this);

        binding.title.layoutSearch.setOnClickListener(v -> {
            SpCacheUtils.INSTANCE.setGoSearchMode("APP_CATEGORY_MAIN");
            ARouter.getInstance().build("/category/SearchActivity").navigation();
        });
        // Order matters: the picture header is inflated before the recycler views use it, and the
        // view model is set up last because its success callback needs both adapters.
        pictureBinding = LayoutCategoryPictureBinding.inflate(getLayoutInflater());
        initRecylcerView();
        initViewModel();

        GAUtils.gaOpenScreen(getContext(), "CATEGORY", "APP_CATEGORY");
    }

    /**
     * Builds a fresh type adapter over the categories field and reopens the category at
     * selectedIndex, so the caller must fill categories before calling.
     */
    public final void refreshCategories(List<CategoryBean> categoryBeanList) {

        setupTypeAdapter();
        loadCategory(selectedIndex);
    }

    private void initViewModel() {
        categories.clear();
        // The provider is scoped to this fragment, so the same model is returned while the
        // fragment exists. Observers use the view lifecycle and stop when the view is destroyed.
        viewModel = new ViewModelProvider(this).get(CategoryViewModel.class);
        viewModel.successData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.loadingView.setPageStatus(PageState.SuccessState.INSTANCE);
                // Refills the same list the type adapter wraps; the list is never reassigned.
                categories.clear();
                categories.addAll(viewModel.getCategories());
                refreshCategories(viewModel.getCategories());
            }
        });

        viewModel.netWorkErrorData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A network error is shown as error state 503; other failures use the default
                // error state below.
                binding.loadingView.setPageStatus(new PageState.ErrorState(503));
            }
        });

        viewModel.emptyData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.loadingView.setPageStatus(PageState.EmptyState.INSTANCE);
            }
        });

        viewModel.errorData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.loadingView.setPageStatus(new PageState.ErrorState());
            }
        });
        // The load starts only after all four observers are attached.
        viewModel.loadCategories();
    }

    /**
     * Runs on every successful load and replaces the previous adapter and its click listener.
     */
    public final void setupTypeAdapter() {
        typeAdapter = new CategoryTypeAdapter(categories);
        binding.recyclerviewName.setAdapter(typeAdapter);

        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the category already shown does nothing: no analytics and no reload.
            if (position == selectedIndex) {
                return;
            }

            AthenaUtil.INSTANCE.eventCategoryClick(categories.get(position).getName(),"APP_CATEGORY");
            GAUtils.gaClickCategory(getContext(),categories.get(position).getName(),"APP_CATEGORY");
            typeAdapter.setSelectedPosition(position);
            loadCategory(position);
            // Each new category starts at the top of the grid.
            binding.recyclerviewDetail.scrollToPosition(0);
            selectedIndex = position;
        });

    }

    public final void initRecylcerView() {
        // Registers this fragment for the detail list's top and bottom edge callbacks, which step
        // the selected category back or forward.
        binding.recyclerviewDetail.initCallbackListener(this);

        typeLayoutManager = new LinearLayoutManager(getContext());


        groupAdapter = new CategoryGroupAdapter(this, R.layout.layout_category_item_title, R.layout.layout_item_goods, sections);
        groupAdapter.addHeaderView(pictureBinding.getRoot());

        // A 24 dp gap is converted to pixels for the left list's item decoration.
        binding.recyclerviewName.addItemDecoration(new CategroyTypeItemDecoration(DensityUtils.dpToPx(24.0F)));
        binding.recyclerviewName.setLayoutManager(typeLayoutManager);

        // When onInterceptTouchEvent returns true, RecyclerView sends the rest of the gesture to
        // this listener's empty onTouchEvent, so the items do not receive it.
        binding.recyclerviewDetail.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // 切换到下一分类后的短时间内拦截触摸事件
                return touchBlocked;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                // 不需要处理
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                // 不需要处理
            }
        });

        goodsLayoutManager = new GridLayoutManager(getContext(), 3);
        binding.recyclerviewDetail.setLayoutManager(goodsLayoutManager);
        binding.recyclerviewDetail.setAdapter(groupAdapter);

    }

    /**
     * Clears both lists, then rebuilds them from the category at position. Example: children A
     * (with x and y) and B (no children) give childMaps [{A:[x,y]}] and sections [title A, x, y].
     * B is dropped because it has no third level.
     */
    public final void loadCategory(int position) {

        childMaps.clear();
        sections.clear();

        // categories.get throws for an index out of range. The edge callbacks stop at 0 and at
        // size minus 1 to stay inside it.
        currentCategory = categories.get(position);
        if (currentCategory == null) {
            return;
        }

        Glide.with(this)
                .load(currentCategory.getImage())
                .apply(new RequestOptions())
                .placeholder(R.drawable.default_img_bg)
                .apply(new RequestOptions())
                .into(pictureBinding.image);
        // The listener reads currentCategory when clicked, so it always opens the most recently
        // loaded category.
        pictureBinding.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A category without an id sends no analytics and opens nothing.
                if (TextUtils.isEmpty(currentCategory.getId())) {
                    return;
                }
                GAUtils.gaClickCategory(getContext(),currentCategory.getName(),"APP_CATEGORY");
                AthenaUtil.INSTANCE.eventCategoryClick(currentCategory.getName(),"APP_CATEGORY");
                ARouter.getInstance().build("/product/GoodsListActivity")
                        .withString("id", currentCategory.getId())
                        .withString("name", currentCategory.getName())
                        .navigation();
            }
        });
        List<CategoryBean> child = currentCategory.getChildren();

        if (child != null && child.size() > 0) {
            for (int i = 0; i < child.size(); i++) {
                Map map = new HashMap<>();
                List<CategoryBean> childList = new ArrayList<>();
                CategoryBean categoryBean = child.get(i);
                childList.add(categoryBean);
                List<CategoryBean> thirdlist = new ArrayList<>();
                if (categoryBean.getChildren() != null && categoryBean.getChildren().size() > 0) {
                    thirdlist.addAll(categoryBean.getChildren());
                    // Each name goes into its own map, so two children with the same name still
                    // make two sections.
                    map.put(child.get(i).getName(), thirdlist);
                    childMaps.add(map);
                }
            }

        }

        if (childMaps.size() > 0) {

            for (int i = 0; i < childMaps.size(); i++) {
                Map childMap = childMaps.get(i);
                CategoryBean categoryBean = new CategoryBean();
                // Each map has a single key, so the first key is the child's name. The title wraps
                // a new bean that carries only that name.
                categoryBean.setName((String) childMap.keySet().iterator().next());
                CategorySection categorySectionTitle = new CategorySection(true, categoryBean);
                sections.add(categorySectionTitle);

                List<CategoryBean> itemList = (List<CategoryBean>) childMap.get(childMap.keySet().iterator().next());
                if (itemList != null && itemList.size() > 0) {
                    for (int j = 0; j < itemList.size(); j++) {
                        // false marks an item row; true above marks a title row.
                        CategorySection sectionItem = new CategorySection(false, itemList.get(j));
                        sections.add(sectionItem);
                    }
                }

            }
        }
        // A full refresh is needed because sections was changed in place instead of being handed
        // to the adapter.
        groupAdapter.notifyDataSetChanged();


    }

    @Override
    public void retry() {
        // Shows the loading state before reloading; a success result rebuilds the adapters through
        // the observer.
        binding.loadingView.setPageStatus(PageState.LoadingState.INSTANCE);
        viewModel.loadCategories();
    }

    @Override
    public void onScrolledToTop() {

        // Already at the first category, so there is nothing to step back to.
        if (selectedIndex == 0) {
            return;
        }

        selectedIndex--;
        loadCategory(selectedIndex);
        // Stepping back clears any touch block immediately; only forward steps block touches.
        touchBlocked = false;
        binding.recyclerviewDetail.scrollToPosition(0);
        // Scrolls the left list so the newly selected category is visible.
        binding.recyclerviewName.scrollToPosition(selectedIndex);
        typeAdapter.setSelectedPosition(selectedIndex);

    }

    @Override
    public void onScrolledToBottom() {

        // Example: with 5 categories and selectedIndex 4, nothing happens.
        if (selectedIndex == categories.size() - 1) {
            return;
        }

        selectedIndex++;
        loadCategory(selectedIndex);
        // Blocks detail touches so the gesture that reached the bottom does not act on the new
        // category's rows; the posted task lifts the block after 100 ms.
        touchBlocked = true;

        // 100ms 后恢复触摸事件处理
        new Handler(Looper.getMainLooper()).postDelayed(() -> clearTouchBlock(), 100L);

        binding.recyclerviewDetail.scrollToPosition(0);
        binding.recyclerviewName.scrollToPosition(selectedIndex);
        typeAdapter.setSelectedPosition(selectedIndex);

    }

    public static void clearTouchBlock() {
        touchBlocked = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bindings are dropped so the fragment does not hold the destroyed view.
        if (groupAdapter != null) {
            groupAdapter.onDestroy();
        }
        this.binding = null;
        this.pictureBinding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Both lists are nulled, so loadCategory must not run after onDestroy.
        if (childMaps != null) {
            childMaps.clear();
            childMaps = null;
        }
        if (sections != null) {
            sections.clear();
            sections = null;
        }

    }
}
