/*
 * Converts tracking data between three forms: protobuf custom-event config messages, in-memory
 * models, and Room-style database entities. It also adapts collected click, toggle and
 * API-response info into the custom-event data types. Custom-event bindings and Meta sub-objects
 * are stored as Gson JSON strings in entity columns and parsed back on read. Events rebuilt from
 * prolonged-event or API-response rows get a metaVersion of -1, because those entities keep no
 * meta version.
 */
package com.fenroza.trackingSystem.internal.fill.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talretor.message.CustomEventsConfig
import com.fenroza.trackingSystem.internal.collect.meta.model.AdInfo
import com.fenroza.trackingSystem.internal.collect.meta.model.AppInfo
import com.fenroza.trackingSystem.internal.collect.meta.model.DeviceInfo
import com.fenroza.trackingSystem.internal.collect.meta.model.DisplayInfo
import com.fenroza.trackingSystem.internal.collect.meta.model.IdentityInfo
import com.fenroza.trackingSystem.internal.collect.meta.model.LocalInfo
import com.fenroza.trackingSystem.internal.collect.meta.model.SystemInfo
import com.fenroza.trackingSystem.internal.collect.model.info.ApiResponseInfo
import com.fenroza.trackingSystem.internal.collect.model.info.ClickInfo
import com.fenroza.trackingSystem.internal.collect.model.info.ToggleInfo
import com.fenroza.trackingSystem.internal.collect.model.info.custom.data.CustomClickInfo
import com.fenroza.trackingSystem.internal.collect.model.info.custom.data.CustomToggleInfo
import com.fenroza.trackingSystem.internal.collect.model.info.custom.data.InterceptInfo
import com.fenroza.trackingSystem.internal.custom_events.model.BodyBinding
import com.fenroza.trackingSystem.internal.custom_events.model.CustomEvent
import com.fenroza.trackingSystem.internal.custom_events.model.DraftCustomEvent
import com.fenroza.trackingSystem.internal.custom_events.model.Filter
import com.fenroza.trackingSystem.internal.custom_events.model.ScreenBinding
import com.fenroza.trackingSystem.internal.custom_events.model.UrlBinding
import com.fenroza.trackingSystem.internal.db.entity.ApiResponseEntity
import com.fenroza.trackingSystem.internal.db.entity.CustomEventEntity
import com.fenroza.trackingSystem.internal.db.entity.EventEntity
import com.fenroza.trackingSystem.internal.db.entity.ExceptionEntity
import com.fenroza.trackingSystem.internal.db.entity.MetaEntity
import com.fenroza.trackingSystem.internal.db.entity.ProlongedEventEntity
import com.fenroza.trackingSystem.internal.db.entity.SessionEntity
import com.fenroza.trackingSystem.internal.db.entity.UniqueEntity
import com.fenroza.trackingSystem.internal.exception.model.ExceptionData
import com.fenroza.trackingSystem.internal.send.model.pojo.Event
import com.fenroza.trackingSystem.internal.send.model.pojo.Meta

/**
 * Shared serializer for the custom-event, LocalInfo and binding mappers; the other Meta mappers
 * build a new Gson per field instead.
 */
private val gson = Gson()

/**
 * interceptInfo defaults to null, so a plain click produces a CustomClickInfo with no attached
 * request or response data.
 */
internal fun ClickInfo.toCustomClickInfo(interceptInfo: InterceptInfo? = null): CustomClickInfo =
    CustomClickInfo(
        uiElement,
        viewPath,
        screenInfo,
        interceptInfo
    )

internal fun ToggleInfo.toCustomToggleInfo() = CustomToggleInfo(
    uiElement,
    viewPath,
    screenInfo,
    isOn
)

// Proto message mappers
internal fun CustomEventsConfig.SdkCustomEvents.toLocal() = com.fenroza.trackingSystem.internal.custom_events.model.CustomEventsConfig(
    timeRange,
    customEventsList.map { it.toLocal() }
)

/**
 * screenTag is passed by name because the parameter between ruleId and screenTag keeps its default
 * here; toLocalDraft fills that slot with true instead.
 */
internal fun CustomEventsConfig.SdkCustomEvent.toLocal() = CustomEvent(
    id, type, action,
    viewId, viewPath,
    screen, urlRegex,
    urlBindingsList.map { it.toLocal() }, bodyBindingsList.map { it.toLocal() },
    bindScreen.toLocal(), ruleId,
    screenTag = screenTag
)

internal fun CustomEventsConfig.UrlBinding.toLocal() = UrlBinding(
    pathIndex, queryKey, key, urlRegex,
    filter?.toLocal(), isMultiple, isGlobal
)

internal fun CustomEventsConfig.BodyBinding.toLocal() = BodyBinding(
    jsonPath, bindViewId, bindViewPath, fromResponse, key, urlRegex, bindValueForKey,
    filter?.toLocal(), isMultiple, isGlobal
)

/**
 * filterType is kept as its enum constant name string, so the local Filter does not depend on the
 * proto enum type.
 */
internal fun CustomEventsConfig.Filtering.toLocal() = Filter(
    prevKey, pathIndex, queryKey,
    jsonPath, fromResponse, filterType.name
)

internal fun CustomEventsConfig.ScreenBinding.toLocal() = ScreenBinding(screensList)

/**
 * The binding lists are written with an explicit TypeToken so Gson records the declared element
 * types. The result is three JSON text columns that CustomEventEntity.toLocal reads back with
 * matching tokens.
 */
internal fun CustomEvent.toDb() = CustomEventEntity(
    id, type, action,
    viewId, viewPath,
    screen, urlRegex,
    gson.toJson(urlBindings, object : TypeToken<List<UrlBinding>>() {}.type),
    gson.toJson(bodyBindings, object : TypeToken<List<BodyBinding>>() {}.type),
    gson.toJson(screenBinding), ruleId, screenTag
)


/**
 * Goes through the local model, so a proto event reaches the database in exactly the same form as
 * CustomEvent.toDb produces.
 */
internal fun CustomEventsConfig.SdkCustomEvent.toDb(): CustomEventEntity = toLocal().toDb()

/**
 * A null binding column is read as an empty list, or as a ScreenBinding with no screens, instead
 * of being passed on as null.
 */
internal fun CustomEventEntity.toLocal(): CustomEvent {
    return CustomEvent(
        id, type, action,
        viewId, viewPath, screen,
        urlRegex,
        urlBindings?.let { gson.fromJson<List<UrlBinding>>(it, object : TypeToken<List<UrlBinding>>() {}.type) }
            ?: emptyList(),
        bodyBindings?.let { gson.fromJson<List<BodyBinding>>(it, object : TypeToken<List<BodyBinding>>() {}.type) }
            ?: emptyList(),
        screenBinding?.let { gson.fromJson<ScreenBinding>(it, object : TypeToken<ScreenBinding>() {}.type) }
            ?: ScreenBinding(emptyList()),
        ruleId,
        screenTag = screenTag
    )
}

/**
 * Builds the same CustomEvent as SdkCustomEvent.toLocal but passes true positionally for the flag
 * after ruleId, then pairs the event with originalCustomId in a DraftCustomEvent.
 */
internal fun CustomEventsConfig.SdkCustomEvent.toLocalDraft(originalCustomId: Int): DraftCustomEvent {
    val event = CustomEvent(
        id, type, action,
        viewId, viewPath,
        screen, urlRegex,
        urlBindingsList.map { it.toLocal() }, bodyBindingsList.map { it.toLocal() },
        bindScreen.toLocal(), ruleId, true, screenTag
    )

    return DraftCustomEvent(
        event,
        originalCustomId
    )
}


// Others
internal fun Event.toDb() = EventEntity(
    metaVersion = metaVersion,
    name = name, type = type, property = property
)

internal fun Event.toProlongedEventEntity() = ProlongedEventEntity(
    name = name, type = type, property = property
)

/**
 * The prolonged entity stores no meta version, so -1 is filled in; toEventEntity below uses the
 * same value.
 */
internal fun ProlongedEventEntity.toLocal(): Event = Event(
    metaVersion = -1L, name = name, type = type, property = property
)

internal fun ProlongedEventEntity.toEventEntity(): EventEntity = EventEntity(
    metaVersion = -1L, name = name, type = type, property = property
)

internal fun EventEntity.toProlongedEventEntity() = ProlongedEventEntity(name = name, type = type, property = property)

/**
 * The bodies come from the entity's property map under request_body and response_body. A missing
 * key gives a null body, as a Map lookup does.
 */
internal fun ApiResponseEntity.toInterceptInfo(): InterceptInfo = InterceptInfo(
    url = url,
    requestBody = property["request_body"],
    responseBody = property["response_body"]
)

internal fun ApiResponseInfo.toInterceptInfo(): InterceptInfo = InterceptInfo(
    url = this.requestData.url,
    requestBody = this.requestData.body,
    responseBody = this.responseData.body
)

internal fun EventEntity.toLocal() = Event(
    metaVersion = metaVersion,
    name = name, type = type, property = property
)

/**
 * Requires a "url" entry in property; without one the !! throws a NullPointerException. The
 * screens field starts empty.
 */
internal fun Event.toApiResponseEntity() = ApiResponseEntity(
    name = name, type = type,
    url = property["url"]!!, property = property,
    screens = ""
)

/**
 * apply changes the entity's own property map, adding url and active_screens to it, and the
 * returned Event holds that same map. Converting one entity twice overwrites the same two keys.
 */
internal fun ApiResponseEntity.toLocal() = Event(
    metaVersion = -1L,
    name = name, type = type,
    property = property.apply {
        put("url", url)
        put("active_screens", screens)
    }
)

/**
 * Converts each row in order with EventEntity.toLocal, keeping metaVersion from the row.
 */
internal fun List<EventEntity>.toLocalList() = map { it.toLocal() }

/**
 * Only error, trace and timestamp are written; count is not set here, and toLocal reads it back
 * from the entity.
 */
internal fun ExceptionData.toDb() = ExceptionEntity(
    error = error,
    trace = trace,
    timestamp = timestamp
)

internal fun ExceptionEntity.toLocal() = ExceptionData(
    error = error,
    trace = trace,
    count = count,
    timestamp = timestamp
)

/**
 * Each info object becomes its own JSON column, and identity is reduced to identityId.
 * MetaEntity.toLocal reverses this field by field with the matching classes.
 */
internal fun Meta.toDb(): MetaEntity = MetaEntity(
    version = version,
    identityId = identityInfo.identityId,
    appInfo = Gson().toJson(appInfo),
    deviceInfo = Gson().toJson(deviceInfo),
    systemInfo = Gson().toJson(systemInfo),
    displayInfo = Gson().toJson(displayInfo),
    adInfo = Gson().toJson(adInfo),
    localInfo = Gson().toJson(localInfo),
    additional = additionalInfo.additional,
    timestamp = timestamp
)

/**
 * Fields are set on a freshly constructed Meta. The stored additional entries are merged into its
 * existing map with putAll, so any defaults that a new Meta already holds stay unless a stored key
 * replaces them.
 */
internal fun MetaEntity.toLocal(): Meta = Meta().apply {
    version = this@toLocal.version
    identityInfo = IdentityInfo(this@toLocal.identityId)
    appInfo = Gson().fromJson(this@toLocal.appInfo, AppInfo::class.java)
    deviceInfo = Gson().fromJson(this@toLocal.deviceInfo, DeviceInfo::class.java)
    systemInfo = Gson().fromJson(this@toLocal.systemInfo, SystemInfo::class.java)
    displayInfo = Gson().fromJson(this@toLocal.displayInfo, DisplayInfo::class.java)
    adInfo = Gson().fromJson(this@toLocal.adInfo, AdInfo::class.java)
    localInfo = gson.fromJson(this@toLocal.localInfo, LocalInfo::class.java)
    additionalInfo.additional.putAll(this@toLocal.additional)
    timestamp = this@toLocal.timestamp
}

/**
 * A session is stored only as its uuid; toSessionEntity below rebuilds the entity from that
 * string.
 */
internal fun SessionEntity.asString() = uuid

internal fun String.toSessionEntity() = SessionEntity(uuid = this)

/**
 * first becomes name and second becomes value; UniqueEntity.toLocal rebuilds the Pair in the same
 * order.
 */
internal fun Pair<String, String>.toUniqueEntity() =
    UniqueEntity(name = this@toUniqueEntity.first, value = this@toUniqueEntity.second)

internal fun UniqueEntity.toLocal() = Pair(name, value)
