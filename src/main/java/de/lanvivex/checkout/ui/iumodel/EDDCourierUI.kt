/*
 * Parcelable courier title with an optional image URL, held by CheckoutEDDUIModel.
 */
package de.lanvivex.checkout.ui.iumodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EDDCourierUI(val title: String, val imageUrl: String?) : Parcelable
