/*
 * Holds a string with its highlight and link lists and moves it through Android parcels.
 * writeToParcel writes the text, then each list as a count followed by its elements, and the
 * CREATOR reads them back in exactly that order, so both sides must change together. For example,
 * with two highlights and one link the parcel holds the text, 2, two parcelables, 1 and one
 * parcelable.
 */
package de.lanvivex.cart.ui.model

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.shared.data.AnnotatedView
import de.lanvivex.shared.data.Highlight
import de.lanvivex.shared.data.Link

/**
 * Annotated text with highlights and clickable links.
 */
data class ClickableAnnotatedStringModel(
    override val text: String,
    override val highlights: List<Highlight>,
    override val links: List<Link>,
) : AnnotatedView {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeInt(highlights.size)
        highlights.forEach { dest.writeParcelable(it, flags) }
        dest.writeInt(links.size)
        links.forEach { dest.writeParcelable(it, flags) }
    }

    companion object CREATOR : Parcelable.Creator<ClickableAnnotatedStringModel> {
        /**
         * The map yields a List<Parcelable?>, and the cast to the element type is not checked at
         * runtime.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(source: Parcel): ClickableAnnotatedStringModel {
            return source.run {
                // The !! throws if a null text was written.
                val text = readString()!!
                // Elements are taken as read from the parcel
                val highlights =
                    (0 until readInt()).map {
                        readParcelable<Parcelable>(ClickableAnnotatedStringModel::class.java.classLoader)
                    } as List<Highlight>
                val links = (0 until readInt()).map {
                    readParcelable<Parcelable>(ClickableAnnotatedStringModel::class.java.classLoader)
                } as List<Link>
                ClickableAnnotatedStringModel(
                    text,
                    highlights,
                    links
                )
            }
        }

        override fun newArray(size: Int): Array<ClickableAnnotatedStringModel?> {
            return arrayOfNulls(size)
        }
    }
}
