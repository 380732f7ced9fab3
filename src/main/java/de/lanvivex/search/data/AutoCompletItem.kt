/*
 * Models one autocomplete suggestion as a title plus an ItemType, optionally wrapping an
 * itemLegacy or itemAbTest item that supplies the title and article id when none is set directly.
 * The secondary constructors map type strings through ItemType.findByType. Parcelling writes
 * title, enum name and both wrapped items in a fixed order, which Creator reads back in that same
 * order.
 */
package de.lanvivex.search.data

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.Keep
import de.lanvivex.domain.search.data.abtest.AutocompleteItemUi
import de.lanvivex.domain.search.data.legacy.AutocompleteItemUiLegacy
import kotlinx.serialization.Serializable

@Serializable
@Keep
open class AutoCompletItem() : Parcelable {

    @Serializable
    enum class ItemType(internal val type: String) {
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
            fun fromString(type: String): ItemType = findByType(type)
            fun findByType(type: String): ItemType {
                // Unknown strings yield NONE rather than an exception, and matching is exact; for
                // example, "TYRE" gives NONE because only "tyre_aliases" matches.
                return entries.firstOrNull { it.type == type } ?: NONE
            }
        }
    }

    open var type
        : ItemType = ItemType.NONE

    // Falls back to the wrapped item's title when no own title is set
    open var title: String = ""
        get() = if (TextUtils.isEmpty(field)) {
            // itemLegacy's title wins whenever it is non-null. itemAbTest's title is used only
            // when the legacy title is null, and "" is used when both are null.
            if (itemLegacy?.title == null && itemAbTest?.title != null)
                itemAbTest?.title ?: ""
            else
                itemLegacy?.title ?: ""
        } else field

    var itemLegacy: AutocompleteItemUiLegacy? = null

    var itemAbTest: AutocompleteItemUi? = null
    fun getArticleId(): Long? {
        // The choice depends on which wrapper is set, not on which id is non-null: if itemLegacy
        // is present but its articleId is null, null is returned even when itemAbTest has one.
        if (itemLegacy != null) {
            return itemLegacy?.articleId
        } else if (itemAbTest != null) {
            return itemAbTest?.articleId
        }
        return null
    }

    fun getImgUrl(): String? {
        return itemAbTest?.imgUrl
    }

    class Creator : Parcelable.Creator<AutoCompletItem> {
        override fun createFromParcel(parcel: Parcel): AutoCompletItem {
            // Reads title, type and the wrapped items in the order writeToParcel writes them.
            return AutoCompletItem(parcel.readString()!!, ItemType.valueOf(parcel.readString()!!)).apply {
                itemLegacy = parcel.readParcelable(AutocompleteItemUiLegacy::class.java.classLoader)
                itemAbTest = parcel.readParcelable(AutocompleteItemUi::class.java.classLoader)
            }
        }

        override fun newArray(size: Int): Array<AutoCompletItem?> {
            return arrayOfNulls(size)
        }
    }

    constructor(title: String, type: String) : this() {
        this.type = ItemType.findByType(type
        )
        this.title = title
    }

    constructor(title: String, type: ItemType) : this() {
        this.type = type
        this.title = title
    }

    constructor(items: AutocompleteItemUiLegacy, type: String) : this() {
        this.type = ItemType.findByType(type)
        itemLegacy = items
    }

    constructor(items: AutocompleteItemUi, type: String) : this() {
        this.type = ItemType.findByType(type)
        itemAbTest = items
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // Stores the enum name rather than its type string, which is why createFromParcel uses
        // valueOf. The title written is the getter's result, so a fallback title becomes the
        // item's own title after unparcelling.
        dest.writeString(type.name)
        dest.writeParcelable(itemLegacy, flags)
        dest.writeParcelable(itemAbTest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutoCompletItem> = Creator()
    }
}
