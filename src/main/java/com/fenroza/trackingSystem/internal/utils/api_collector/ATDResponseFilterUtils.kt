package com.fenroza.trackingSystem.internal.utils.api_collector

import com.fenroza.trackingSystem.internal.exception.ExceptionCollector
import com.jayway.jsonpath.Configuration
import com.jayway.jsonpath.JsonPath
import com.jayway.jsonpath.Option
import com.jayway.jsonpath.ParseContext
import com.jayway.jsonpath.Predicate

internal object ATDResponseFilterUtils {
    /**
     * Json path to read response success field
     * */
    private const val ATD_RESPONSE_SUCCESS_JSON_PATH = "$.data"

    /**
     * Json path to read response error field
     * */
    private const val ATD_RESPONSE_ERROR_JSON_PATH = "$.messages.exception"

    private val parseContext: ParseContext by lazy {
        JsonPath.using(
            Configuration.defaultConfiguration()
                .addOptions(Option.DEFAULT_PATH_LEAF_TO_NULL)
                .addOptions(Option.ALWAYS_RETURN_LIST)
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
                val successErrorList = doc.read(ATD_RESPONSE_SUCCESS_JSON_PATH, List::class.java, Predicate { true })
                // A missing data field, an empty list or a null first element all count as having
                // no data; only then is messages.exception checked.
                if (successErrorList?.firstOrNull() == null) {
                    val errorList = doc.read(ATD_RESPONSE_ERROR_JSON_PATH, List::class.java, Predicate { true })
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
