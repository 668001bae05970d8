/*
 * Animates the three dots of an overflow-menu icon drawn on a View. setCenter and then
 * setDirection must run before start: setDirection fills the caller's list with left, center and
 * right dots, laid out to the left of center for direction 0 and to the right for any other value.
 * start resets the clock and marks state 4. Each update call moves dots 1 and 2 toward their
 * targets and invalidates the view, so the caller keeps calling it until the 300 ms duration ends.
 * At that point animateDots snaps both dots to final positions for the expanded or collapsed
 * state.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import com.transsion.widgetslib.R;

import java.util.ArrayList;

public class OverflowMenuAnimator {
    private static final int STATE_HIDE = 1;
    private static final int STATE_HIDE_TEMP = 2;
    /**
     * These dimensions are static, so they are shared by every instance and overwritten by each
     * constructor.
     */
    public static float circleRadius;
    public static int circleSpacing;
    public static int circleStep;
    public int centerX;
    public int centerY;
    public int direction;
    public final Interpolator interpolator;
    public ArrayList<Dot> items;
    public final View view;
    public boolean expanded;
    public Dot dotCenter;
    public Dot dotLeft;
    public Dot dotRight;
    /**
     * Value 4 marks an animation in progress; animateDots sets 2 when expanded and 1 otherwise.
     */
    public int state;
    public int duration;
    public long startTime;

    public OverflowMenuAnimator(View view) {
        this.duration = 300;
        this.state = 1;
        this.expanded = false;
        this.direction = -1;
        this.view = view;
        this.interpolator = new AccelerateInterpolator();
        Resources resources = view.getResources();
        circleRadius = resources.getDimension(R.dimen.os_overflowmenu_circle_radiu);
        circleSpacing = (int) resources.getDimension(R.dimen.os_overflowmenu_circle_spacing);
        // Center-to-center distance between dots: spacing plus diameter, e.g. radius 3 and spacing
        // 4 give 10 px.
        circleStep = (int) (circleSpacing + (circleRadius * 2.0f));
        createDots();
    }

    public final void layoutLeftDots(ArrayList<Dot> items) {
        int x0 = centerX - circleStep;
        int y0 = centerY;

        dotLeft.setTarget(x0, y0 - circleStep, circleRadius);
        dotCenter.setTarget(x0, y0, circleRadius);
        dotRight.setTarget(x0, y0 + circleStep, circleRadius);

        dotCenter.setPosition(y0 + circleStep, x0);
        dotRight.setPosition(y0, y0);

        items.add(0, dotLeft);
        items.add(1, dotCenter);
        items.add(2, dotRight);
    }

    public final void createDots() {
        this.dotLeft = new Dot();
        this.dotCenter = new Dot();
        this.dotRight = new Dot();
    }

    public final void layoutRightDots(ArrayList<Dot> items) {
        final int x0 = centerX + circleStep;
        final int y0 = centerY - circleStep;

        dotLeft.setTarget(x0, y0, circleRadius);
        dotCenter.setTarget(x0, centerY, circleRadius);
        dotRight.setTarget(x0, centerY + circleStep, circleRadius);

        dotCenter.setPosition(y0, y0);
        dotRight.setPosition(centerY, centerY);

        items.add(0, dotLeft);
        items.add(1, dotCenter);
        items.add(2, dotRight);
    }

    public void setCenter(int centerX, int centerY) {
        this.centerX = centerX;
        this.centerY = centerY;
    }

    /**
     * Lays the dots out again only when the direction changes; the first call always does, because
     * direction starts at -1. The passed list is adopted as items either way.
     */
    public void setDirection(int direction, ArrayList<Dot> items) {
        if (this.direction != direction) {
            items.clear();
            if (direction == 0) {
                layoutLeftDots(items);
            } else {
                layoutRightDots(items);
            }
        }
        this.items = items;
        this.direction = direction;
    }

    /**
     * If an animation is already running, it first jumps to the end positions for the old expanded
     * value, then the clock restarts for the new one.
     */
    public void start(boolean expanded, int unused) {
        if (state == 4) {
            animateDots(items.get(1), items.get(2), 1);
        }
        this.expanded = expanded;
        startTime = AnimationUtils.currentAnimationTimeMillis();
        this.state = 4;
        update();
    }

    public void update() {
        long currentTime = AnimationUtils.currentAnimationTimeMillis();
        // t is the elapsed fraction capped at 1, then eased by the accelerate curve: at 150 of 300
        // ms the fraction 0.5 becomes 0.25.
        float t = Math.min((currentTime - startTime) / (duration * 1.0f), 1.0f);
        t = interpolator.getInterpolation(t);

        // Before setDirection has filled the list, frames do nothing and do not invalidate.
        if (items.size() < 3) return;

        Dot dotCenter = items.get(1);
        // Each frame steps from the current position, not a fixed start, so movement builds up
        // from one frame to the next.
        dotCenter.x = (int) (dotCenter.x + (dotCenter.targetX - dotCenter.x) * t);
        dotCenter.y = (int) (dotCenter.y + (dotCenter.targetY - dotCenter.y) * t);

        Dot dotRight = items.get(2);
        dotRight.x = (int) (dotRight.x + (dotRight.targetX - dotRight.x) * t);
        dotRight.y = (int) (dotRight.y + (dotRight.targetY - dotRight.y) * t);

        view.invalidate();

        // Once the duration has passed, the dots snap to final positions and state leaves 4, so
        // later restoreState calls do nothing.
        if ((currentTime - startTime) >= duration) {
            animateDots(dotCenter, dotRight, 0);
        }
    }

    public final void animateDots(Dot dotCenter, Dot dotRight, int newState) {
        if (expanded) {
            state = STATE_HIDE_TEMP;
            if (direction == 0) {
                dotCenter.setPosition(this.centerX - circleStep, centerY);
                dotRight.setPosition(this.centerX - circleStep, centerY + circleStep);
            } else {
                dotCenter.setPosition(this.centerX + circleStep, centerY);
                dotRight.setPosition(this.centerX + circleStep, centerY + circleStep);
            }
        } else {
            state = 1;
            if (direction == 0) {
                dotCenter.setPosition(this.centerX + circleStep, centerY - circleStep);
                dotRight.setPosition(this.centerX, centerY);
            } else {
                dotCenter.setPosition(this.centerX - circleStep, centerY - circleStep);
                dotRight.setPosition(this.centerX, centerY);
            }
        }
        view.invalidate();
    }

    /**
     * Acts only during an animation, ending it at once at the final positions for the current
     * expanded value.
     */
    public void restoreState() {
        if (state != 4) {
            return;
        }
        state = expanded ? STATE_HIDE_TEMP : STATE_HIDE;
        animateDots(items.get(1), items.get(2), 0);
    }
}
