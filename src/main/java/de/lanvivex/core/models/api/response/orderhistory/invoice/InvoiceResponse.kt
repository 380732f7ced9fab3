/*
 * Wraps the invoice payload, found under the JSON key data, on top of DefaultResponse. The payload
 * holds the summary rows, the total with an optional annotation, the payment title and the invoice
 * list.
 */
package de.lanvivex.core.models.api.response.orderhistory.invoice

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.db.models.PriceModel
import de.lanvivex.core.models.AnnotatedString
import de.lanvivex.core.models.api.response.DefaultResponse

data class InvoiceResponse(@SerializedName("data") private val mData: Data? = null) : DefaultResponse() {

    /**
     * Throws NullPointerException when the response had no data, so check getResponse for null
     * first.
     */
    val data: Data
        get() = mData!!

    data class Data(
        @SerializedName("summary") val summary: List<SummaryItem>,
        @SerializedName("total") val total: PriceModel,
        @SerializedName("totalAnnotation") val totalAnnotation: AnnotatedString?,
        @SerializedName("paymentTitle") val paymentTitle: String,
        @SerializedName("invoices")val invoices: List<Invoice>,
    )

    override fun getResponse(): Data? = mData

}
