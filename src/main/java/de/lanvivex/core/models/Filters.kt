/*
 * Defines a parcelable filter model that holds a title, alias, list of TypeChoise entries,
 * optional image, main flag and optional description, plus five nested subclasses for filter
 * kinds. The base class writes every field to a Parcel, and its CREATOR reads them back in the
 * same order, so the two must change together. Each subclass instead writes and reads one int
 * marker and restores a default instance. Subclass copy() builds a new instance of its own type
 * and fills it through transformInto.
 */
package de.lanvivex.core.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * Base model: Filters
 *
 * Filters - base class for filters requers choises array
 */
open class Filters(
        var title: String,
        var alias: String,
        var choices: List<TypeChoise>,
        var imageUrl: String?,
        var isMain: Boolean = false,
        var description: AnnotatedString? = null
) : Parcelable, Cloneable {

    /**
     * Gives an empty title and alias, an empty choice list and no image or description; every
     * nested subclass is built through it.
     */
    constructor() : this("", "", ArrayList(), null, false, null)

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Object.clone gives a shallow copy, so the clone shares the same choices list and
        // description object with the original.
        return super.clone()
    }

    /**
     * Overwrites each field of target with this filter's value; subclass copy() methods call it on
     * a freshly built instance.
     */
    fun transformInto(target: Filters){
        target.title = title
        target.alias = alias
        // A new mutable list of each choice's copy() result, so adding or removing choices on
        // target leaves this list unchanged.
        target.choices = choices.map { it.copy() }.toMutableList()
        target.imageUrl = imageUrl
        target.isMain = isMain
        target.description = description
    }

    /**
     * Write order is title, alias, choice count, each choice, imageUrl, isMain as 1 or 0, then a
     * presence flag with the description after it when present; createFromParcel reads in exactly
     * this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(alias)
        // The count lets the reader know how many choices follow: for three choices it writes 3
        // and then three parcelables.
        dest.writeInt(choices.size)
        choices.forEach { dest.writeParcelable(it, flags) }
        dest.writeString(imageUrl)
        dest.writeInt(if (isMain) 1 else 0)
        // The flag tells the reader whether description data follows; a null description writes
        // only 0.
        description?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    /**
     * The base version returns the same instance rather than a new object; the nested subclasses
     * override it to build a fresh one.
     */
    open fun copy(): Filters{
        return this
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Filters> {
        /**
         * Filter types: multiselect, radio, spinner, checkbox
         */
        const val TYPE_MULTIPLE = "multiselect"
        const val TYPE_CHECKBOX = "checkbox"
        const val TYPE_RADIO = "radio"
        const val TYPE_SPINNER = "spinner"

        override fun createFromParcel(parcel: Parcel): Filters {
            // The !! on title and alias holds because writeToParcel writes them from non-null
            // properties; a parcel with null in those slots throws.
            return Filters(
                    title = parcel.readString()!!,
                    alias = parcel.readString()!!,
                    choices = mutableListOf<TypeChoise>().apply {
                        // Reads the count written by writeToParcel and then that many choices; a
                        // count of 0 yields an empty list.
                        repeat(parcel.readInt()) {
                            // The class loader of Filters resolves the choice classes, and !!
                            // makes a null element throw.
                            add(parcel.readParcelable(Filters::class.java.classLoader)!!)
                        }
                    },
                    imageUrl = parcel.readString(),
                    isMain = parcel.readInt() != 0,
                    description = if (parcel.readInt() == 0) null else parcelableCreator<AnnotatedString>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Filters?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Like its siblings, this subclass puts none of its fields in a parcel: it writes one int, and
     * its CREATOR returns a fresh RadioFilter with constructor defaults.
     */
    class RadioFilter : Filters(){
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @Throws(CloneNotSupportedException::class)
        public override fun clone(): Any {
            return super.clone()
        }

        override fun copy(): RadioFilter{
            return RadioFilter().also { transformInto(it) }
        }

        companion object CREATOR : Parcelable.Creator<RadioFilter> {
            override fun createFromParcel(parcel: Parcel): RadioFilter {
                // Consumes the single int written by writeToParcel so the parcel position stays
                // aligned for any data after it.
                parcel.readInt()
                return RadioFilter()
            }

            override fun newArray(size: Int): Array<RadioFilter?> {
                return arrayOfNulls(size)
            }
        }
    }

    class CheckboxFilter : Filters(){

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @Throws(CloneNotSupportedException::class)
        public override fun clone(): Any {
            return super.clone()
        }

        override fun copy(): CheckboxFilter{
            return CheckboxFilter().also { transformInto(it) }
        }


        companion object CREATOR : Parcelable.Creator<CheckboxFilter> {
            override fun createFromParcel(parcel: Parcel): CheckboxFilter {
                parcel.readInt()
                return CheckboxFilter()
            }

            override fun newArray(size: Int): Array<CheckboxFilter?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Left open so that OptionalRequirement can extend it.
     */
    open class MultipleChoiceFilter : Filters(){



        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @Throws(CloneNotSupportedException::class)
        public override fun clone(): Any {
            return super.clone()
        }

        override fun copy(): MultipleChoiceFilter{
            return MultipleChoiceFilter().also { transformInto(it) }
        }

        companion object CREATOR : Parcelable.Creator<MultipleChoiceFilter> {
            override fun createFromParcel(parcel: Parcel): MultipleChoiceFilter {
                parcel.readInt()
                return MultipleChoiceFilter()
            }

            override fun newArray(size: Int): Array<MultipleChoiceFilter?> {
                return arrayOfNulls(size)
            }
        }
    }

    class SpinnerChoiceFilter : Filters(){

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @Throws(CloneNotSupportedException::class)
        public override fun clone(): Any {
            return super.clone()
        }

        override fun copy(): SpinnerChoiceFilter{
            return SpinnerChoiceFilter().also { transformInto(it) }
        }

        companion object CREATOR : Parcelable.Creator<SpinnerChoiceFilter> {
            override fun createFromParcel(parcel: Parcel): SpinnerChoiceFilter {
                parcel.readInt()
                return SpinnerChoiceFilter()
            }

            override fun newArray(size: Int): Array<SpinnerChoiceFilter?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Extends MultipleChoiceFilter, so it passes type checks for that class, but it overrides
     * every parcel and copy method with its own.
     */
    class OptionalRequirement : MultipleChoiceFilter() {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @Throws(CloneNotSupportedException::class)
        public override fun clone(): Any {
            return super.clone()
        }

        override fun copy(): OptionalRequirement{
            return OptionalRequirement().also { transformInto(it) }
        }

        companion object CREATOR : Parcelable.Creator<OptionalRequirement> {
            override fun createFromParcel(parcel: Parcel): OptionalRequirement {
                parcel.readInt()
                return OptionalRequirement()
            }

            override fun newArray(size: Int): Array<OptionalRequirement?> {
                return arrayOfNulls(size)
            }
        }
    }
}
