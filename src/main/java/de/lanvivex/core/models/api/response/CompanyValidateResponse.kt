/*
 * Reads the validation info of a company check from the data object, which holds an address id, a
 * message, a title and a list of field names. data throws when the object is absent, while
 * getResponse and getValidationInfo return null instead.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

class CompanyValidateResponse : DefaultResponse(), Serializable {

    @SerializedName("data")
    private var mData: Data? = null

    val data get() = mData!!

    override fun getResponse(): Data? = mData

    fun getValidationInfo(): ValidationInfo? = mData?.validationInfo

    inner class Data {

        var validationInfo: ValidationInfo? = null
            private set

    }

    inner class ValidationInfo {

        var addressId = 0
        var message: String? = null
        var title: String? = null
        var fields: List<String> = ArrayList()
    }
}
