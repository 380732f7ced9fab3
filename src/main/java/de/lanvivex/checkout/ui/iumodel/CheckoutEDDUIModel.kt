/*
 * Parcelable pair of delivery estimate text and courier, and either one may be null.
 */
package de.lanvivex.checkout.ui.iumodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckoutEDDUIModel(
    val estimateText: CharSequence?,
    val deliveryCourier: EDDCourierUI?
) : Parcelable
