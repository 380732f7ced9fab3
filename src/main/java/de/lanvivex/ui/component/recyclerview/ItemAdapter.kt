/*
 * Requires every item adapter to be Parcelable.
 */
package de.lanvivex.ui.component.recyclerview

import android.os.Parcelable

interface ItemAdapter : Parcelable
