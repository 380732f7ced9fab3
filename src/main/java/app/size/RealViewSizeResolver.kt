package app.size

import android.view.View

/** A [SizeResolver] that computes the size from a [View]. */
data class RealViewSizeResolver(override val view: View, override val subtractPadding: Boolean) : ViewSizeResolver
