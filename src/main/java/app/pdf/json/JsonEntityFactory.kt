/*
 * Wraps a JSONObject in DefaultPaymentsResponse and returns it as Named.
 */
package app.pdf.json

import app.order2.Named
import org.json.JSONObject
import payment.response.DefaultPaymentsResponse

object JsonEntityFactory {

    fun create(jsonObject: JSONObject): Named {
        return DefaultPaymentsResponse(jsonObject)
    }
}
