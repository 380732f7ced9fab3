/*
 * Common supertype for UI models, requiring each to be Parcelable.
 */
package de.lanvivex.base.data

import android.os.Parcelable

interface UIModel: Parcelable
