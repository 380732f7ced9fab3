/*
 * Turns a JSON object into one of a fixed set of request models, choosing the class from the
 * object's own "type" member. The member is stripped, the matching class is looked up by its
 * printed name, and a plain Gson deserializes the remaining fields into it.
 */
package de.lanvivex.kmtx.data.remote.model.request

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import de.lanvivex.kmtx.data.remote.model.request.input.InputErrorRequest
import de.lanvivex.kmtx.data.remote.model.request.input.InputValueRequest
import de.lanvivex.kmtx.data.remote.model.request.input.VisibleInputsRequest
import de.lanvivex.kmtx.data.remote.model.request.product.ProductReceivedRequest
import de.lanvivex.kmtx.data.remote.model.request.product.ProductRequest
import de.lanvivex.kmtx.data.remote.model.request.system.AppInstallRequest
import de.lanvivex.kmtx.data.remote.model.request.system.AppUpdateRequest
import de.lanvivex.kmtx.data.remote.model.request.system.ScreenOpenRequest
import de.lanvivex.kmtx.data.remote.model.request.system.StartSessionRequest
import de.lanvivex.kmtx.data.remote.model.request.system.StopSessionRequest
import unnamed.RequestModel
import java.lang.reflect.Type

/**
 * Custom deserialization class of JSON to API request data model
 *
 * @property requestClasses - request data models
 */
class ContentDeserializer<T : RequestModel> : JsonDeserializer<T> {

    /**
     * Lookup is a linear scan, so each class must appear here before JSON naming it can be read.
     */
    private val requestClasses: ArrayList<Class<out RequestModel>> = arrayListOf(
            AppInstallRequest::class.java,
            AppUpdateRequest::class.java,
            BaseRequest::class.java,
            CustomEventRequest::class.java,
            InputErrorRequest::class.java,
            InputValueRequest::class.java,
            LoginRequest::class.java,
            SubmitRequest.SubmitRequestInfo::class.java,
            OrderCreateRequest::class.java,
            ProductReceivedRequest::class.java,
            ProductRequest::class.java,
            ScreenOpenRequest::class.java,
            SearchRequest::class.java,
            StartSessionRequest::class.java,
            StopSessionRequest::class.java,
            SubmitRequest::class.java,
            VisibleInputsRequest::class.java,
    )

    /**
     * The Type argument is ignored, and the concrete class comes only from the JSON. A non-object
     * element or a missing "type" member raises an exception before the lookup.
     */
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): T {
        val jsonObject = json.asJsonObject
        // The "type" member must name a listed class exactly as Class.toString() prints it, e.g.
        // "class de.lanvivex.kmtx.data.remote.model.request.SubmitRequest$SubmitRequestInfo" for
        // the nested class.
        val className = jsonObject.get("type").asString
        // Removing the member keeps it out of the target's fields, and it also modifies the
        // caller's JSON element.
        jsonObject.remove("type")

        val clazz: Class<*> =
            requestClasses.firstOrNull { clazz -> clazz.toString() == className }
                    ?: throw JsonParseException("this class was not found in listed classes")
        // The new Gson carries none of the caller's registered adapters. The cast to T is
        // unchecked, so a class that does not fit T fails only where the result is used.
        return Gson().fromJson(jsonObject, clazz) as T

    }
}
