/*
 * Describes one deposit transaction, parcelable for passing between Android components, and maps
 * its integer type code to a sealed category.
 */
package de.lanvivex.core.models.api.response.deposit

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.db.models.Price

import kotlinx.parcelize.Parcelize

@Parcelize
data class DepositItem(
    val orderId: Int? = null,
    @SerializedName("sum")
    val sum: Price,
    @SerializedName("type")
    val type: Int = -1,
    @SerializedName("balance")
    val balance: Price? = null,
    @SerializedName("createdAt")
    val date: String? = null,
    @SerializedName("typeMessage")
    val typeMessage: String? = null,
    @SerializedName("pdfUrl")
    val pdfUrl: String? = null,
) : Parcelable {

    sealed class DepositType {
        object Spent : DepositType()
        object Returned : DepositType()
        object Credited : DepositType()
        data class Unknown(val type: Int) : DepositType()
    }

    /**
     * Maps codes 1, 2 and 3 to Spent, Credited and Returned; any other code, including the default
     * -1, becomes Unknown with that code, so 7 gives Unknown(7).
     */
    fun getDepositType(): DepositType = when (type) {
        1 -> {
            DepositType.Spent
        }
        2 -> {
            DepositType.Credited
        }
        3 -> {
            DepositType.Returned
        }
        else -> {
            DepositType.Unknown(type)
        }
    }

}
