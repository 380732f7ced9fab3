/*
 * Holds an optional checkout disclaimer so it can serve as an item under both adapter interfaces.
 */
package de.lanvivex.checkout.ui.iumodel

import de.lanvivex.shared.data.AnnotatedView
import de.lanvivex.shared.data.ItemAdapter
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckoutDisclaimerUIModel(
    val disclaimer: AnnotatedView?
) : CheckoutItemAdapter, ItemAdapter
