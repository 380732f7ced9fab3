package viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A view holder that its adapter tells when it is recycled, to let go of what its bind set up.
 */
abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    open fun onRecycle() {}
}
