/*
 * AccelerateDecelerateInterpolator unchanged: it speeds up through the first half and slows
 * through the second.
 */
package interpolator

import android.view.animation.AccelerateDecelerateInterpolator

class FadeInterpolator : AccelerateDecelerateInterpolator()
