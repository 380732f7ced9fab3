/*
 * Models a trophy notification whose payload holds a message, a count and a trophy id, and which
 * is read from JSON and passed through Android Parcels. The outer type writes nothing of its own
 * and hands the parcel straight to Data, so both directions of the round trip depend only on
 * Data's field order.
 */
package de.lanvivex.domain.realtime.trophy

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TrophyMessageUi(val data: Data) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        data.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrophyMessageUi> = object : Parcelable.Creator<TrophyMessageUi> {
            override fun createFromParcel(source: Parcel): TrophyMessageUi {
                return TrophyMessageUi(Data.CREATOR.createFromParcel(source))
            }

            override fun newArray(size: Int): Array<TrophyMessageUi?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    data class Data(
        val message: String,
        val count: Int,
        @SerializedName("trophy_id") val trophyId: Int
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                // The order message, count, trophyId must match the reads in createFromParcel
                // below.
                writeString(message)
                writeInt(count)
                writeInt(trophyId)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = object : Parcelable.Creator<Data> {
                override fun createFromParcel(source: Parcel): Data {
                    // The !! throws if the parcel held a null message string.
                    return Data(source.readString()!!, source.readInt(), source.readInt())
                }

                override fun newArray(size: Int): Array<Data?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

}
