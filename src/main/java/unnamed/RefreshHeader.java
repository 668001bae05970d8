/*
 * Contract for a pull-to-refresh header view. It exposes its View and spinner style and accepts
 * theme colors. A RefreshLayout sends it drag movement, release, animation start, release end and
 * finish events, and it is initialized with a RefreshKernel and its heights. It also reports
 * whether horizontal drag is supported.
 */
package unnamed;

import android.view.View;

public interface RefreshHeader extends RefreshComponent {

    View getView();

    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(int... colors);

    void onMoving(float percent, int offset, int headerHeight);

    void onStartAnimator(RefreshLayout refreshLayout, int headerHeight, int maxDragHeight);

    int onFinish(RefreshLayout layout, boolean success);

    void onReleasedEnd(RefreshLayout refreshLayout, int headerHeight, int maxDragHeight);

    void onReleased(boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight);

    void onInitialized(RefreshKernel kernel, int height, int extendHeight);

    boolean isSupportHorizontalDrag();
}
