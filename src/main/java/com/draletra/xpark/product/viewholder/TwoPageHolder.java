/*
 * Binds one home-page section. It hides the section for the "image" type, places the title
 * according to its position and shows a "more" link when the section has a URL type. The section's
 * category or product list is shown in one of two ways: as one three-column grid when there are
 * six items or fewer, or as two pages of up to six in a horizontal scroll view. In the paged
 * layout, two indicator views follow the page the scroll stops on. Item taps in both layouts log
 * analytics, set the detail mode and open the goods detail route with the item id, while the
 * "more" link goes through handleMoreClick.
 */
package com.draletra.xpark.product.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.common.utils.AthenaUtil;
import com.draletra.xpark.common.utils.ClickUtils;
import com.draletra.xpark.common.utils.GAUtils;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.common.widget.GridSpacingItemDecoration;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.adapter.home.NewProductAdapter;
import com.draletra.xpark.product.entity.home.HomeBean;
import com.draletra.xpark.product.widget.XparkHorizontalScrollView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import unnamed.ItemClickListener;
import com.alibaba.android.arouter.launcher.ARouter;

public class TwoPageHolder extends RecyclerView.ViewHolder {

    public ConstraintLayout rootLayout;
    public TextView titleLeft;
    public TextView titleMiddle;
    public TextView titleRight;
    public TextView moreView;
    public RecyclerView recyclerView;
    /**
     * Hosts the two-page layout; its scroll-stop callbacks switch the selected drawable between
     * viewOne and viewTwo.
     */
    public XparkHorizontalScrollView scrollView;
    /**
     * Holds the per-page grids; it is cleared and refilled on each paged bind.
     */
    public LinearLayout container;
    public View viewOne;
    public View viewTwo;

    public TwoPageHolder(View itemView) {
        super(itemView);
        titleLeft = itemView.findViewById(R.id.item_page_title_left);
        titleRight = itemView.findViewById(R.id.item_page_title_right);
        titleMiddle = itemView.findViewById(R.id.item_page_title_middle);
        rootLayout = itemView.findViewById(R.id.layout_root);
        moreView = itemView.findViewById(R.id.item_page_more);
        recyclerView = itemView.findViewById(R.id.recyclerview);
        scrollView = itemView.findViewById(R.id.scrollview);
        container = itemView.findViewById(R.id.container);
        viewOne = itemView.findViewById(R.id.view_one);
        viewTwo = itemView.findViewById(R.id.view_two);
    }

    /**
     * mContext is passed unchanged to NewProductAdapter. Because the holder is reused across
     * items, each branch sets the visibility of the grid, scroll view, container and indicators
     * itself.
     */
    public void bind(WeakReference mContext, HomeBean home) {
        String type = home.getDivers().getType();
        // A type of "image" hides the whole section and skips the rest; any other type makes it
        // visible again, undoing an earlier hide on this reused holder.
        if (type.equals("image")) {
            rootLayout.setVisibility(View.GONE);
            return;
        } else {
            rootLayout.setVisibility(View.VISIBLE);
        }
        // All three title slots are cleared first so a title from an earlier item can't linger in
        // a slot this item doesn't use.
        titleLeft.setText("");
        titleMiddle.setText("");
        titleRight.setText("");
        if (!TextUtils.isEmpty(home.getTitle())) {
            if (TextUtils.isEmpty(home.getTitle_position())) {
                titleLeft.setText(home.getTitle());
            } else {
                // Only "left", "middle" and "right" are matched; any other non-empty position
                // leaves all three slots empty, while an empty position falls back to the left
                // slot above.
                switch (home.getTitle_position()) {
                    case "left":
                        titleLeft.setText(home.getTitle());
                        break;
                    case "middle":
                        titleMiddle.setText(home.getTitle());
                        break;
                    case "right":
                        titleRight.setText(home.getTitle());
                        break;
                }
            }
        } else {
            titleLeft.setText("");
            titleMiddle.setText("");
            titleRight.setText("");
        }
        // The click listener is set either way, but it only receives taps when the link is shown,
        // i.e. when url_type is non-empty.
        if (!TextUtils.isEmpty(home.getUrl_type())) {
            moreView.setVisibility(View.VISIBLE);
        } else {
            moreView.setVisibility(View.GONE);
        }
        moreView.setOnClickListener(v -> handleMoreClick(home, v));
        // "category" sections read the category list; every other non-image type reads the product
        // list, both typed as CategoryBean.
        ArrayList<HomeBean.CategoryBean> s = type.equals("category") ? home.getDivers().getCategory() : home.getDivers().getProduct();

        // With no items the method returns here, leaving the grid and paging views as an earlier
        // bind set them.
        if (s == null || s.size() == 0) {
            return;
        }

        // More than six items switch to paging; the scroll position and indicator are reset to the
        // first page, since this holder may have been left on the second.
        if (s.size() > 6) {
            scrollView.setScrollX(0);
            recyclerView.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            container.setVisibility(View.VISIBLE);
            viewOne.setVisibility(View.VISIBLE);
            viewTwo.setVisibility(View.VISIBLE);
            viewOne.setBackgroundResource(R.drawable.page_select);
            viewTwo.setBackgroundResource(R.drawable.page_normal);
            //分页
            ArrayList<HomeBean.CategoryBean> oneList = new ArrayList<>();
            ArrayList<HomeBean.CategoryBean> twoList = new ArrayList<>();
            // Items 0–5 go to page one and 6–11 to page two; anything from index 12 on is dropped.
            // Example: 9 items give pages of 6 and 3, while 15 items give 6 and 6 with the last
            // three not shown.
            for (int i = 0; i < s.size(); i++) {
                if (i < 6) {
                    oneList.add(s.get(i));
                } else {
                    if (s.size() > 12) {
                        if (i < 12) {
                            twoList.add(s.get(i));
                        }
                    } else if (s.size() <= 12) {
                        twoList.add(s.get(i));
                    }
                }
            }
            // Removing the old pages keeps a rebind from stacking extra grids in the container.
            container.removeAllViews();
            for (int i = 0; i < 2; i++) {
                // Each page gets a new three-column grid, so six items fill two rows of three; the
                // local recyclerView declared next hides the field of the same name.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(itemView.getContext(), 3);
                RecyclerView recyclerView = LayoutInflater.from(scrollView.getContext())
                        .inflate(R.layout.item_twopage_recyclerview, null)
                        .findViewById(R.id.recyclerview);
                recyclerView.setLayoutManager(gridLayoutManager);
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 5, false));
                ArrayList<HomeBean.CategoryBean> beans = i == 0 ? oneList : twoList;
                BaseQuickAdapter<HomeBean.CategoryBean, BaseViewHolder> adapter = new NewProductAdapter(mContext, beans, home.getTitle());
                adapter.setOnItemClickListener(new ItemClickListener() {
                    @Override
                    public void onItemClick(int position, View view) {
                        // position indexes this page's own list, so the value logged to analytics
                        // runs 0–5 on each page rather than across both. Example: the first item
                        // on page two logs position 0.
                        HomeBean.CategoryBean bean = beans.get(position);
                        // Items with an empty id are ignored, with no analytics and no navigation.
                        if (TextUtils.isEmpty(bean.getId())) {
                            return;
                        }

                        // TwoPageHolder.this is needed because the loop's local recyclerView hides
                        // the field. The steps run in order: analytics, detail mode "0", the two
                        // Athena events, then navigation to the detail route with the item id.
                        GAUtils.gaClickHomeProduct(TwoPageHolder.this.recyclerView.getContext(), bean.getSku(), bean.getName(), bean.getPrices().getFinalPrice().getAmount(), home.getTitle(), position,
                                bean.getBrand(), bean.getItem_category(), bean.getItem_category2(), bean.getItem_category3(), bean.getItem_category4(), bean.getItem_category5(), "APP_HOMEPAGE");
                        SpCacheUtils.INSTANCE.setDetailMode("0");
                        AthenaUtil.INSTANCE.eventDetailsClick("0", bean.getName(), bean.getSku(), "APP_HOMEPAGE");
                        AthenaUtil.INSTANCE.eventHomeClick("4", bean.getName(), "APP_HOMEPAGE");
                        ARouter.getInstance().build("/product/GoodsDetailActivity")
                                .withString("id", bean.getId())
                                .navigation();
                    }
                });
                recyclerView.setAdapter(adapter);
                container.addView(recyclerView);
            }

            // Finger-up is forwarded to the scroll view's handleTouchUp; returning false lets the
            // scroll view still process the event and scroll normally.
            scrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        scrollView.handleTouchUp();
                    }
                    return false;
                }
            });

            // Only the two stop callbacks act; they mark whichever page the scroll settles on as
            // selected.
            scrollView.setOnScrollStopListner(new XparkHorizontalScrollView.OnScrollStopListener() {
                @Override
                public void onScrollStart() {

                }

                @Override
                public void onScrollStopAtFirst() {
                    viewOne.setBackgroundResource(R.drawable.page_select);
                    viewTwo.setBackgroundResource(R.drawable.page_normal);
                }

                @Override
                public void onScrollStopAtSecond() {
                    viewOne.setBackgroundResource(R.drawable.page_normal);
                    viewTwo.setBackgroundResource(R.drawable.page_select);
                }

                @Override
                public void onScrollEnd() {

                }
            });
        } else {
            // Six or fewer items use the holder's own grid. The paging views are hidden, with the
            // container and indicators set INVISIBLE rather than GONE, so they keep their layout
            // space.
            container.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
            viewTwo.setVisibility(View.INVISIBLE);
            viewOne.setVisibility(View.INVISIBLE);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(itemView.getContext(), 3);
            recyclerView.setLayoutManager(gridLayoutManager);

            // A decoration is added only when the grid has none, or its first one is null, so
            // repeated binds don't pile spacing decorations onto the same RecyclerView.
            if (recyclerView.getItemDecorationCount() > 0) {
                RecyclerView.ItemDecoration itemDecoration = recyclerView.getItemDecorationAt(0);
                if (itemDecoration == null) {
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 10, true));
                }
            } else {
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 10, true));
            }

            BaseQuickAdapter<HomeBean.CategoryBean, BaseViewHolder> adapter = new NewProductAdapter(mContext, s, home.getTitle());
            adapter.setOnItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(int i, View view) {
                    // Here i indexes the full list s, so the logged position matches the item's
                    // place in the whole section.
                    HomeBean.CategoryBean bean = s.get(i);
                    if (TextUtils.isEmpty(bean.getId())) {
                        return;
                    }

                    GAUtils.gaClickHomeProduct(recyclerView.getContext(), bean.getSku(), bean.getName(), bean.getPrices().getFinalPrice().getAmount(), home.getTitle(), i,
                            bean.getBrand(), bean.getItem_category(), bean.getItem_category2(), bean.getItem_category3(), bean.getItem_category4(), bean.getItem_category5(), "APP_HOMEPAGE");
                    SpCacheUtils.INSTANCE.setDetailMode("0");
                    AthenaUtil.INSTANCE.eventDetailsClick("0", bean.getName(), bean.getSku(), "APP_HOMEPAGE");
                    AthenaUtil.INSTANCE.eventHomeClick("4", bean.getName(), "APP_HOMEPAGE");
                    ARouter.getInstance().build("/product/GoodsDetailActivity")
                            .withString("id", bean.getId())
                            .navigation();
                }
            });
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Runs from the "more" link's listener. It calls ClickUtils.throttleFirst on the link view,
     * then passes the section's url type, target, title and url type code to ClickUtils.goTo.
     */
    private void handleMoreClick(HomeBean t, View it) {
        ClickUtils.throttleFirst(moreView);
        ClickUtils.goTo(moreView.getContext(), t.getUrl_type(), t.getTarget(), t.getTitle(), t.getUrl_type_code());
    }
}
