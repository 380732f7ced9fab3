/*
 * Marks child items of an expandable list, which must be parcelable.
 */
package de.lanvivex.ui.component.adapter.type

import android.os.Parcelable
import de.lanvivex.ui.component.adapter.data.IExpandableData

interface Child : IExpandableData, Parcelable
