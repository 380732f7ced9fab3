package cart

import android.content.Context
import cart.ui.block.LinkActions
import de.lanvivex.domain.beldelix.data.BeldeLixUI

/**
 * beldeLixUI may be null. As a data class, equality also compares context and linkManager.
 */
data class CartSectionMappingContext(
    val beldeLixUI: BeldeLixUI?,
    val wishlistIds: List<String>,
    val isEditMode:Boolean,
    val linkManager: LinkActions,
    val context: Context,

    )
