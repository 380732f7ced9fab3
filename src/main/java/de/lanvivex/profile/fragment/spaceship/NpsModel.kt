/*
 * Parcelable holder pairing an NpsUI value with an integer rating.
 */
package de.lanvivex.profile.fragment.spaceship

import android.os.Parcelable
import de.lanvivex.domain.profile.history.data.NpsUI
import kotlinx.parcelize.Parcelize

@Parcelize
class NpsModel(
    val nps: NpsUI,
    val rating: Int,
) : Parcelable
