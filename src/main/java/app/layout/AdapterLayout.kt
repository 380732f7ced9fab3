package app.layout

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.lanvivex.shared.data.UIModel

/**
 * Gives a list row's layout for each model (LayoutProvider.layout) and makes the view holder for
 * it; the layout id doubles as the view type.
 */
interface AdapterLayout {
    fun getLayoutId(uiModel: UIModel): Int

    fun createViewHolder(viewType: Int, view: View): RecyclerView.ViewHolder
}
