/*
 * A Parcelable class with no properties, so its instances carry no data.
 */
package de.lanvivex.core.models.api.response.history

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class History : Parcelable
