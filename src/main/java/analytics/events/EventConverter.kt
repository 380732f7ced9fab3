/*
 * Turns saved analytics parameter maps into typed request objects for sending. toGeneralEvents
 * walks a map of saved events and copies each one. It pulls the "list_event_type" key out of the
 * copy and hands the rest to createEvent, which picks the matching mapper. It then pairs the
 * request with the analytics name from EventNameMapper. Custom events are built here directly,
 * while every other type is delegated to its own mapper object.
 */
package analytics.events

import app.basket.EventNameMapper
import app.basket.ValueConverter
import de.lanvivex.kmtx.data.remote.model.request.CustomEventRequest
import de.lanvivex.kmtx.data.remote.model.request.general.GeneralEvent
import app.errors2.NestedMessageException
import input.InputEventMapper
import app.analytics10.EventRequestMapper
import loginmap.LoginRequestMapper
import app.analytics.order.OrderCreateMapper
import app.analytics9.ProductMapper
import request.BaseEventRequest
import app.search3.SearchRequestFactory

internal object EventConverter : ValueConverter() {

    /**
     * Removes client_id, event_time and SCREEN_NAME from the caller's map, so only the remaining
     * keys reach withParams. Event time is set on the builder only when the key is present.
     */
    fun createCustomEvent(parameters: MutableMap<String, Any?>): CustomEventRequest {
        val clientId = toInt(parameters.removeValue("client_id"))
        val builder = CustomEventRequest.Builder("app.custom", clientId = clientId)
        val eventTime = parameters.removeValue("event_time")
        if (eventTime != null) { builder.withEventTime(toLong(eventTime)) }
        return builder
            .withScreenName(convertToString(parameters.removeValue("SCREEN_NAME")))
            .withParams(parameters)
            .build()
    }

    fun toGeneralEvents(parameters: Map<String, Map<String, Any?>>): List<GeneralEvent> {
        val generalEvents = ArrayList<GeneralEvent>(parameters.size)
        for (saved in parameters) {
            // Copies each inner map, so removing list_event_type here leaves the caller's saved
            // events untouched.
            val params = saved.value.toMutableMap()
            val type = convertToString(params.removeValue("list_event_type"))
            val eventRequest = createEvent(type, params)
            // The analytics name is derived from the same type string that chose the request
            // mapper.
            val eventName = EventNameMapper.toAnalyticsName(type)
            generalEvents.add(GeneralEvent(eventRequest, eventName))
        }
        return generalEvents
    }

    /**
     * Type strings must match exactly, case included, so "APP_START" and "authorization" differ in
     * style but both are literal keys. Any other value throws NestedMessageException, which aborts
     * the whole toGeneralEvents conversion.
     */
    fun createEvent(type: String, params: MutableMap<String, Any?>): BaseEventRequest = when (type) {
        "CUSTOM_KMTX_EVENT"    -> createCustomEvent(params)
        "APP_START"            -> EventRequestMapper.toStartSessionRequest(params)
        "APP_STOP"             -> EventRequestMapper.toStopSessionRequest(params)
        "SCREEN_OPEN"          -> EventRequestMapper.toScreenOpenRequest(params)
        "APP_INSTALL"          -> EventRequestMapper.toAppInstallRequest(params)
        "APP_UPDATE"           -> EventRequestMapper.toAppUpdateRequest(params)
        "authorization"        -> LoginRequestMapper.toLoginRequest(params)
        "search"               -> SearchRequestFactory.buildSearchRequest(params)
        "PRODUCT_IMPRESSION"   -> ProductMapper.toProductReceivedRequest(params)
        "product_remove"       -> ProductMapper.toProductRequestFromParams(params)
        "product_add"          -> ProductMapper.toProductRequest(params)
        "order_create"         -> OrderCreateMapper.toOrderCreateRequest(params)
        "INPUT_SELECTED"       -> InputEventMapper.inputSelected(params)
        "INPUT_CHANGE"         -> InputEventMapper.inputChange(params)
        "INPUT_ERROR"          -> InputEventMapper.inputError(params)
        "SUBMIT"               -> InputEventMapper.submit(params)
        "ALL_VISIBLE_INPUT"    -> InputEventMapper.allVisibleInput(params)
        else -> throw NestedMessageException("Unknown event type $type")
    }

}
