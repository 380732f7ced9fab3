package com.fenroza.trackingSystem.internal.fill.propertyDecorator.other

import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.collect.model.info.ApiResponseInfo
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.BasePropertyDecorator
import com.fenroza.trackingSystem.internal.send.model.pojo.Event
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.Ext.Companion.encryptParams
import com.fenroza.trackingSystem.internal.utils.TSLogger

private const val TAG = "ApiResponseDecorator"

const val REQ_CONTENT_TYPE = "request_content_type"
const val REQ_TIMESTAMP = "request_timestamp"
const val REQ_HEADERS = "request_headers"
const val REQ_BODY = "request_body"
const val RES_CODE = "response_code"
const val RES_HEADERS = "response_headers"
const val RES_BODY = "response_body"
const val RES_MSG = "response_message"
const val URL = "url"
const val METHOD = "method"
const val ACTIVE_SCREENS = "active_screens"
const val IS_DRAFT = "is_draft"

/**
 * Decorates API response events by adding request and response metadata to the event properties.
 *
 * This decorator processes events containing [ApiResponseInfo] data, extracting information
 * such as request method, URL, headers, body, and response details, and adding them as properties
 * to the event.
 *
 * @property nextDecorator Optional chained decorator for fluent composition of multiple decorators.
 */
internal class ApiResponseDecorator(
    nextDecorator: BasePropertyDecorator? = null,
) : BasePropertyDecorator(nextDecorator) {
    override suspend fun fillInternal(
        rawEvent: RawEvent<*>,
        event: Event,
    ) {
        // Cast the event data to ApiResponseInfo if possible
        val eventData = (rawEvent.data as? ApiResponseInfo)
        // Events whose data is not ApiResponseInfo pass through with no properties added.
        if (eventData != null) {
            TSLogger.log(TAG, eventData.requestData.toString())
            TSLogger.log(TAG, eventData.responseData.toString())

            // Populate request fields
            eventData.requestData.run {
                event.property[METHOD] = method
                event.property[URL] = url
                // Headers are copied into a fresh HashMap, the receiver encryptParams is called on
                // here, and are grouped under REQ_HEADERS. They are not stored as one flat entry.
                event.property.putAll(HashMap<String, String>().apply { putAll(headers) }.encryptParams(REQ_HEADERS))
                // A null content type or body becomes an empty string, so these keys are always
                // present on the event.
                event.property[REQ_CONTENT_TYPE] = bodyContentType.orEmpty()
                event.property[REQ_BODY] = body.orEmpty()
                event.property[REQ_TIMESTAMP] = requestTimestamp.toString()
            }

            // Populate response fields
            eventData.responseData.run {
                // The status code is stored as text, because every property value is a String.
                event.property[RES_CODE] = code.toString()
                event.property[RES_MSG] = message.orEmpty()
                // Response headers get the same copy-and-group treatment as the request headers,
                // under RES_HEADERS.
                event.property.putAll(HashMap<String, String>().apply { putAll(headers) }.encryptParams(RES_HEADERS))
                event.property[RES_BODY] = body.orEmpty()
            }
        }
    }
}
