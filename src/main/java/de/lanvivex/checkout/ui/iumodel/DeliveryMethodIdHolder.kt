/*
 * Parcelable holder of two delivery method ids, home and pickup.
 */
package de.lanvivex.checkout.ui.iumodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryMethodIdHolder(val homeId: Int, val pickupId: Int) : Parcelable
