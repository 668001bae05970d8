/*
 * GridView that measures the full height of all its rows instead of a bounded height.
 */
package com.draletra.xpark.product.widget.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class ScorllGridView extends GridView {

    public ScorllGridView(Context context) {
        super(context);
    }

    public ScorllGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScorllGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //高度取最大值，使全部内容展开
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);

        // The incoming height spec is replaced by AT_MOST with size Integer.MAX_VALUE >> 2. The
        // shift keeps the size inside the bits a MeasureSpec leaves for size, because its top two
        // bits hold the mode.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
