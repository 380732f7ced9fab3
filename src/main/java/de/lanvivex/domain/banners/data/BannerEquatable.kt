/*
 * Parcelable banner that exposes one value of type T for comparing banners.
 */
package de.lanvivex.domain.banners.data

import android.os.Parcelable
import androidx.annotation.Keep

@Keep
interface BannerEquatable<T> : Parcelable{

    val equatableField: T
}
