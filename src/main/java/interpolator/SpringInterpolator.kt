/*
 * OvershootInterpolator at its default tension: it runs past the end value, then settles back.
 */
package interpolator

import android.view.animation.OvershootInterpolator

class SpringInterpolator : OvershootInterpolator()
