/*
 * Draws the rectangle from its base drawer with the base drawer's paint.
 */
package unnamed;

import android.graphics.Canvas;

public final class RectDrawer extends BaseDrawer {

    public RectDrawer(DrawConfig config) {
        super(config);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(
                getRect(),
                getPaint()
        );
    }
}
