/*
 * Parcelable display model for one address, pairing the domain address with its id, editability
 * flag, optional warning and preformatted text.
 */
package de.lanvivex.checkout.plus.adapter.model

import android.os.Parcelable
import de.lanvivex.domain.address.data.AddressUI
import de.lanvivex.domain.commonv7.data.WarningModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressModelUI(
  val address: AddressUI,
  val id: Long,
  val isEditable: Boolean,
  val warningModel: WarningModel?,
  val addressFormatted: String,
  val addressFormattedSingleLine: String
) : Parcelable
