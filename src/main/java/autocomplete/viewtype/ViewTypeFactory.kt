package autocomplete.viewtype

import android.view.LayoutInflater
import android.view.ViewGroup
import de.lanvivex.shared.data.UIModel
import kotlin.reflect.KClass
import ui.expandable.ItemViewHolder

/**
 * Build recycler view view types mapping for ui models
 */
interface ViewTypeFactory<T : UIModel> {

    /**
     * Maps Ui Model class to viewType that is being used in recycler view
     */
    val viewTypes: Map<KClass<*>, Int>

    /**
     * Holds factory methods that creates [ItemViewHolder] by viewType
     */
    val factories: Map<Int, (ViewGroup, LayoutInflater) -> ItemViewHolder>

    /**
     * Creates viewHolder instance based on [viewType] value
     */
    fun createViewHolder(parent: ViewGroup, viewType: Int, inflater: LayoutInflater): ItemViewHolder {
        // An unknown viewType throws IllegalStateException, so every type handed out by
        // getItemViewType needs a factory entry.
        return factories[viewType]?.invoke(parent, inflater) ?: throw IllegalStateException("Unsupported viewType=$viewType")
    }

    /**
     * Gets view type for item based on it's [UIModel] class
     */
    fun getItemViewType(item: T): Int {
        // Lookup uses the exact runtime class, so a subclass of a registered model is not found
        // and throws.
        return viewTypes[item::class] ?: error("Unsupported model: $item")
    }
}
