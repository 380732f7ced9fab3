/*
 * A boolean UI model that Android can parcel, holding only whether a push permission was granted.
 * It writes the flag as one int, 1 or 0, and CREATOR rebuilds it, so write and read order must
 * match.
 */
package de.lanvivex.categories.spaceship

import android.os.Parcel
import android.os.Parcelable
import app.layout.AdapterLayout
import de.lanvivex.shared.data.UIModel

class PushNotificationModel(val granted: Boolean) : UIModel {

    /**
     * The override only calls the supertype's default layout and adds no logic of its own.
     */
    override fun layout(adapterLayout: AdapterLayout): Int {
        return super.layout(adapterLayout)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (granted) 1 else 0)
    }

    class ParcelCreator : Parcelable.Creator<PushNotificationModel> {
        override fun createFromParcel(parcel: Parcel): PushNotificationModel {
            // Any nonzero int reads back as true, so a parcel holding 5 still yields granted =
            // true.
            return PushNotificationModel(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<PushNotificationModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushNotificationModel> = ParcelCreator()
    }
}
