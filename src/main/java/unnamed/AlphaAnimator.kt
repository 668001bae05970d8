/*
 * Supplies a fade-in for a view: a single linear 300 ms animator that takes alpha from startAlpha
 * to fully opaque.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

class AlphaAnimator (
    val startAlpha: Float = 0.0f
) : AnimatorProvider {
    override fun createAnimators(view: View): Array<Animator> {
        return arrayOf(
            ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1.0f)
                .setDuration(
                    300
                ).apply {
                    interpolator = LinearInterpolator()
                }
        )
    }

    companion object
}
