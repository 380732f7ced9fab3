/*
 * Holds a text string with its lists of link and highlight spans, and can be stored with kotlinx
 * serialization or passed through an Android Parcel. writeToParcel and CREATOR.createFromParcel
 * must keep the same order: the text, then the link count and each link, then the highlight count
 * and each highlight.
 */
package de.lanvivex.gdpr.common.domain

import android.os.Parcel
import android.os.Parcelable
import app.layout.AdapterLayout
import de.lanvivex.shared.data.AnnotatedView
import kotlinx.serialization.Serializable

@Serializable
data class AnnotatedStringUi(
    override val text: String,
    override val links: List<LinkUi>,
    override val highlights: List<HighlightUi>,
) : AnnotatedView, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnnotatedStringUi> = object : Parcelable.Creator<AnnotatedStringUi> {
            override fun createFromParcel(parcel: Parcel): AnnotatedStringUi = AnnotatedStringUi(
                text = parcel.readString()!!,
                links = buildList { repeat(parcel.readInt()) { add(LinkUi.CREATOR.createFromParcel(parcel)) } },
                highlights = buildList { repeat(parcel.readInt()) { add(HighlightUi.CREATOR.createFromParcel(parcel)) } },
            )

            override fun newArray(size: Int): Array<AnnotatedStringUi?> = arrayOfNulls(size)
        }
    }

    override fun layout(adapterLayout: AdapterLayout): Int =
        super<AnnotatedView>.layout(adapterLayout)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(text)
        // The count comes before the items. For example, two links write the int 2 and then two
        // link records, and the reader uses that 2 as its repeat count.
        writeInt(links.size)
        links.forEach { it.writeToParcel(this, flags) }
        writeInt(highlights.size)
        highlights.forEach { it.writeToParcel(this, flags) }
    }
}
