/*
 * Holds a tag section for the UI, made of a layout and a list of titled, styled tags, and lets the
 * whole tree travel either through kotlinx serialization or through an Android Parcel. Writing
 * goes top-down: TagSection writes its Layout, then the tag count, then each Tag, and each Tag
 * writes its title and hands off to Style. Each nested Creator reads the same fields in the same
 * order from the shared parcel position. Any change to a writeToParcel must be matched in the
 * createFromParcel that reads it.
 */
package de.lanvivex.domain.product.data.model.tag

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.shared.data.UIModel
import kotlinx.serialization.Serializable

@Serializable
data class TagSection(
    val layout: Layout,
    val tags: List<Tag>
) : UIModel {

    /**
     * Returning 0 says the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The count goes before the tags so the reader knows how many Tag records follow; with no
     * tags, only the count 0 is written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        layout.writeToParcel(dest, flags)
        dest.writeInt(tags.size)
        tags.forEach { it.writeToParcel(dest, flags) }
    }

    @Serializable
    data class Layout(
        val orientation: Orientation,
        val anchor: Anchor
    ) : UIModel {

        enum class Orientation {
            VERTICAL, HORIZONTAL
        }

        enum class Anchor {
            BELOW_TITLE, BELOW_IMAGE
        }

        override fun describeContents(): Int = 0

        /**
         * Enums are written by constant name, so renaming a constant makes enumValueOf throw when
         * it reads a parcel that holds the old name.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(orientation.name)
            dest.writeString(anchor.name)
        }

        class Creator : Parcelable.Creator<Layout> {
            /**
             * A null string fails at !!, and a name with no matching constant makes enumValueOf
             * throw IllegalArgumentException.
             */
            override fun createFromParcel(parcel: Parcel) = Layout(
                orientation = enumValueOf<Orientation>(parcel.readString()!!),
                anchor = enumValueOf<Anchor>(parcel.readString()!!)
            )

            override fun newArray(size: Int): Array<Layout?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Layout> = Creator()
        }
    }

    @Serializable
    data class Tag(
        val title: String,
        val style: Style
    ) : UIModel {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            style.writeToParcel(dest, flags)
        }

        class Creator : Parcelable.Creator<Tag> {
            /**
             * The title is read before the style because writeToParcel writes it first.
             */
            override fun createFromParcel(parcel: Parcel) = Tag(
                title = parcel.readString()!!,
                style = Style.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<Tag?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Tag> = Creator()
        }

        @Serializable
        data class Style(
            val textColor: Int?,
            val backgroundColor: Int,
            val borderColor: Int?,
            val borderWidth: Int?,
            val cornerRadius: Int?
        ) : UIModel {

            override fun describeContents(): Int = 0

            /**
             * Each nullable field is written as a flag: 1 then the value when present, or 0 alone
             * when null; for example textColor null, backgroundColor 5 and the rest null give 0,
             * 5, 0, 0, 0.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                textColor?.let {
                    dest.writeInt(1)
                    dest.writeInt(it)
                } ?: dest.writeInt(0)

                dest.writeInt(backgroundColor)

                borderColor?.let {
                    dest.writeInt(1)
                    dest.writeInt(it)
                } ?: dest.writeInt(0)

                borderWidth?.let {
                    dest.writeInt(1)
                    dest.writeInt(it)
                } ?: dest.writeInt(0)

                cornerRadius?.let {
                    dest.writeInt(1)
                    dest.writeInt(it)
                } ?: dest.writeInt(0)
            }

            class Creator : Parcelable.Creator<Style> {
                /**
                 * Arguments run in the order written, so each flag is read just before its value;
                 * a flag of 0 uses one int and gives null, and any other flag reads the next int
                 * as the value.
                 */
                override fun createFromParcel(parcel: Parcel) = Style(
                    textColor = if (parcel.readInt() == 0) null else parcel.readInt(),
                    backgroundColor = parcel.readInt(),
                    borderColor = if (parcel.readInt() == 0) null else parcel.readInt(),
                    borderWidth = if (parcel.readInt() == 0) null else parcel.readInt(),
                    cornerRadius = if (parcel.readInt() == 0) null else parcel.readInt()
                )

                override fun newArray(size: Int): Array<Style?> = arrayOfNulls(size)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Style> = Creator()
            }
        }
    }

    class Creator : Parcelable.Creator<TagSection> {
        /**
         * The count sizes the list up front; a count of 0 gives an empty list, and a negative
         * count makes the ArrayList constructor throw.
         */
        override fun createFromParcel(parcel: Parcel) = TagSection(
            layout = Layout.CREATOR.createFromParcel(parcel),
            tags = (parcel.readInt()).let { count ->
                ArrayList<Tag>(count).apply {
                    repeat(count) {
                        this += Tag.CREATOR.createFromParcel(parcel)
                    }
                }
            }
        )

        override fun newArray(size: Int): Array<TagSection?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TagSection> = Creator()
    }
}
