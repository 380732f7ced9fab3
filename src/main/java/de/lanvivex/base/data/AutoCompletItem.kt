/*
 * Parcelable autocomplete entry pairing a display title with an ItemType and optionally a
 * SearchAutoComplet.Items. The string constructors turn a raw type string into an ItemType through
 * findByType. writeToParcel stores the resolved title and the enum name. CREATOR rebuilds the
 * entry through the (title, ItemType) constructor, so items do not survive a parcel round trip.
 */
package de.lanvivex.base.data

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import de.lanvivex.core.models.SearchAutoComplet

class AutoCompletItem : Parcelable {
    var title: String = ""
        get() {
            // An entry built from items whose title is "Tyres" returns "Tyres" here, because that
            // constructor leaves the stored title at its empty default.
            if (TextUtils.isEmpty(field)) {
                return items?.title ?: ""
            }
            return field
        }

    var items: SearchAutoComplet.Items? = null
        set(value) {
            field = value
        }
        get() = field

    var type = ItemType.NONE

    constructor()

    constructor(items: SearchAutoComplet.Items, type: String) {
        this.type = ItemType.findByType(type)
        this.items = items
    }

    constructor(title: String, type: String) {
        this.type = ItemType.findByType(type)
        this.title = title
    }


    constructor(title: String, type: ItemType){
        this.type = type
        this.title = title
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Title and type are written; createFromParcel reads them back in this order, so both
        // sides must change together. The items are not Parcelable and are not written.
        out.writeString(title)
        out.writeString(type.name)
    }

    enum class ItemType(private val type: String) {
        TYRE("tyre_aliases"),
        CATEGORY("category"),
        PRODUCT("product"),
        OEN("oen"),
        SUPPLIER("supplier"),
        LOCAL_HISTORY("local_history"),
        NONE("");

        companion object {
            @JvmStatic
            @Throws(IllegalArgumentException::class)
            fun fromString(type: String) = findByType(type)

            @Throws(IllegalArgumentException::class)
            fun findByType(type: String) = values().firstOrNull { it.getType() == type } ?: NONE
        }

        internal fun getType() = type
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutoCompletItem> = AutoCompletItemCreator()
    }

    class AutoCompletItemCreator : Parcelable.Creator<AutoCompletItem> {
        override fun createFromParcel(parcel: Parcel): AutoCompletItem {
            // valueOf takes the enum name written by writeToParcel, such as "PRODUCT", not the
            // lowercase type string.
            return AutoCompletItem(parcel.readString()!!, ItemType.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<AutoCompletItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
