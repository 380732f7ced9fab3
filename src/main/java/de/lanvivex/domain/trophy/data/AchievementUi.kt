/*
 * Parcelable UI item holding an achievement's icon and text. Its layout id comes from the adapter
 * layout factory.
 */
package de.lanvivex.domain.trophy.data

import android.os.Parcel
import android.os.Parcelable
import app.layout.AdapterLayout
import de.lanvivex.shared.data.UIModel

data class AchievementUi(val icon: String, val text: String) : UIModel {
    override fun layout(factory: AdapterLayout): Int {
        return factory.getLayoutId(this)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel, which reads icon first and then text.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        dest.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AchievementUi> = object : Parcelable.Creator<AchievementUi> {
            override fun createFromParcel(parcel: Parcel): AchievementUi {
                // The non-null assertions throw if either string reads back as null.
                return AchievementUi(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<AchievementUi?> {
                return arrayOfNulls(size)
            }
        }
    }
}
