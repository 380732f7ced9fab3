/*
 * Wraps one shimmer row; each bind first strips text and images in the row through ViewCleaner,
 * then applies and starts the given shimmer.
 */
package shimmer

import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout

class ShimmerViewHolder(
    private val shimmerLayout: ShimmerFrameLayout
) : androidx.recyclerview.widget.RecyclerView.ViewHolder(shimmerLayout) {

    private val cleaner by lazy { ViewCleaner() }

    fun bindShimmer(shimmer: Shimmer) {
        cleaner.clearRecursive(shimmerLayout)

        shimmerLayout
            .setShimmer(shimmer)
            .startShimmer()
    }
}
