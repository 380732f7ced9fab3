/*
 * Holds a text together with its highlight and link lists, and can be passed through kotlinx
 * serialization or an Android Parcel. writeToParcel writes the text, then the highlight count and
 * each highlight, then the link count and each link. CREATOR reads those values back in exactly
 * that order, so any change to one side must be mirrored in the other.
 */
package de.lanvivex.domain.system.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import de.lanvivex.shared.data.AnnotatedView
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AnnotatedStringUI(
    override val text: String,
    override val highlights: List<HighlightUI>,
    override val links: List<LinkUI>
) : AnnotatedView, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        // Each list is preceded by its size so the reader knows how many records to consume; for 2
        // highlights and 0 links the parcel holds the text, 2, two highlight records, then 0.
        parcel.writeInt(highlights.size)
        highlights.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(links.size)
        links.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnnotatedStringUI> =
            object : Parcelable.Creator<AnnotatedStringUI> {
                override fun createFromParcel(parcel: Parcel): AnnotatedStringUI {
                    return AnnotatedStringUI(
                        text = parcel.readString()!!,
                        highlights = List(parcel.readInt()) {
                            HighlightUI.CREATOR.createFromParcel(
                                parcel
                            )
                        },
                        links = List(parcel.readInt()) {
                            LinkUI.CREATOR.createFromParcel(
                                parcel
                            )
                        }
                    )
                }

                override fun newArray(size: Int): Array<AnnotatedStringUI?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
