/*
 * Carries one highlight span (color, font, start position and length) as an immutable value that
 * can be serialized with kotlinx.serialization or sent through an Android Parcel. writeToParcel
 * and CREATOR.createFromParcel must handle the fields in the same order, because Parcel reads are
 * positional.
 */
package de.lanvivex.domain.system.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.layout.AdapterLayout
import app.layout.FontStyle2
import de.lanvivex.shared.data.Highlight
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class HighlightUI(
    override val color: Int,
    override val font: FontStyle2,
    override val position: Int,
    override val length: Int
): Highlight, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(color)
        // The font is written as its name, and createFromParcel rebuilds it with
        // FontStyle2.valueOf, so the name written here must be one that valueOf accepts.
        writeString(font.name)
        writeInt(position)
        writeInt(length)
    }

    override fun layout(adapterLayout: AdapterLayout): Int {
        return super.layout(adapterLayout)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HighlightUI> = object : Parcelable.Creator<HighlightUI> {
            override fun createFromParcel(source: Parcel): HighlightUI = HighlightUI(
                source.readInt(),
                FontStyle2.valueOf(source.readString()!!),
                source.readInt(),
                source.readInt()
            )
            override fun newArray(size: Int): Array<HighlightUI?> = arrayOfNulls(size)
        }
    }

}
