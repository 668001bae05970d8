/*
 * Wraps a CanvasDrawer that DrawerFactory picks from a DrawConfig and forwards draw and measure to
 * it. updateDrawer swaps in a new drawer, and init ensures one exists before any call.
 */
package unnamed

import android.graphics.Canvas

class DrawerHolder(config: DrawConfig) : CanvasDrawer {
    private lateinit var mIDrawer: CanvasDrawer

    init {
        initDrawer(config)
    }

    override fun draw(canvas: Canvas) {
        this.mIDrawer.draw(canvas)
    }

    override fun measure(maxWidth: Int, maxHeight: Int): DrawResult.Size {
        return this.mIDrawer.measure(maxWidth, maxHeight)
    }

    fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // 无需处理布局
    }

    fun initDrawer(config: DrawConfig) {
        this.mIDrawer = DrawerFactory.getDrawer(config)
    }

    fun updateDrawer(config: DrawConfig) {
        initDrawer(config)
    }

}
