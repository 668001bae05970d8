/*
 * A horizontal swipe-to-reveal container. It measures and lays out only its first child as
 * content, and shifts its own scrollX to uncover the menu items held in a SwipeMenu.
 * dispatchTouchEvent tracks velocity and, on release, chooses to open, close, fling or spring
 * back. onInterceptTouchEvent claims drags that are mostly horizontal, and onTouchEvent turns them
 * into scrollBy calls. scrollTo damps movement past the computed bounds, while a MenuScroller,
 * stepped from computeScroll and driven by a direction-specific SwipeHelper, runs the animations.
 * Static fields are shared by every instance: viewCache holds the layout last set open, and
 * sDispatching lets only one instance handle a gesture at a time.
 */
package com.transsion.widgetslib.view.swipmenu;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.content.ContextCompat;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.transsion.widgetslib.R;

import unnamed.DampingUtils;
import unnamed.LeftSwipeHelper;
import unnamed.MenuItemUtils;
import unnamed.MenuScroller;
import unnamed.RangeUtils;
import unnamed.RightSwipeHelper;
import unnamed.SwipeHelper;
import unnamed.SwipeMenu;
import unnamed.SwipeMenuCache;
import unnamed.SwipeMenuCreator;
import unnamed.UiUtils;

public class OSSwipeMenuLayout extends ViewGroup implements LifecycleObserver {
    /**
     * Shared across instances. Holds the layout whose menu was last set open. closeOpenedMenu
     * closes it when a different instance gets a touch, and animateClose and animateFling reset it
     * to null.
     */
    public static OSSwipeMenuLayout viewCache;
    /**
     * sDispatching is set on an accepted ACTION_DOWN and cleared on up or cancel, so a second
     * instance rejects a DOWN while a gesture is running. When sTouchLocked is true, every
     * instance falls back to plain ViewGroup dispatch.
     */
    public static boolean sDispatching, sTouchLocked;

    /**
     * Last seen night-mode bits of the configuration's uiMode. Because the field is static,
     * SwipeMenuCache is reloaded once per mode change rather than once per instance.
     */
    public static int nightMode;
    public Context context;
    public View contentView;
    public VelocityTracker velocityTracker;
    public MenuScroller scroller;
    /**
     * minScrollX and maxScrollX are set by updateBounds: [0, menuWidth] for left swipe and
     * [-menuWidth, 0] otherwise.
     */
    public int maxFlingVelocity, minScrollX, maxScrollX;
    public Rect tempRectA, tempRectB;
    /**
     * These start as dp values and are converted to pixels in init.
     */
    public int maxMenuWidth = 82, minMenuWidth = 64;
    public int animDuration = 350;
    public int menuWidth;
    /**
     * Size of the scroll step in progress. scrollBy and syncScroll set it before calling scrollTo,
     * which uses it to predict the destination and then resets it to 0.
     */
    public int pendingScrollDelta;
    /**
     * Compared with the absolute scroll offset to decide between opening and closing when a
     * release is not a fling.
     */
    public int menuThreshold;
    public int dragThreshold;
    /**
     * flingThreshold is 500 dp per second in pixels and is used by isFling; dragThreshold is 250
     * dp per second.
     */
    public int flingThreshold;
    public LeftSwipeHelper leftMenuHelper;
    public RightSwipeHelper rightMenuHelper;
    /**
     * Points to whichever of the two helpers matches leftSwipe; initHelper picks it.
     */
    public SwipeHelper animationHelper;
    public Paint redPaint, clipPaint, debugPaint, shadowPaint;
    public PointF lastTouchPoint = new PointF();
    /**
     * Sum of damped overscroll steps added by scrollWithDamping. resetDragState clears it on each
     * ACTION_DOWN.
     */
    public int accumulatedScroll;


    /**
     * Set on release when the raw X travel since DOWN exceeds touchSlop.
     */
    public boolean hasMoved;
    public int activePointerId;
    /**
     * Set by the first ACTION_MOVE that reaches onTouchEvent. Together with hasMoved, it selects
     * the velocity-based release path.
     */
    public boolean swiping;

    /**
     * downPoint is in raw screen coordinates, while initialTouchPoint is in view-local
     * coordinates.
     */
    public PointF downPoint = new PointF();
    public PointF initialTouchPoint = new PointF();
    public int pointerId;
    public int touchSlop;
    /**
     * True when an ACTION_UP on an open menu lands on a valid item index within touchSlop of the
     * down position. It stops the release from re-settling the menu.
     */
    public boolean clickedMenu;
    public int maxChildHeight;
    /**
     * When true, scrollTo skips overscroll damping. It is set on the other instance that
     * closeOpenedMenu is about to close.
     */
    public boolean scrollBlocked;
    public SwipeMenu menuHolder;
    public int alpha = 0xFF;
    public int shadowAlpha = 0xFF;
    public float scale = 1;

    /**
     * Reset on each DOWN and cleared once a single move step exceeds touchSlop.
     */
    public boolean mayClick = true;

    public boolean isVertical;
    public boolean swipeEnable;
    public boolean leftSwipe;
    public boolean isRtl;
    public int altitudeSecondaryColor;
    public int redBasicColorAlt;

    public int grayTertiaryColor;
    public int redBasicColor;
    public SpringAnimation springAnimation;
    public ValueAnimator valueAnimator;
    public static OSSwipeMenuLayout getViewCache() {
        return viewCache;
    }

    /**
     * Clears the shared SwipeMenuCache and forgets the open instance; onDestroy calls it.
     */
    public static void releaseCache() {
        SwipeMenuCache.clear();
        if (viewCache != null) {
            viewCache = null;
        }
    }

    public OSSwipeMenuLayout(Context context) {
        this(context, null);
    }

    public OSSwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OSSwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public final void stopScroller() {
        scroller.abortAnimation();
    }

    /**
     * Obtains the tracker lazily on the first event of a gesture; recycleVelocityTracker releases
     * it when the gesture ends.
     */
    public final void addVelocityMovement(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
    }


    /**
     * Closes another instance's open menu only if swiping is enabled on it. It stops that
     * instance's running scroll and blocks its damping, so the close animation moves it directly.
     */
    public final void closeOpenedMenu() {
        if (viewCache != null) {
            if (viewCache != this && viewCache.swipeEnable) {
                viewCache.scrollBlocked = true;
                viewCache.stopScroller();
                viewCache.closeMenu();
            }
        }
    }

    @Override
    public void computeScroll() {
        // While the scroller is running, each frame applies its current X through syncScroll. The
        // invalidate inside syncScroll schedules the next computeScroll.
        if (scroller.computeScrollOffset()) {
            syncScroll();
        }
    }

    /**
     * Returns 0 when there is no child, so updateBounds then yields the range [0, 0].
     */
    public int getMenuWidth() {
        if (getChildCount() > 0) {
            return menuWidth;
        } else {
            return 0;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Swiping is disabled, there are no menu items, or touch is globally locked. In that case
        // the event gets normal dispatch, and any menu open on another instance is closed.
        if (!swipeEnable || menuHolder.getMenuItems().isEmpty()|| sTouchLocked) {
            sDispatching = false;
            closeOpenedMenu();
            return super.dispatchTouchEvent(motionEvent);
        }
        // Every event, including the DOWN, goes into the tracker, so the velocity at UP covers the
        // whole gesture.
        addVelocityMovement(motionEvent);
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Another instance owns the current gesture. Returning false makes this view
                // receive no more events for this gesture.
                if (sDispatching) {
                    return false;
                }
                sDispatching = true;

                hasMoved = false;
                mayClick = true;
                // Touching during an animation freezes the menu where it is, so the drag continues
                // from that offset.
                if (!scroller.isFinished()) {
                    stopScroller();
                }

                resetDragState();
                closeOpenedMenu();
                lastTouchPoint.set(motionEvent.getRawX(), motionEvent.getRawY());
                this.downPoint.set(motionEvent.getRawX(), motionEvent.getRawY());

                this.initialTouchPoint.set(motionEvent.getX(), motionEvent.getY());
                pointerId = motionEvent.getPointerId(0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!scroller.isFinished()) {
                    stopScroller();
                }
                // A release on an open menu that stays within touchSlop horizontally counts as a
                // tap. The helper maps the touch to a menu index, and clickedMenu records whether
                // that index is within the item list.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP && animationHelper.isMenuOpen(getScrollX())) {

                    if (Math.abs(motionEvent.getX() - initialTouchPoint.x) < touchSlop) {
                        int pos = animationHelper.getTouchedMenuIndex(getMeasuredWidth(), getMeasuredHeight(), motionEvent, isRtl);
                        clickedMenu = pos >= 0 && pos < menuHolder.getMenuItems().size();
                    }
                }
                if (Math.abs(motionEvent.getRawX() - downPoint.x) > touchSlop) {
                    hasMoved = true;
                }
                if (swiping && hasMoved) {
                    // X velocity in pixels per second, capped at the platform's maximum fling
                    // velocity.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    int xvel = (int) velocityTracker.getXVelocity(pointerId);
                    // settle is true when the finger moves in the opening direction or stays
                    // still. For left swipe, a leftward finger (xvel <= 0) raises scrollX toward
                    // menuWidth.
                    final boolean settle = leftSwipe ? xvel <= 0 : xvel >= 0;
                    final boolean fling = isFling(xvel);

                    final int duration = calcDuration(motionEvent, xvel);
                    final int sx = getScrollX();

                    // For left swipe, when scrollX is at or past menuWidth and moving toward
                    // opening, or at or below 0 without a fling toward opening, the scroller only
                    // springs back into [minScrollX, maxScrollX]. This instance is then recorded
                    // as the open one.
                    if (sx >= maxScrollX && (leftSwipe ? settle : (!settle || !fling))
                            || (sx <= minScrollX && (!settle || !fling))) {
                        viewCache = this;
                        scroller.springBack(getScrollX(), minScrollX, maxScrollX);
                        invalidate();
                    } else if (xvel < 0) {
                        if (leftSwipe) {
                            if (fling) {
                                animateFlingBack(xvel);
                            } else {
                                animateOpen(duration);
                            }
                        } else {
                            if (fling) {
                                animateFling(xvel);
                            } else {
                                if (-getScrollX() > menuThreshold) {
                                    openMenu();
                                } else {
                                    animateClose(duration);
                                }
                            }
                        }
                    } else if (xvel > 0) {
                        if (leftSwipe) {
                            if (fling) {
                                animateFling(xvel);
                            } else {
                                if (getScrollX() > menuThreshold) {
                                    openMenu();
                                } else {
                                    animateClose(duration);
                                }
                            }
                        } else {
                            if (fling) {
                                animateFlingBack(xvel);
                            } else {
                                animateOpen(duration);
                            }
                        }
                    } else {
                        // Zero velocity: the offset alone decides through settleMenu.
                        settleMenu(duration);
                    }
                } else {
                    // Tap or tiny move with a left-swipe menu revealed beyond touchSlop. A touch
                    // on the content, left of the revealed edge at getWidth() - scrollX, closes
                    // the menu. A touch on the menu area re-settles it unless an item was hit. A
                    // scroll to the wrong side springs back; otherwise the menu closes.
                    if (leftSwipe) {
                        if (getScrollX() > touchSlop) {
                            if (motionEvent.getX() < getWidth() - getScrollX()) {
                                closeMenu();
                            } else {
                                if (!clickedMenu) {
                                    settleMenu(animDuration);
                                }
                            }
                        } else {
                            if (-getScrollX() > touchSlop) {
                                scroller.springBack(getScrollX(), minScrollX, maxScrollX);
                                invalidate();
                            } else {
                                closeMenu();
                            }
                        }
                    } else {
                        // Right-swipe mirror. Here the menu occupies the left -scrollX pixels, so
                        // a touch to the right of that edge is on the content.
                        if (-getScrollX() > touchSlop) {
                            if (motionEvent.getX() > -getScrollX()) {
                                closeMenu();
                            } else {
                                if (!clickedMenu) {
                                    settleMenu(animDuration);
                                }
                            }
                        } else {
                            if (getScrollX() > touchSlop) {
                                scroller.springBack(getScrollX(), minScrollX, maxScrollX);
                                invalidate();
                            } else {
                                closeMenu();
                            }
                        }
                    }
                }
                // End-of-gesture reset. It frees the shared dispatch flag so that the next DOWN on
                // any instance is accepted.
                recycleVelocityTracker();
                sDispatching = false;
                swiping = false;
                clickedMenu = false;
                break;
        }
        // Events on the swipe path are still forwarded, so onInterceptTouchEvent, onTouchEvent and
        // the children all see them.
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Uses the absolute offset, so the same rule serves both directions.
     */
    public final void settleMenu(int duration) {
        if (Math.abs(getScrollX()) > menuThreshold) {
            animateOpen(duration);
        } else {
            animateClose(duration);
        }
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    /**
     * For x in [0, 1], the result rises from about -0.233 at 0, through 0 at 0.5, to about 0.233
     * at 1.
     */
    public float sinEase(float x) {
        return (float) Math.sin((float) ((x - 0.5f) * 0.4712389167638204));
    }

    /**
     * Scales the animation time to how far the touch sits from the scroll origin, capped at
     * animDuration. Example with menuWidth 200 and offset 200: the ratio is 1, so distance = 100 +
     * 100 * 0.233 = 123.3. At velocity 2000, 4 * round(61.7) gives 248 ms. A zero or negative
     * velocity uses (ratio + 1) * 100 instead, so an offset of 100 gives 150 ms.
     */
    public final int calcDuration(MotionEvent motionEvent, int velocity) {
        int currentXOffset = (int) (motionEvent.getX() - getScrollX());
        int menuWidth = animationHelper.getMenuWidth();
        int halfWidth = menuWidth / 2;

        final float distanceRatio = Math.min(1f, (float) Math.abs(currentXOffset) * 1.0f / menuWidth);
        final float distance = halfWidth + halfWidth * sinEase(distanceRatio);

        int duration;
        if (velocity > 0) {
            duration = 4 * Math.round(1000 * Math.abs(distance / velocity));
        } else {
            final float pageDelta = (float) Math.abs(currentXOffset) / menuWidth;
            duration = (int) ((pageDelta + 1) * 100);
        }
        duration = Math.min(duration, animDuration);
        return duration;
    }

    /**
     * The order matters here. leftSwipe must reach its final value and menuHolder must exist
     * before initHelper runs, because each helper wraps menuHolder. The final value of leftSwipe
     * comes from UiUtils.isRtl(), after the XML attributes have been read.
     */
    public final void init(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;
        maxMenuWidth = UiUtils.dpToPx(context, maxMenuWidth);
        minMenuWidth = UiUtils.dpToPx(this.context, minMenuWidth);
        touchSlop = ViewConfiguration.get(this.context).getScaledTouchSlop();
        float density = getResources().getDisplayMetrics().density;
        flingThreshold = (int) (density * 500);
        dragThreshold = (int) (density * 250);

        swipeEnable = true;
        leftSwipe = true;
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SwipeMenuLayout, defStyleAttr, 0);
        int n = a.getIndexCount();
        for (int i = 0; i < n; ++i) {
            int attr = a.getIndex(i);
            if (attr == R.styleable.SwipeMenuLayout_SwipeMenuLayoutSwipeEnable) {
                swipeEnable = a.getBoolean(attr, true);
            } else if (attr == R.styleable.SwipeMenuLayout_SwipeMenuLayoutLeftSwipe) {
                leftSwipe = a.getBoolean(attr, true);
            }
        }
        leftSwipe = !UiUtils.isRtl();
        a.recycle();
        menuHolder = new SwipeMenu(this.context);
        initHelper();
        maxFlingVelocity = ViewConfiguration.get(getContext()).getScaledMaximumFlingVelocity();
        scroller = new MenuScroller(getContext());
        // ViewGroups skip onDraw by default; this turns drawing on.
        setWillNotDraw(false);
        redPaint = new Paint();
        clipPaint = new Paint();
        redPaint.setAntiAlias(true);
        clipPaint.setAntiAlias(true);
        redPaint.setColor(Color.RED);
        debugPaint = new Paint();

        shadowPaint = new Paint();
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

        if (nightMode != mode) {
            nightMode = mode;
            SwipeMenuCache.reload(getContext());
        }

        String systemLang = UiUtils.getLanguage();
        // isRtl is true when the system language matches the first entry of UiUtils.languages,
        // ignoring case. It is passed to the helper when menu taps are hit-tested.
        isRtl = UiUtils.languages[0].equalsIgnoreCase(systemLang);
        altitudeSecondaryColor = ContextCompat.getColor(this.context, R.color.os_altitude_secondary_color);
        redBasicColor = ContextCompat.getColor(this.context, R.color.os_red_basic_color);
        redBasicColorAlt = ContextCompat.getColor(this.context, R.color.os_red_basic_color);
        grayTertiaryColor = ContextCompat.getColor(this.context, R.color.os_gray_solid_tertiary_color);
        tempRectA = new Rect();
        tempRectB = new Rect();
    }

    /**
     * Sets pendingScrollDelta to the animation's step before scrolling, so scrollTo's bound check
     * sees the motion the scroller produced.
     */
    public final void syncScroll() {
        int scrollX = getScrollX();
        pendingScrollDelta = scroller.getCurrX() - scrollX;
        scrollTo(scroller.getCurrX(), 0);
        invalidate();
    }

    public final void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * Stops the spring animation and the value animator if they are running; onDestroy calls it.
     */
    public void cancelAnimations() {
        if (springAnimation != null && springAnimation.isRunning()) {
            springAnimation.cancel();
        }

        if (valueAnimator != null && valueAnimator.isRunning()) {
            valueAnimator.cancel();
        }
    }

    /**
     * Each helper is created at most once. animationHelper is switched only when the helper for
     * the current direction is first created.
     */
    public final void initHelper() {
        if (leftSwipe && leftMenuHelper == null) {
            leftMenuHelper = new LeftSwipeHelper(menuHolder);
            animationHelper = leftMenuHelper;
        }
        if (!leftSwipe && rightMenuHelper == null) {
            rightMenuHelper = new RightSwipeHelper(menuHolder);
            animationHelper = rightMenuHelper;
        }
    }

    /**
     * Runs when the observed lifecycle owner is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        cancelAnimations();
        releaseCache();
    }

    @Override
    public void onDraw(Canvas canvas) {
        System.currentTimeMillis();
        super.onDraw(canvas);
        if (menuHolder != null && menuHolder.getMenuItems().size() > 0) {
            canvas.save();

            int sx = getScrollX();
            if ((leftSwipe ?(sx > 0) : (sx<0)) && !isVertical) {
                int afterCount = menuHolder.getMenuItems().size();
                Math.abs((float) sx / afterCount);
                if (afterCount > 0) {
                    if (leftSwipe) {
                        getMeasuredWidth();
                    }
                    MenuItemUtils.check(menuHolder.getMenuItems().get(0));
                    throw null;
                }
            }

            if (isVertical) {
                int afterCount = menuHolder.getMenuItems().size();
                menuHolder.getMenuOffset();
                menuHolder.getMenuItems().size();
                if (afterCount > 0) {
                    if (leftSwipe) {
                        getMeasuredWidth();
                    }
                    MenuItemUtils.check(menuHolder.getMenuItems().get(0));
                    throw null;
                }
            }
            canvas.restore();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // ACTION_DOWN: on the content area of an already open menu, the event is intercepted, so
        // the tap closes the menu instead of reaching the child. ACTION_MOVE: a drag past
        // touchSlop that is more horizontal than vertical is claimed. The anchor is reset so
        // onTouchEvent's first step starts here, and the parent is stopped from intercepting.
        if (swipeEnable) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (leftSwipe) {
                        if (getScrollX() > touchSlop && event.getX() < getWidth() - getScrollX()) {
                            return true;
                        }
                    } else {
                        if (-getScrollX() > touchSlop && event.getX() > -getScrollX()) {
                            return true;
                        }
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    int diffX = (int) (event.getRawX() - downPoint.x);
                    int diffY = (int) (event.getRawY() - downPoint.y);
                    if (Math.abs(event.getRawX() - downPoint.x) > touchSlop && Math.abs(diffX) > Math.abs(diffY)) {
                        lastTouchPoint.set(event.getRawX(), event.getRawY());
                        ViewParent parent = getParent();
                        parent.requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        final int paddingLeft = getPaddingLeft();
        int childLeft = paddingLeft;
        int childTop;
        //只布局第一个可见的子view
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() == View.GONE || i != 0) continue;
            childTop = getPaddingTop();
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            childLeft += child.getMeasuredWidth();
        }
        // The scroll range depends on the menu width, so it is recomputed after every layout.
        updateBounds();
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only child 0 is measured; the menu items are not children. In vertical mode the height
        // is taken from the layout params instead of the content.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Being clickable keeps this view receiving the rest of the gesture after DOWN.
        setClickable(true);
        View contentView = null;
        int contentWidth = 0;
        maxChildHeight = 0;
        int childCount = getChildCount();
        if (childCount > 0) {
            contentView = getChildAt(0);
            contentView.setClickable(true);
            if (contentView.getVisibility() != GONE) {
                measureChild(contentView, widthMeasureSpec, heightMeasureSpec);
                maxChildHeight = Math.max(maxChildHeight, contentView.getMeasuredHeight());
                this.contentView = contentView;
                contentWidth = contentView.getMeasuredWidth();
            }
        }

        if (isVertical) {
            setMeasuredDimension(contentWidth, getLayoutParams().height);
        } else {
            setMeasuredDimension(getPaddingLeft() + getPaddingRight() + contentWidth, maxChildHeight + getPaddingTop() + getPaddingBottom());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (!swipeEnable || sTouchLocked) {
            return super.onTouchEvent(motionEvent);
        }
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // When a different pointer becomes active, the anchor resets to it so the content
                // does not jump by the distance between fingers.
                if (motionEvent.getPointerId(motionEvent.getActionIndex()) != activePointerId) {
                    activePointerId = motionEvent.getPointerId(motionEvent.getActionIndex());
                    lastTouchPoint.set(motionEvent.getRawX(), motionEvent.getRawY());
                }
                swiping = true;
                // dx is the previous raw X minus the current raw X. A leftward finger gives a
                // positive dx, which raises scrollX and reveals a left-swipe menu.
                float dx = lastTouchPoint.x - motionEvent.getRawX();

                // Once the step or the current offset passes 10 px, an ancestor such as a
                // scrolling list may no longer take the gesture.
                if (Math.abs(dx) > 10 || Math.abs(getScrollX()) > 10) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }

                if (Math.abs(dx) > touchSlop) {
                    mayClick = false;
                }

                scrollBy((int) (dx), 0);
                lastTouchPoint.set(motionEvent.getRawX(), motionEvent.getRawY());
                break;
            default:
                break;
        }

        // Always consumes the event so later moves keep arriving here.
        return true;
    }

    public final void resetDragState() {
        accumulatedScroll = 0;
        scrollBlocked = false;
    }


    @Override
    public boolean performLongClick() {
        if (Math.abs(getScrollX()) > touchSlop) {
            return false;
        }
        return super.performLongClick();
    }

    public boolean isFling(int velocity) {
        return Math.abs(velocity) > flingThreshold;
    }


    public void closeMenu() {
        animateClose(animDuration);
    }

    /**
     * Restores long-click on the content, starts the helper's close animation from the current
     * offset and clears the shared open instance. Without a helper, only the flag changes happen.
     */
    public void animateClose(int duration) {
        if (contentView != null) {
            contentView.setLongClickable(true);
        }

        if (animationHelper != null) {
            animationHelper.smoothClose(scroller, getScrollX(), duration);
            invalidate();
        }
        viewCache = null;
    }

    @Override
    public void scrollBy(int x, int y) {
        pendingScrollDelta = x;
        scrollTo(getScrollX() + x, y);
    }

    /**
     * The destination is predicted from the current scroll plus pendingScrollDelta, not from x.
     * Example for left swipe with maxScrollX 200: scrollX 190 plus a step of 20 gives destX 210.
     * That exceeds the bound, so scrollWithDamping receives the overshoot, 10. While the scroller
     * reports overscroll during a spring back, positions are applied unchanged.
     */
    @Override
    public void scrollTo(int x, int y) {
        if (menuHolder.getMenuItems().isEmpty()) {
            return;
        }
        if (isVertical) {
            super.scrollTo(x, y);
            return;
        }
        if (scrollBlocked) {
            super.scrollTo(x, y);
            return;
        }

        final int destX = getScrollX() + pendingScrollDelta;
        final boolean outOverScrollLeft = leftSwipe ? destX > maxScrollX : destX < minScrollX;
        final boolean outOverScrollRight = leftSwipe ? destX < minScrollX : destX > maxScrollX;

        if (scroller.isOverScrolled()) {
            super.scrollTo(x, y);
        } else if (outOverScrollRight) {
            scrollWithDamping(destX - (leftSwipe ? minScrollX : maxScrollX));
        } else if (outOverScrollLeft) {
            scrollWithDamping(destX - (leftSwipe ? maxScrollX : minScrollX));
        } else {
            super.scrollTo(x, y);
        }
        pendingScrollDelta = 0;
    }

    /**
     * Each overshooting step is scaled by a damping factor from DampingUtils, which depends on the
     * overshoot, the step and the view width. The step is added to accumulatedScroll. The position
     * becomes the current scroll clamped to the bounds plus that accumulated amount, so repeated
     * steps past the edge move ever more slowly.
     */
    public void scrollWithDamping(int deltaX) {
        float dampFactor = DampingUtils.getDampingFactor(deltaX, pendingScrollDelta, getMeasuredWidth());
        float scrollDamp = pendingScrollDelta * dampFactor;
        accumulatedScroll = (int) (accumulatedScroll + scrollDamp);
        int minX = minScrollX;
        int maxX = maxScrollX;
        int clampedX = RangeUtils.clamp(getScrollX(), minX, maxX) + accumulatedScroll;
        super.scrollTo(clampedX, 0);
    }

    /**
     * The closed position, where the content is not shifted.
     */
    public int getMinScrollX() {
        return 0;
    }

    public void updateBounds() {
        minScrollX = leftSwipe ? getMinScrollX() : -getMenuWidth();
        maxScrollX = leftSwipe ? getMenuWidth() : getMinScrollX();
    }
    /**
     * Fling toward closed. The velocity is negated because scrollX moves opposite to the finger,
     * and up to 15% of the width may be overscrolled. If the fling's end point falls short of the
     * closed bound, a plain close animation replaces it.
     */
    public void animateFling(int velocityX) {
        if (contentView != null) {
            contentView.setLongClickable(true);
        }
        if (animationHelper != null) {
            animationHelper.flingClose(scroller, getScrollX(), -velocityX, minScrollX, maxScrollX, Math.round(getWidth() * 0.5f * 0.3f));

            final boolean outOfBounds = leftSwipe ? scroller.getFinalX() > minScrollX : scroller.getFinalX() < maxScrollX;
            if (outOfBounds) {
                closeMenu();
            }
            invalidate();
        }
        viewCache = null;
    }

    public void openMenu() {
        animateOpen(animDuration);
    }

    /**
     * Records this instance as open before animating, so a touch on another instance closes it.
     * Long-click on the content is disabled while the menu is open.
     */
    public final void animateOpen(int duration) {
        viewCache = this;
        if (contentView != null) {
            contentView.setLongClickable(false);
        }

        if (animationHelper != null) {
            animationHelper.smoothOpen(scroller, getScrollX(), duration);
            invalidate();
        }
    }

    /**
     * Fling toward open. If the projected end falls short of the open bound, the fling is dropped
     * and a full open animation runs instead.
     */
    public final void animateFlingBack(int velocityX) {
        viewCache = this;
        if (contentView != null) {
            contentView.setLongClickable(false);
        }
        if (animationHelper != null) {
            animationHelper.flingOpen(scroller, getScrollX(), -velocityX, minScrollX, maxScrollX, Math.round(getWidth() * 0.5f * 0.3f));

            final boolean outOfBounds = leftSwipe ? scroller.getFinalX() < maxScrollX : scroller.getFinalX() > minScrollX;
            if (outOfBounds) {
                abortScroller();
                openMenu();
            }
            invalidate();
        }
    }

    public final void abortScroller() {
        scroller.forceFinish();
    }

    public void setMenuCreator(SwipeMenuCreator creator) {
        menuHolder.getMenuItems().clear();
        throw null;
    }

    /**
     * When false, touch handling falls through to the default ViewGroup behaviour, and any menu
     * open on another instance is closed on the next touch here.
     */
    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
    }

    public interface OnMenuItemClickListener {
    }
}
