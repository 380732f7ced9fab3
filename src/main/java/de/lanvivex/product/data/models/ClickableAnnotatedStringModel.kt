/*
 * Holds a text together with lists of Highlight and Link annotations, implementing AnnotatedView,
 * so it can be passed as a Parcelable. Each list is written as its size followed by its elements.
 * createFromParcel reads the text, then each count, then that many elements, and so rebuilds both
 * lists in their original order.
 */
package de.lanvivex.product.data.models

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.shared.data.AnnotatedView
import de.lanvivex.shared.data.Highlight
import de.lanvivex.shared.data.Link

data class ClickableAnnotatedStringModel(

    override val text: String,
    override val highlights: List<Highlight>,
    override val links: List<Link>

) : AnnotatedView, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        // The count tells the reader how many elements follow; for an empty list only a 0 is
        // written.
        dest.writeInt(highlights.size)
        highlights.forEach { dest.writeParcelable(it, flags) }
        dest.writeInt(links.size)
        links.forEach { dest.writeParcelable(it, flags) }
    }

    companion object {


        @JvmField
        val CREATOR = object : Parcelable.Creator<ClickableAnnotatedStringModel> {

            override fun createFromParcel(parcel: Parcel): ClickableAnnotatedStringModel {
                val text = parcel.readString()!!
                val highlight = mutableListOf<Highlight>()
                val links = mutableListOf<Link>()
                repeat(parcel.readInt()) {
                    // This class's class loader is used to resolve the stored Highlight and Link
                    // classes; a null element makes the !! throw.
                    highlight.add(parcel.readParcelable(ClickableAnnotatedStringModel::class.java.classLoader)!!)
                }
                repeat(parcel.readInt()) {
                    links.add(parcel.readParcelable(ClickableAnnotatedStringModel::class.java.classLoader)!!)
                }
                return ClickableAnnotatedStringModel(text, highlight, links)
            }

            override fun newArray(size: Int): Array<ClickableAnnotatedStringModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
