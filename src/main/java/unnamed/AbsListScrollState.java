/*
 * Reports, through PagerEdgeSource, whether an AbsListView is scrolled fully to its top or bottom
 * edge. It compares the visible child positions and edges with the list's padding. Both checks
 * return false while the list has no laid-out children.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;

/**
 * Implement {@link PagerEdgeSource} so we can observe View scrolled position.
 */
public class AbsListScrollState implements PagerEdgeSource {
    public final AbsListView listView;

    public AbsListScrollState(AbsListView listView) {
        this.listView = listView;
    }

    @Override
    public View getView() {
        return listView;
    }

    @Override
    public boolean isAtBottom() {
        if (listView.getChildCount() > 0) {
            int childCount = listView.getChildCount();
            int itemCount = listView.getCount();
            // One past the adapter position of the last visible item; e.g. first visible 7 with 3
            // children gives 10, which reaches the end when the count is 10.
            int lastPosition = listView.getFirstVisiblePosition() + childCount;

            // At the bottom only when the last item is on screen and its bottom edge sits inside
            // the bottom padding rather than clipped below it.
            boolean atEnd = lastPosition >= itemCount &&
                    listView.getChildAt(childCount - 1).getBottom() <=
                            listView.getHeight() - listView.getListPaddingBottom();
            return atEnd;
        }

        return false;
    }

    @Override
    public boolean isAtTop() {
        if (listView.getChildCount() > 0) {
            int firstPosition = listView.getFirstVisiblePosition();
            int top = listView.getChildAt(0).getTop();

            // At the top only when the first adapter item is visible and its top is not scrolled
            // above the top padding.
            boolean atEdge = firstPosition <= 0 &&
                    top >= listView.getListPaddingTop();
            return atEdge;
        }

        return false;
    }
}
