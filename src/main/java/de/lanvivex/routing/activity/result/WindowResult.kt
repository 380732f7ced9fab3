/*
 * Packs an activity result into a Parcelable so it can travel inside a Bundle: whether it
 * succeeded, the returned Intent and the request code.
 */
package de.lanvivex.routing.activity.result

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

data class WindowResult(val success: Boolean, val data: Intent, val requestCode: Int) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Success is written as an int, 1 for true and 0 for false.
        val booleanToInt = if (success) 1 else 0
        dest.writeInt(booleanToInt)
        dest.writeParcelable(data, flags)
        dest.writeInt(requestCode)
    }

    companion object CREATOR : Parcelable.Creator<WindowResult> {
        override fun createFromParcel(parcel: Parcel): WindowResult {
            // Any nonzero value reads back as true.
            val success = when (parcel.readInt()) {
                0 -> false
                else -> true
            }
            // Fields must be read in the same order writeToParcel writes them: flag, intent,
            // request code.
            val data: Intent = parcel.readParcelable(WindowResult::class.java.classLoader)!!
            val requestCode = parcel.readInt()
            return WindowResult(success, data, requestCode)
        }

        override fun newArray(size: Int): Array<WindowResult?> = arrayOfNulls(size)
    }
}
