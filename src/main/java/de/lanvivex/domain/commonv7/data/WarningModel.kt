/*
 * Parcelable warning with an optional title, a required message and a code.
 */
package de.lanvivex.domain.commonv7.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WarningModel(
    val title: String?,
    val message: String,
    val code: String
) : Parcelable
