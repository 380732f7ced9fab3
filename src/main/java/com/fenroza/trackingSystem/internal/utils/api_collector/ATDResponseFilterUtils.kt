package com.fenroza.trackingSystem.internal.utils.api_collector

import com.fenroza.trackingSystem.internal.exception.ExceptionCollector
import vi.a_2
import vi.g_2
import vi.i_2
import vi.j_2
import vi.l_2

internal object ATDResponseFilterUtils {
    /**
     * Json path to read response success field
     * */
    private const val ATD_RESPONSE_SUCCESS_JSON_PATH = "$.data"

    /**
     * Json path to read response error field
     * */
    private const val ATD_RESPONSE_ERROR_JSON_PATH = "$.messages.exception"

    private val parseContext: j_2 by lazy {
        g_2.g(
            a_2.e()
                .b(i_2.DEFAULT_PATH_LEAF_TO_NULL)
                .b(i_2.ALWAYS_RETURN_LIST)
        )
    }

    /**
     * Reports an API error when the response has no data but contains
     * at least one entry under messages.exception.
     */
    internal fun filterOutATDResponseError(responseBody: String?, url: String, onResponseError: () -> Unit) {
        // Empty bodies and a bare empty object are skipped without parsing, so they never trigger
        // the callback.
        if (!responseBody.isNullOrEmpty() && responseBody != "{}") {
            var isError = false
            ExceptionCollector.catching("filterOutATDResponseError for url: $url and body: $responseBody") {
                val doc = parseContext.parse(responseBody)
                val successErrorList = doc.e(ATD_RESPONSE_SUCCESS_JSON_PATH, List::class.java, l_2 { true })
                // A missing data field, an empty list or a null first element all count as having
                // no data; only then is messages.exception checked.
                if (successErrorList?.firstOrNull() == null) {
                    val errorList = doc.e(ATD_RESPONSE_ERROR_JSON_PATH, List::class.java, l_2 { true })
                    // An exception list whose first entry is null does not count as an error.
                    isError = errorList?.firstOrNull() != null
                }
            }

            // invoked outside of ExceptionCollector.catching
            if (isError) {
                onResponseError()
            }
        }
    }
}
