/*
 * Holds a Gson-parsed address-validation reply whose body sits under "data". data and
 * validationInfo unwrap it as non-null, while getResponse passes the raw, possibly null, Data to
 * DefaultResponse.
 */
package de.lanvivex.core.models.api.response.validation

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse

data class AdditionalValidationAddressResponse(
        @SerializedName("data")
        private val mData: Data? = null)
    : DefaultResponse() {

    val data: Data
        get() = mData!!

    /**
     * Throws NullPointerException when either the body or its validationInfo is missing, so test
     * getResponse for null first.
     */
    val validationInfo: ValidationInfo
        get() = data.validationInfo!!

    data class Data(
            val validationInfo: ValidationInfo? = null
    )

    data class ValidationInfo(
            val title: String? = null,
            val message: String? = null,
            val addressId: Long = 0,
            val fields: List<String> = arrayListOf()
    )

    override fun getResponse() = mData
}
