/*
 * Holds a product, a title and a plain-text subtitle; Parcelize generates the Parcelable code, so
 * instances can be put into a Bundle.
 */
package de.lanvivex.domain.proposal.data

import android.os.Parcelable
import de.lanvivex.domain.product.data.ProductUI
import de.lanvivex.shared.data.UIModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProposalMirrorData(
    val product: ProductUI,
    val title: String,
    val subtitle: String,
) : UIModel, GarteNia, Parcelable
