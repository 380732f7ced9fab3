/*
 * A parcelable snapshot of chat session state: identifiers, department, next index, the last
 * message type and the support user, which defaults to a bot avatar. `writeToParcel` and CREATOR
 * must keep the same field order, which is five strings, an int, a string and then a serializable
 * User. Adding or moving a field in only one of them would misread every field after it.
 */
package de.lanvivex.chat.daldario.sdk

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.chat.model.User
import unnamed.UserType

class Session(
    var mAlias: String = "",
    var mChatId: String = "",
    var mUserId: String = "",
    var mSecureKey: String = "",
    var mDepartment: String = "",
    var mNextIndex: Int = 2,
    var lastTypeMessage: String = "",
    var support: User = User(AvatarImage = UserType.BOT)
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(mAlias)
            writeString(mChatId)
            writeString(mUserId)
            writeString(mSecureKey)
            writeString(mDepartment)
            writeInt(mNextIndex)
            writeString(lastTypeMessage)
            writeSerializable(support)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Session> = object : Parcelable.Creator<Session> {
            override fun createFromParcel(parcel: Parcel): Session {
                // Strings written from non-null properties never come back null, so `!!` holds for
                // parcels written by this class. The User is read with `readSerializable` and cast
                // back.
                return Session(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readSerializable() as User
                )
            }

            override fun newArray(size: Int): Array<Session?> {
                return arrayOfNulls(size)
            }
        }
    }
}
