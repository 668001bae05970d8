/*
 * A span that applies a font weight to both drawing and measuring, so the measured text width
 * matches the drawn weight.
 */
package unnamed

import android.graphics.Typeface
import android.os.Build
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/** Draws its text in the given font weight (100..900; 600 is semi-bold). */
class FontWeightSpan(private val weight: Int) : MetricAffectingSpan() {

    override fun updateDrawState(tp: TextPaint) = apply(tp)

    override fun updateMeasureState(tp: TextPaint) = apply(tp)

    private fun apply(paint: TextPaint) {
        // Typeface.create with a weight exists from API 28 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            paint.typeface = Typeface.create(paint.typeface, weight, false)
        } else {
            // Before API 28, weights of 600 and above use fake bold, so 500 draws regular.
            paint.isFakeBoldText = weight >= 600
        }
    }
}
