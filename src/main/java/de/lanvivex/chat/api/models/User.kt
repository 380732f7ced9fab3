/*
 * Models a chat user that kotlinx.serialization can read and write, and that can also be passed in
 * an Android Parcel. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order. The type field is handled by the
 * Type enum's own parcel methods, so both sides must stay in step. isGuest is derived from id
 * unless it is passed in.
 */
package de.lanvivex.chat.api.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class User(
    val id: Long,
    val nickname: String,
    val firstName: String,
    val lastName: String,
    val email: String?,
    val type: Type,
    val clientCode: String,
    val isGuest: Boolean = (id == GUEST_USER_ID)
) : Parcelable {

    @Serializable
    enum class Type(val value: String): Parcelable{
        /**
         * In JSON, Support and Bot use their SerialName values; the other constants use their own
         * names.
         */
        @SerialName("Agent")
        Support("Agent"),
        Client("Client"),
        @Deprecated("Deprecated user type")
        External("External"),
        @SerialName("TranslateChatBot")
        Bot("TranslateChatBot"),
        None("None");

        companion object {

            /**
             * Matches the value property, ignoring case, and returns None when nothing matches;
             * for example "agent" gives Support and "foo" gives None.
             */
            operator fun get(value: String): Type = values().find {
                it.value.equals(value, true)
            } ?: None

            @JvmField
            val CREATOR = object: Parcelable.Creator<Type> {

                // writeToParcel stores the constant's name, not value, so valueOf finds it again.
                override fun createFromParcel(parcel: Parcel): Type = valueOf(parcel.readString()!!)
                override fun newArray(size: Int): Array<Type?> = arrayOfNulls(size)

            }

        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

    }

    companion object {

        const val EMPTY_USER_ID = Long.MIN_VALUE
        const val GUEST_USER_ID = 0L

        @JvmField
        val CREATOR = object : Parcelable.Creator<User> {

            // The reads must follow writeToParcel's order exactly, and email is the only string
            // allowed to be null.
            override fun createFromParcel(source: Parcel): User = User(
                id = source.readLong(),
                nickname = source.readString()!!,
                firstName = source.readString()!!,
                lastName = source.readString()!!,
                email = source.readString(),
                type = Type.CREATOR.createFromParcel(source),
                clientCode = source.readString()!!,
                isGuest = (source.readInt() != 0)
            )

            override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)

        }

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(nickname)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(email)
        type.writeToParcel(dest, flags)
        dest.writeString(clientCode)
        // Stored as 1 or 0, and read back with != 0.
        dest.writeInt(if(isGuest) 1 else 0)
    }

}
