/*
 * Fills a RecyclerView with ten placeholder rows, each the given layout wrapped in a new
 * ShimmerFrameLayout, and starts the one shared shimmer on every bind.
 */
package shimmer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout

class ShimmerAdapter(
    private val layoutRes: Int,
    private val shimmer: Shimmer = ShimmerConfig().buildShimmer()
) : RecyclerView.Adapter<ShimmerViewHolder>() {

    private val itemCountConstant = 10

    override fun getItemCount() = itemCountConstant

    /**
     * Returning the layout resource as the view type lets onCreateViewHolder inflate it straight
     * from viewType.
     */
    override fun getItemViewType(position: Int) = layoutRes

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShimmerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val shimmerLayout = ShimmerFrameLayout(parent.context).apply {
            addView(inflater.inflate(viewType, this, false))
        }
        return ShimmerViewHolder(shimmerLayout)
    }

    override fun onBindViewHolder(holder: ShimmerViewHolder, position: Int) {
        holder.bindShimmer(shimmer)
    }
}
