/*
 * Carries fourteen text fields describing a transaction, with coupon, bonus and deposit details,
 * so it can travel inside an Android Parcel. writeToParcel flattens the fields one after another,
 * and the nested creator rebuilds an instance by reading them back in the same sequence. Android
 * finds that creator through the CREATOR field. A Parcel stores no field names, so the write order
 * and the constructor's argument order are the only contract between the two sides.
 */
package de.lanvivex.analytics.events.model

import android.os.Parcel
import android.os.Parcelable

class CreateTransactionAction(
    val merchantTransactionDate: String,
    val merchantCartID: String,
    val merchantTransactionID: String,
    val merchantTotalSum: String,
    val merchantTotalEuro: String,
    val merchantIsVat: String,
    val merchantCouponDate: String,
    val merchantCouponScreen: String,
    val merchantCouponType: String,
    val merchantCouponID: String,
    val merchantBonusSum: String,
    val merchantBonusDate: String,
    val merchantDepositSum: String,
    val merchantDepositDate: String
) : Parcelable {
        /**
         * Writes each field in constructor order. Moving a line here without making the same move
         * in createFromParcel would give every later value to the wrong property.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(merchantTransactionDate)
            parcel.writeString(merchantCartID)
            parcel.writeString(merchantTransactionID)
            parcel.writeString(merchantTotalSum)
            parcel.writeString(merchantTotalEuro)
            parcel.writeString(merchantIsVat)
            parcel.writeString(merchantCouponDate)
            parcel.writeString(merchantCouponScreen)
            parcel.writeString(merchantCouponType)
            parcel.writeString(merchantCouponID)
            parcel.writeString(merchantBonusSum)
            parcel.writeString(merchantBonusDate)
            parcel.writeString(merchantDepositSum)
            parcel.writeString(merchantDepositDate)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            /**
             * Makes CREATOR a real static field, which is the form Android's Parcelable lookup
             * expects, rather than a companion getter.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<CreateTransactionAction> = CreateTransactionActionCreator()
        }

        class CreateTransactionActionCreator : Parcelable.Creator<CreateTransactionAction> {
            override fun createFromParcel(parcel: Parcel): CreateTransactionAction {
                // The fourteen reads map onto the constructor by position. Each read uses !!
                // because the properties are non-null, so a null string in the parcel throws here.
                return CreateTransactionAction(
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CreateTransactionAction?> {
                return arrayOfNulls(size)
            }
        }
    }
