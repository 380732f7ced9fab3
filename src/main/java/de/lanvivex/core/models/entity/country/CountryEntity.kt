/*
 * Models a country record with its postal-code rules and passes it between Android components as a
 * Parcelable. writeToParcel writes id, code, name, phone code, the nested rules and the top flag,
 * and the private Parcel constructor reads them back in exactly that order, so the two must change
 * together. Companion helpers build a fixed Germany value, an "Empty" copy of it, and test the
 * stored user's country code.
 */
package de.lanvivex.core.models.entity.country

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.core.db.models.RealmUser
import java.util.Locale

data class CountryEntity(
        val id: Int,
        val code: String,
        val name: String,
        val phoneCode: Int,
        val rules: RulesEntity = RulesEntity(),
        val top: Boolean
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CountryEntity> = Creator()

        /**
         * Only the name differs, so the result keeps Germany's id, code, phone code and top flag.
         */
        fun empty() = germany().copy(name = "Empty")

        fun germany() = CountryEntity(1, "DE", "Germany", 49, RulesEntity(), true)

        fun isHungary(): Boolean {
            val country = RealmUser.getUser().country ?: return false
            // Returns false when the user has no country; Locale.ENGLISH makes "HU" match whatever
            // the device locale is.
            return country.code.lowercase(Locale.ENGLISH) == "hu"
        }
    }

    class Creator : Parcelable.Creator<CountryEntity> {
        override fun createFromParcel(source: Parcel) = CountryEntity(source)
        override fun newArray(size: Int) = arrayOfNulls<CountryEntity>(size)
    }

    private constructor(source: Parcel) : this(
            source.readInt(),
            source.readString()!!,
            source.readString()!!,
            source.readInt(),
            RulesEntity.CREATOR.createFromParcel(source),
            source.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeString(code)
            writeString(name)
            writeInt(phoneCode)
            rules.writeToParcel(this, flags)
            // The Boolean is written as 1 or 0, and the constructor treats any non-zero int as
            // true.
            writeInt(if (top) 1 else 0)
        }
    }
}
