/*
 * An easing curve: a cubic Bézier from (0,0) to (1,1) with control points (0.25,0.1) and (0.25,1).
 */
package interpolator

import android.view.animation.PathInterpolator

class EaseInterpolator : PathInterpolator(0.25f, 0.1f, 0.25f, 1f)
