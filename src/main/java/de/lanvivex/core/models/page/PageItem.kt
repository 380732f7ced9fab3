/*
 * Parcelable contract for page entries exposing type, id and title; PageContent implements it.
 */
package de.lanvivex.core.models.page

import android.os.Parcelable

interface PageItem: Parcelable {
    val type: String?
    val id: Long
    val title: String?
}
