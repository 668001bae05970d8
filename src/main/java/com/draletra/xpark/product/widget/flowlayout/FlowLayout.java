/*
 * Places children left to right and wraps onto a new line when the next child plus its margins
 * would exceed the width inside the padding. onMeasure sizes the view from the widest line and the
 * summed line heights unless a dimension is EXACTLY. When limit is on, it sets overFlow if a wrap
 * reaches maxLines. onLayout repeats the same wrapping to fill lineViews, lineHeights and
 * lineWidths, then places each line by gravity. The generateLayoutParams overrides give every
 * child MarginLayoutParams, which both passes cast to.
 */
package com.draletra.xpark.product.widget.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.TextUtilsCompat;

import com.draletra.xpark.product.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class FlowLayout extends ViewGroup {

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Rebuilt from scratch on every onLayout. Entry i of each list describes the same line.
     */
    public List<List<View>> lineViews = new ArrayList<>();
    public List<Integer> lineHeights = new ArrayList<>();
    public List<Integer> lineWidths = new ArrayList<>();
    public List<View> currentLine = new ArrayList<>();

    public int gravity;
    public int maxLines;
    public boolean limit;

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        // Defaults when attributes are absent: gravity -1, three lines, no limit. In right-to-left
        // locales gravity is mirrored below, so center (0) also ends up as -1.
        gravity = ta.getInt(R.styleable.TagFlowLayout_tag_gravity, -1);
        maxLines = ta.getInt(R.styleable.TagFlowLayout_limit_line_count, 3);
        limit = ta.getBoolean(R.styleable.TagFlowLayout_is_limit, false);
        // right-to-left locales: left (-1) becomes right (1), anything else becomes left
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            if (gravity == -1) {
                gravity = 1;
            } else {
                gravity = -1;
            }
        }
        // Recycled once all attributes are read, as TypedArray requires.
        ta.recycle();
    }

    public boolean isLimit() {
        return limit;
    }

    public int getLines() {
        return maxLines;
    }

    public boolean isOverFlow() {
        return overFlow;
    }

    /**
     * Written only by onMeasure and setLimit, so isOverFlow reports the last measure pass.
     */
    public boolean overFlow;

    private void setOverFlow(boolean overFlow) {
        this.overFlow = overFlow;
    }


    /**
     * 布局
     *
     * @param changed 是否改变了
     * @param l       left
     * @param t       top
     * @param r       right
     * @param b       bottom
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        lineViews.clear();
        lineHeights.clear();
        lineWidths.clear();
        currentLine.clear();
        // Full view width. Usable row space is this minus left and right padding.
        int width = getWidth();

        // 用于累计行高
        int lineHeight = 0;
        // 用于累计行宽
        int lineWidth = 0;

        int cCount = getChildCount();

        // 记录下当前行数
        int currentLineNum = 0;

        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            int cWidth = child.getMeasuredWidth();
            int cHeight = child.getMeasuredHeight();
            //如果  换成 宽度+margin值
            if (cWidth + lineWidth
                    + lp.leftMargin + lp.rightMargin >
                    width - getPaddingLeft() - getPaddingRight()) {
                //第一句话就是在判断：如果需要限制行数有效的话，且还没换到最后一行，那么就走换行这个逻辑，达到控制行数的目的，否则如果换的行数到最后一行

                if (limit && currentLineNum == maxLines) {
                    // Children after this point are not positioned in this layout pass.
                    break;
                }
                //当前行数也需要+1
                currentLineNum++;

                // If the very first visible child is wider than the row, an empty line of width 0
                // and height 0 is stored before it.
                lineHeights.add(lineHeight);
                lineViews.add(currentLine);
                lineWidths.add(lineWidth);
                // 构造新的一行
                lineWidth = 0;
                lineHeight = cHeight + lp.topMargin + lp.bottomMargin;
                // A new list is made instead of clearing, because lineViews still holds the
                // finished one.
                currentLine = new ArrayList<>();
            }
            lineWidth += cWidth + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight, cHeight + lp.topMargin + lp.bottomMargin);
            currentLine.add(child);
        }
        // 处理最后一行
        lineHeights.add(lineHeight);
        // The last line is always stored, so lineViews has at least one entry, empty when there
        // are no visible children.
        lineWidths.add(lineWidth);
        lineViews.add(currentLine);

        // 设置子View的位置
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineNum = lineViews.size();
        for (int i = 0; i < lineNum; i++) {
            currentLine = lineViews.get(i);
            lineHeight = lineHeights.get(i);
            lineWidth = lineWidths.get(i);
            // gravity: -1 left, 0 center, 1 right
            switch (gravity) {
                case -1:
                    left = getPaddingLeft();
                    break;
                case 0:
                    // Centers the line inside the padding. With width 300, padding 10 on each side
                    // and lineWidth 200: (300 - 20 - 200) / 2 + 10 = 50.
                    left = (width - getPaddingLeft() - getPaddingRight() - lineWidth) / 2 + getPaddingLeft();
                    break;
                case 1:
                    left = width - lineWidth - getPaddingRight();
                    // The reverse happens in place on the list inside lineViews, so the first
                    // child ends up rightmost. It does not build up across passes because the
                    // lists are rebuilt each time.
                    Collections.reverse(currentLine);
                    break;
            }
            for (int j = 0; j < currentLine.size(); j++) {
                View child = currentLine.get(j);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();
                child.layout(lc, tc, rc, bc);
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            // lineHeight already includes child margins, so lines stack with no extra gap.
            top += lineHeight;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example with 100 px usable width and children of 60, 60 and 30 px (margins included),
        // each 20 px tall. The second child wraps, so the lines are 60 and 90 wide, giving width
        // 90 and height 40.
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        int cCount = getChildCount();
        int lineWidth = 0;
        int lineHeight = 0;
        int height = 0;
        int width = 0;

        int currentLineNum = 0;

        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            int cWidth;
            int cHeight;
            if (child.getVisibility() == GONE) {
                // A GONE last child never reaches the closing block at the loop's end, so the open
                // line is closed here instead.
                boolean b = i == cCount - 1;
                if (b) {
                    if (limit) {
                        if (currentLineNum == maxLines) {
                            setOverFlow(true);
                            break;
                        } else {
                            setOverFlow(false);
                        }
                    }
                    width = Math.max(lineWidth, width);
                    height += lineHeight;
                    currentLineNum++;
                }
                continue;
            }
            // measureChild subtracts this view's padding from the parent spec but not the child's
            // margins.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            cWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            cHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            int icWidth = lineWidth + cWidth;
            int cWidthWithoutPadding = sizeWidth - getPaddingLeft() - getPaddingRight();
            // A wrap folds the finished line into width and height, and the current child starts
            // the new line.
            if (icWidth > cWidthWithoutPadding) {
                if (limit) {
                    if (currentLineNum == maxLines) {
                        setOverFlow(true);
                        break;
                    } else {
                        setOverFlow(false);
                    }
                }
                width = Math.max(width, lineWidth);
                lineWidth = cWidth;
                height += lineHeight;
                lineHeight = cHeight;
                currentLineNum++;
            } else {
                lineWidth = icWidth;
                lineHeight = Math.max(lineHeight, cHeight);
            }
            // The last visible child closes its line. The limit check here uses the same wrap
            // count as above.
            if (i == cCount - 1) {
                if (limit) {
                    if (currentLineNum == maxLines) {
                        setOverFlow(true);
                        break;
                    } else {
                        setOverFlow(false);
                    }
                }
                width = Math.max(lineWidth, width);
                height += lineHeight;
                currentLineNum++;
            }
        }
        //modeWidth == MeasureSpec.EXACTLY产生不一样的结果
        sizeWidth = modeWidth == MeasureSpec.EXACTLY ? sizeWidth : width + getPaddingLeft() + getPaddingRight();
        // In any mode other than EXACTLY, the content size plus padding is used, so AT_MOST is not
        // clamped to sizeHeight.
        sizeHeight = (modeHeight == MeasureSpec.EXACTLY) ? sizeHeight : height + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(sizeWidth, sizeHeight);
    }

    /**
     * 设置是否限定行数
     */
    public void setLimit(boolean limit) {
        // Turning the limit off clears overFlow at once. Turning it on leaves overFlow as it was
        // until the next measure.
        if (!limit) {
            setOverFlow(false);
        }
        this.limit = limit;
    }

    /**
     * 设置限定行数的最大行数
     */
    public void setMaxLines(int maxLines) {
        // No relayout is requested here, so the new count takes effect on the next measure and
        // layout pass.
        this.maxLines = maxLines;
    }
}
