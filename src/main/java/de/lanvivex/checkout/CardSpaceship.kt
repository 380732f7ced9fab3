/*
 * Passes "CARD" and a fragment to BaseSpaceship, typed with a parcelable Card payload that holds
 * one optional card alias.
 */
package de.lanvivex.checkout

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import unnamed.BaseSpaceship

class CardSpaceship(fragment: Fragment) : BaseSpaceship<CardSpaceship.Card>("CARD", fragment) {

    data class Card(val cardAlias: String?) : Parcelable {

        /**
         * Only cardAlias, which may be null, is written; createFromParcel reads it back in the
         * same order, so any new field must go into both at matching positions.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(cardAlias)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Card> {
            override fun createFromParcel(parcel: Parcel): Card {
                return Card(parcel.readString())
            }

            override fun newArray(size: Int): Array<Card?> {
                return arrayOfNulls(size)
            }
        }
    }
}
