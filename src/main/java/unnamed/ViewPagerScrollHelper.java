package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.provider.ScrollDurationManger;

import java.lang.reflect.Field;

public abstract class ViewPagerScrollHelper {
    /**
     * Swaps ViewPager2's inner layout manager for a ScrollDurationManger so page scrolls take the
     * given duration. Private fields are rewired by reflection.
     */
    public static void setScrollDuration(ViewPager2 viewPager2, int duration) {
        try {
            // Relies on the first child being ViewPager2's internal RecyclerView.
            RecyclerView recyclerView = (RecyclerView) viewPager2.getChildAt(0);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }
            ScrollDurationManger manager = new ScrollDurationManger(viewPager2, duration, layoutManager);
            recyclerView.setLayoutManager(manager);
            // setLayoutManager detached the old manager from the RecyclerView. The old manager was
            // handed to the new one, so its RecyclerView reference is put back.
            Field field = RecyclerView.LayoutManager.class.getDeclaredField("mRecyclerView");
            field.setAccessible(true);
            field.set(layoutManager, recyclerView);
            // ViewPager2 and its page-transformer and scroll-event helpers each hold their own
            // layout manager reference. All of them must point at the new manager.
            Field field2 = ViewPager2.class.getDeclaredField("mLayoutManager");
            field2.setAccessible(true);
            field2.set(viewPager2, manager);
            Field field3 = ViewPager2.class.getDeclaredField("mPageTransformerAdapter");
            field3.setAccessible(true);
            Object pageTransformerAdapter = field3.get(viewPager2);
            if (pageTransformerAdapter != null) {
                Field field4 = pageTransformerAdapter.getClass().getDeclaredField("mLayoutManager");
                field4.setAccessible(true);
                field4.set(pageTransformerAdapter, manager);
            }
            Field field5 = ViewPager2.class.getDeclaredField("mScrollEventAdapter");
            field5.setAccessible(true);
            Object scrollEventAdapter = field5.get(viewPager2);
            if (scrollEventAdapter != null) {
                Field field6 = scrollEventAdapter.getClass().getDeclaredField("mLayoutManager");
                field6.setAccessible(true);
                field6.set(scrollEventAdapter, manager);
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e2) {
            e2.printStackTrace();
        }
    }
}
