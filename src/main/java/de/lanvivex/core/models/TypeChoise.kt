/*
 * Models one selectable option with a title, full title, value, selection flag and image URL, as a
 * base class plus three subclasses for text, image and image-with-text options. Each subclass
 * copy() builds a new instance of its own type and fills it through transformInto, while clone()
 * gives the JVM's shallow field copy. For every class, parceling writes and reads a single int.
 */
package de.lanvivex.core.models

import android.os.Parcel
import android.os.Parcelable

open class TypeChoise : Parcelable, Cloneable {

    var title: String? = null
    var fullTitle: String? = null
    lateinit var value: String

    /**
     * Lets callers read value without the exception a lateinit throws before it is set, returning
     * an empty string instead.
     */
    val valueOptional: String
        get() = if (this::value.isInitialized) value else ""

    var selected: Boolean = false
    var imageUrl: String? = null
        internal set

    open fun copy(): TypeChoise = this

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        //Заглушка
        dest.writeInt(1)
    }


    class TextChoice() : TypeChoise() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun copy(): TextChoice {
            val copy = TextChoice()
            transformInto(copy)
            return copy
        }

        /**
         * Widens the protected Object.clone to public; fields are copied shallowly, and this works
         * only because TypeChoise implements Cloneable.
         */
        public override fun clone(): Any {
            return super.clone()
        }

        companion object CREATOR : Parcelable.Creator<TextChoice> {
            /**
             * The int is read so the parcel position stays in step with the single int that
             * writeToParcel wrote.
             */
            override fun createFromParcel(parcel: Parcel) = TextChoice().apply { parcel.readInt() }
            override fun newArray(size: Int) = arrayOfNulls<TextChoice>(size)
        }
    }

    class ImageChoice() : TypeChoise() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun copy(): ImageChoice {
            val copy = ImageChoice()
            transformInto(copy)
            return copy
        }

        public override fun clone(): Any {
            return super.clone()
        }

        companion object CREATOR : Parcelable.Creator<ImageChoice> {
            override fun createFromParcel(parcel: Parcel) = ImageChoice().apply { parcel.readInt() }
            override fun newArray(size: Int) = arrayOfNulls<ImageChoice>(size)
        }
    }

    class ImageTextChoice() : TypeChoise() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun copy(): ImageTextChoice {
            val copy = ImageTextChoice()
            transformInto(copy)
            return copy
        }

        public override fun clone(): Any {
            return super.clone()
        }

        companion object CREATOR : Parcelable.Creator<ImageTextChoice> {
            override fun createFromParcel(parcel: Parcel) = ImageTextChoice().apply { parcel.readInt() }
            override fun newArray(size: Int) = arrayOfNulls<ImageTextChoice>(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<TypeChoise> {
        override fun createFromParcel(parcel: Parcel) = TypeChoise().apply { parcel.readInt() }
        override fun newArray(size: Int) = arrayOfNulls<TypeChoise>(size)
    }

    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * Copies every field onto target. value goes through valueOptional, so an unset source value
     * becomes an empty string on target instead of throwing. imageUrl can be assigned here because
     * its setter is internal to this module.
     */
    fun transformInto(target: TypeChoise) {
        target.title = title
        target.fullTitle = fullTitle
        target.value = valueOptional
        target.selected = selected
        target.imageUrl = imageUrl
    }
}
