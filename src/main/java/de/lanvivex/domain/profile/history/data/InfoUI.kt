/*
 * Parcelable holding an Int rating and a comment; Parcelize generates the parceling code.
 */
package de.lanvivex.domain.profile.history.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InfoUI(
    val rating: Int,
    val comment: String
) : Parcelable
