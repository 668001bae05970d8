/*
 * Swaps ViewPager2's internal layout manager for a ScrollDurationManger so page changes animate
 * over the given duration. Reflection then repoints each private ViewPager2 field that holds the
 * old manager.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.provider.ScrollDurationManger;

import java.lang.reflect.Field;

public abstract class ViewPagerScrollHelper {
    public static void setScrollDuration(ViewPager2 viewPager2, int duration) {
        try {
            // ViewPager2's first child is its internal RecyclerView; any other child type throws
            // ClassCastException, which is not caught here.
            RecyclerView recyclerView = (RecyclerView) viewPager2.getChildAt(0);
            // Disables overscroll effects on the pager's list.
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // Without a layout manager there is nothing to wrap, so the pager is left unchanged.
            if (layoutManager == null) {
                return;
            }
            ScrollDurationManger manager = new ScrollDurationManger(viewPager2, duration, layoutManager);
            // Setting the new manager detaches the old one from the RecyclerView, so the next
            // steps restore the old manager's RecyclerView link.
            recyclerView.setLayoutManager(manager);
            Field recyclerViewField = RecyclerView.LayoutManager.class.getDeclaredField("mRecyclerView");
            recyclerViewField.setAccessible(true);
            recyclerViewField.set(layoutManager, recyclerView);
            // ViewPager2 keeps its own layout manager reference, repointed here to the new
            // manager.
            Field pagerLayoutManagerField = ViewPager2.class.getDeclaredField("mLayoutManager");
            pagerLayoutManagerField.setAccessible(true);
            pagerLayoutManagerField.set(viewPager2, manager);
            Field transformerAdapterField = ViewPager2.class.getDeclaredField("mPageTransformerAdapter");
            transformerAdapterField.setAccessible(true);
            Object pageTransformerAdapter = transformerAdapterField.get(viewPager2);
            // The page transformer adapter caches the layout manager too; it is updated only when
            // present.
            if (pageTransformerAdapter != null) {
                Field transformerLayoutManagerField = pageTransformerAdapter.getClass().getDeclaredField("mLayoutManager");
                transformerLayoutManagerField.setAccessible(true);
                transformerLayoutManagerField.set(pageTransformerAdapter, manager);
            }
            Field scrollEventAdapterField = ViewPager2.class.getDeclaredField("mScrollEventAdapter");
            scrollEventAdapterField.setAccessible(true);
            Object scrollEventAdapter = scrollEventAdapterField.get(viewPager2);
            // Same for the scroll event adapter.
            if (scrollEventAdapter != null) {
                Field scrollEventLayoutManagerField = scrollEventAdapter.getClass().getDeclaredField("mLayoutManager");
                scrollEventLayoutManagerField.setAccessible(true);
                scrollEventLayoutManagerField.set(scrollEventAdapter, manager);
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
