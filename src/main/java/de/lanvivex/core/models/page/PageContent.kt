/*
 * Models a page node with optional text and optional nested nodes, and flattens the whole tree
 * into an Android Parcel. writeToParcel and Creator.createFromParcel handle content, the children
 * block, type, id and title in the same order, and any change to one must be mirrored in the
 * other.
 */
package de.lanvivex.core.models.page

import android.os.Parcel
import android.os.Parcelable

data class PageContent constructor(val content: String? = null,
                                   val children: List<PageContent>? = null,
                                   override val type: String?,
                                   override val id: Long,
                                   override val title: String?
) : PageItem {

    override fun describeContents() = 0

    /**
     * A null list writes 0, while an empty list writes 1 then 0, so the reader can tell them
     * apart; with two leaf children the block is 1, 2, then each child's full record.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(content)
        // Presence flag, then size and each child written in place
        if (children == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(children.size)
            for (child in children) {
                child.writeToParcel(dest, flags)
            }
        }
        writeString(type)
        writeLong(id)
        writeString(title)
    }

    class Creator : Parcelable.Creator<PageContent> {
        override fun createFromParcel(source: Parcel): PageContent {
            val content = source.readString()
            val children: ArrayList<PageContent>?
            if (source.readInt() == 0) {
                children = null
            } else {
                val size = source.readInt()
                children = ArrayList(size)
                for (i in 0 until size) {
                    children.add(CREATOR.createFromParcel(source))
                }
            }
            val type = source.readString()
            val id = source.readLong()
            val title = source.readString()
            return PageContent(content, children, type, id, title)
        }

        override fun newArray(size: Int): Array<PageContent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PageContent> = Creator()
    }
}
