/*
 * A styled span of text, made of a color, a font and a character range given by position and
 * length. It is written to a Parcel and read back from it in the same field order: color, font
 * name, position, length.
 */
package de.lanvivex.gdpr.common.domain

import android.os.Parcel
import android.os.Parcelable
import app.layout.AdapterLayout
import app.layout.FontStyle2
import de.lanvivex.shared.data.Highlight
import kotlinx.serialization.Serializable

@Serializable
data class HighlightUi(
    override val color: Int,
    override val font: FontStyle2,
    override val position: Int,
    override val length: Int,
) : Highlight, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HighlightUi> = object : Parcelable.Creator<HighlightUi> {
            override fun createFromParcel(parcel: Parcel): HighlightUi = HighlightUi(
                color = parcel.readInt(),
                font = FontStyle2.valueOf(parcel.readString()!!),
                position = parcel.readInt(),
                length = parcel.readInt(),
            )

            override fun newArray(size: Int): Array<HighlightUi?> = arrayOfNulls(size)
        }
    }

    override fun layout(adapterLayout: AdapterLayout): Int =
        super<Highlight>.layout(adapterLayout)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(color)
        // The font is stored by name rather than by ordinal, so reordering the FontStyle2
        // constants does not change the value read back.
        writeString(font.name)
        writeInt(position)
        writeInt(length)
    }
}
