/*
 * Captures Retrofit/OkHttp traffic and turns it into tracking events. processRequest runs when a
 * call starts: for hosts that are not forbidden, it attaches the queued custom clicks and the
 * current screens to that Call, but only if the URL matches a custom click or custom API
 * definition. processResponse later calls extractData, which builds request and response
 * snapshots, drops forbidden hosts and ATD error responses, and takes back the data attached to
 * the Call. It then sends one generic "intercept" event and, for each matching custom API event,
 * either one custom event or a multiple send split by JSON path.
 */
package com.fenroza.trackingSystem.internal.utils.api_collector

import com.google.gson.Gson
import com.fenroza.trackingSystem.internal.collect.event.ActiveScreenStore
import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.collect.model.info.ApiResponseInfo
import com.fenroza.trackingSystem.internal.collect.model.info.ClickInfo
import com.fenroza.trackingSystem.internal.collect.model.info.ScreenInfo
import com.fenroza.trackingSystem.internal.collect.model.info.custom.CustomEventInfo
import com.fenroza.trackingSystem.internal.collect.model.info.custom.data.CustomInterceptInfo
import com.fenroza.trackingSystem.internal.collect.model.info.custom.data.InterceptInfo
import com.fenroza.trackingSystem.internal.collect.pipeline.EventPipeline
import com.fenroza.trackingSystem.internal.custom_events.CustomEventsHolder
import com.fenroza.trackingSystem.internal.custom_events.DraftCustomEventsHolder
import com.fenroza.trackingSystem.internal.custom_events.model.CustomEvent
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector
import com.fenroza.trackingSystem.internal.exception.ProblemCollector
import com.fenroza.trackingSystem.internal.fill.model.toInterceptInfo
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.info.custom.CustomClickWaiting
import com.fenroza.trackingSystem.internal.utils.TSLogger
import com.fenroza.trackingSystem.internal.utils.custom.CustomEventValidator
import com.fenroza.trackingSystem.internal.utils.decodeAnyJsonDynamicMap
import com.fenroza.trackingSystem.internal.utils.decodeUrlEncode
import java.net.URL
import okhttp3.Call
import okhttp3.Request
import okio.Buffer
import retrofit2.Response

/**
 * Expiry window handed to AttachedDataManager for clicks attached to a call: 30,000 ms, against
 * 300,000 ms for screens.
 */
private const val REQUEST_CLICK_EXPIRED_TIMESTAMP_MILLIS = 30_000L
private const val REQUEST_SCREENS_EXPIRED_TIMESTAMP_MILLIS = 5 * 60_000L // 5 minutes

/**
 * These strings are matched exactly by list membership, so a variant such as
 * "application/json;charset=utf-8" without the space, or another charset, does not match and that
 * body is recorded as null.
 */
internal const val JSON_TYPE = "application/json"
internal const val JSON_TYPE_CHARSET_UTF_8_TYPE_1 = "application/json; charset=utf-8"
internal const val JSON_TYPE_CHARSET_UTF_8_TYPE_2 = "application/json; charset=UTF-8"
internal const val URL_ENCODE_TYPE = "application/x-www-form-urlencoded"
internal const val URL_ENCODE_TYPE_CHARSET_UTF_8_TYPE_1 = "application/x-www-form-urlencoded; charset=utf-8"
internal const val URL_ENCODE_TYPE_CHARSET_UTF_8_TYPE_2 = "application/x-www-form-urlencoded; charset=UTF-8"

private const val TAG = "ApiCollector"

internal class ApiCollector {
    private val allowedJsonContentTypes = listOf(
        JSON_TYPE,
        JSON_TYPE_CHARSET_UTF_8_TYPE_1,
        JSON_TYPE_CHARSET_UTF_8_TYPE_2
    )
    private val allowedUrlEncodeContentTypes = listOf(
        URL_ENCODE_TYPE,
        URL_ENCODE_TYPE_CHARSET_UTF_8_TYPE_1,
        URL_ENCODE_TYPE_CHARSET_UTF_8_TYPE_2
    )
    /**
     * One combined list gates both request and response bodies; allowedUrlEncodeContentTypes alone
     * then picks the decoder in Request.toJsonBody.
     */
    private val allowedContentTypes =
        allowedJsonContentTypes + allowedUrlEncodeContentTypes

    private val gson by lazy { Gson() }

    /**
     * Each dependency is looked up in the DI store on first access; the cast throws there if the
     * store is null or holds no instance of the type.
     */
    private val activeScreenStore by lazy {
        DIContainer.instance.store?.find { it is ActiveScreenStore } as ActiveScreenStore
    }
    private val apiCollectorUtils by lazy {
        DIContainer.instance.store?.find { it is ApiCollectorUtils } as ApiCollectorUtils
    }
    private val waitingManager by lazy {
        DIContainer.instance.store?.find { it is CustomClickWaiting } as CustomClickWaiting
    }
    private val eventPipeline by lazy {
        DIContainer.instance.store?.find { it is EventPipeline } as EventPipeline
    }
    private val customEventsHolder by lazy {
        DIContainer.instance.store?.find { it is CustomEventsHolder } as CustomEventsHolder
    }
    private val draftCustomEventsHolder by lazy {
        DIContainer.instance.store?.find { it is DraftCustomEventsHolder } as DraftCustomEventsHolder
    }

    /**
     * Created lazily so both holders are resolved only when a URL is first validated.
     */
    private val customEventValidator by lazy {
        CustomEventValidator(customEventsHolder, draftCustomEventsHolder)
    }

    // Java and protobuf request objects paired with their request bodies;
    // an entry is removed once its response has been extracted.
    private val javaProtoRequestPairs = mutableListOf<Pair<Any, Any>>()

    /**
     * Attached data is keyed by the OkHttp Call, so processRequest and processResponse must
     * receive the same Call instance for getBy to find it.
     */
    private val attachCustomClicks = AttachedDataManager<Pair<CustomEvent, ClickInfo>>(
        REQUEST_CLICK_EXPIRED_TIMESTAMP_MILLIS)
    private val attachScreens =
        AttachedDataManager<ScreenInfo>(REQUEST_SCREENS_EXPIRED_TIMESTAMP_MILLIS)

    private fun String.getSchemeAndHost(): Pair<String, String> =
        runCatching {
            val url = URL(this)
            url.host to url.protocol
        }.getOrElse { "" to "" }

    private fun isForbidden(request: Request): Boolean {
        val host = request.url.host
        return apiCollectorUtils.isHostForbidden(host)
    }

    /**
     * When the content type is allowed, a stored request object paired with this body is
     * serialized with Gson in preference to the raw OkHttp body; otherwise the body is null while
     * method, URL and headers are still recorded.
     */
    private fun makeRequestData(response: Response<*>, r: Pair<Any, Any>?): RequestData {
        val request = response.raw().request
        val contentType = request.body?.contentType()?.toString()
        val requestBody = if (contentType in allowedContentTypes) {
            r?.first?.let {
                gson.toJson(it)
            } ?: request.toJsonBody(contentType)
        } else {
            null
        }
        return RequestData(
            method = request.method,
            url = request.url.toString(),
            headers = request.headers.toMap(),
            bodyContentType = contentType,
            body = requestBody,
            requestTimestamp = response.raw().sentRequestAtMillis,
        )
    }

    /**
     * Returns null only when the ATD filter fires its callback; a disallowed content type still
     * yields data, with a null body.
     */
    private fun makeResponseData(response: Response<*>): ResponseData? {
        val raw = response.raw()
        val contentType = raw.header("content-type")
        val body = if (contentType in allowedContentTypes) {
            response.toJsonBody()
        } else {
            null
        }

        // ATD error responses are reported and dropped
        val url = raw.request.url.toString()
        // The filter reports through its callback rather than a return value, so this flag carries
        // the result out of the lambda.
        var isAtdError = false
        ATDResponseFilterUtils.filterOutATDResponseError(body, url) {
            ProblemCollector.behaviorProblem("ATD error response", "URL: ${raw.request.url}, Body: $body")
            isAtdError = true
        }
        if (isAtdError) return null
        return ResponseData(
            code = raw.code,
            message = raw.message,
            headers = raw.headers.toMap(),
            bodyContentType = contentType,
            body = body
        )
    }

    /**
     * Writes the request body into an okio Buffer and reads it back as UTF-8; any exception during
     * writing yields null, and a missing body also gives null.
     */
    private fun Request.toJsonBody(contentType: String?): String? {
        val text = ExceptionCollector.catching {
            body?.let { requestBody ->
                Buffer().use { buffer ->
                    requestBody.writeTo(buffer)
                    buffer.readUtf8()
                }
            }
        }.getOrNull()
        // URL-encoded forms go through decodeUrlEncode; every other allowed type is treated as
        // JSON and passed to decodeAnyJsonDynamicMap.
        return if (contentType in allowedUrlEncodeContentTypes) {
            text?.decodeUrlEncode()
        } else {
            text?.decodeAnyJsonDynamicMap()
        }
    }

    /**
     * The body object Retrofit has already converted is re-serialized with Gson and then
     * normalized; serialization failures give null.
     */
    private fun Response<*>.toJsonBody(): String? =
        body()?.let { ExceptionCollector.catching { gson.toJson(it) }.getOrNull() }?.decodeAnyJsonDynamicMap()

    /**
     * Must run before the response is handled, since extractData reads what is attached here. The
     * validator results only gate attachment; their contents are not used.
     */
    internal fun processRequest(call: Call) {
        val request = call.request()
        if (isForbidden(request).not()) {
            val url = request.url.toString()
            customEventValidator.customClickBy(url)?.let {
                attachCustomClicks.addTo(call, waitingManager.getQueueBy(url))
            }
            customEventValidator.customApiBy(url)?.let {
                attachScreens.addTo(call, activeScreenStore.getScreens())
            }
        }
    }

    /**
     * Returns null for forbidden hosts and ATD errors, and otherwise pairs the request/response
     * snapshot with the clicks and screens attached to this call.
     */
    internal fun extractData(response: Response<*>, call: Call): Pair<ApiResponseInfo, AttachedData>? {
        val request = response.raw().request
        if (isForbidden(request)) {
            TSLogger.log(TAG, "Skip response for ${request.url}")
            return null
        }

        val responseData = makeResponseData(response) ?: run {
            TSLogger.log(TAG, "Skip ATD error response for ${request.url}")
            return null
        }

        // The stored pair is found by comparing its second element with the OkHttp request body
        // using equals, so storeRequestPair must have been given that same body object.
        val requestPair = javaProtoRequestPairs.find { it.second == request.body }
        val requestData = makeRequestData(response, requestPair)

        val attachedData = AttachedData(
            customClicks = attachCustomClicks.getBy(call),
            screens = attachScreens.getBy(call),
        )

        TSLogger.log(TAG, "extract data -> $requestData, $responseData")

        // The pair is removed only after the request data is built, so each stored pair serves one
        // response; pairs that never match stay in the list.
        if (requestPair != null) {
            javaProtoRequestPairs.remove(requestPair)
        }
        return Pair(
            ApiResponseInfo(
                requestData = requestData,
                responseData = responseData,
            ), attachedData)
    }

    /**
     * The generic "intercept" event is sent before custom events, and the click waiting queue is
     * checked with the clicks attached to this call.
     */
    internal fun processResponse(response: Response<*>, call: Call) {
        val (info, attachedData) = extractData(response, call) ?: return
        eventPipeline.trySend(RawEvent.makeEvent("intercept", info))
        waitingManager.checkQueue(attachedData.customClicks, info)
        val customEvents = customEventValidator.customApiBy(info.requestData.url)
        customEvents?.forEach { customEvent ->
            val info = CustomInterceptInfo(
                interceptInfo = info.toInterceptInfo(),
                screens = attachedData.screens
            )
            // Only the first binding marked multiple is used; its fromResponse flag selects the
            // response or the request body as the source JSON.
            val multipleBinding = customEvent.bodyBindings.find { it.isMultiple }
            if (multipleBinding != null) {
                val json = info.interceptInfo.run {
                    if (multipleBinding.fromResponse) responseBody else requestBody
                }
                // If the chosen body is null, control falls through to the single custom event
                // send below.
                json?.let {
                    // The lambda receives each piece split out at jsonPath and rebuilds the info
                    // with that piece replacing the chosen body.
                    eventPipeline.trySendCustomMultiple("intercept", customEvent, multipleBinding.jsonPath, json) {
                        val interceptInfo: InterceptInfo = if (multipleBinding.fromResponse) {
                            info.interceptInfo.copy(responseBody = it)
                        } else {
                            info.interceptInfo.copy(requestBody = it)
                        }
                        info.copy(interceptInfo = interceptInfo)
                    }
                    return@forEach  // the single event is not sent for this custom event
                }
            }
            // The second argument marks the event as a draft when the custom event definition is
            // one.
            eventPipeline.trySend(
                RawEvent.makeEvent("intercept", CustomEventInfo(customEvent, info)),
                customEvent.isDraft
            )
        }
    }

    /**
     * o is serialized as the request body in place of r; r must equal the OkHttp request body that
     * the later response carries.
     */
    fun storeRequestPair(o: Any, r: Any) {
        javaProtoRequestPairs.add(Pair(o, r))
    }
}
