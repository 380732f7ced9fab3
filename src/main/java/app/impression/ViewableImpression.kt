package app.impression

/**
 * An impression whose callback fires under the thresholds below instead of requiring the whole
 * view.
 */
class ViewableImpression(
    vendorId: String,
    callback: Callback2?
) : BaseImpression(vendorId, callback) {

    // minimum visible percentage of the view's height
    val minViewablePercent: Int get() = MIN_VIEWABLE_PERCENT

    // minimum visible percentage of the view's width
    val fullViewablePercent: Int get() = FULL_VIEWABLE_PERCENT

    companion object {
        /**
         * A view 200 px tall needs at least 40 px visible.
         */
        private const val MIN_VIEWABLE_PERCENT = 20
        private const val FULL_VIEWABLE_PERCENT = 100
    }
}
