/*
 * Turns a tracked event, held as a name, a type and a string-to-string property map, into the
 * generated SdkMessage.SdkEvent protobuf, or into KmtxDebugService.Api for network debug records.
 * toSdkEvent is the entry point. It first fills event info, then either time data or motion data,
 * then the sections chosen by the event's type and name, and last the client id. Each private fill
 * helper reads keys from the map and writes one sub-message or entry onto the same shared builder.
 * Most helpers are wrapped in ExceptionCollector.catching, but fillTimeData and toDebugApiData are
 * not. A lazily resolved Gson from the DI container parses the JSON list of active screens.
 */
package com.fenroza.trackingSystem.internal.send.model.pojo

import java.util.HashMap
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talretor.debug_service.KmtxDebugService
import com.talretor.message.SdkMessage
import com.fenroza.trackingSystem.internal.collect.model.info.AppStartTypeInfo
import com.fenroza.trackingSystem.internal.collect.model.info.ScreenInfo
import com.fenroza.trackingSystem.internal.debug.EventDebugger
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector
import com.fenroza.trackingSystem.internal.exception.ProblemCollector.Companion.fillKeyValue
import com.fenroza.trackingSystem.internal.exception.ProblemCollector.Companion.property
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.Ext.Companion.toBoolOrEmpty
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.Ext.Companion.toFloatOrEmpty
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.Ext.Companion.toIntOrEmpty
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.Ext.Companion.toLongOrEmpty
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.Ext.Companion.decryptParams
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.Ext.Companion.isMotion
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.Ext.Companion.isViewAction

/**
 * Событие
 *
 * @property metaVersion версия мета информации
 * @property type тип события
 * @property property свойства события
 */
data class Event(
    internal var metaVersion: Long = 0,
    internal val name: String,
    internal val type: String,
    internal val property: HashMap<String, String> = hashMapOf(),
) {

    /**
     * Получить свойство
     *
     * @param key ключ свойства
     */
    operator fun get(key: String): String? {
        // Returns null when the key is absent. Stored values are never null, because set removes
        // the key instead of storing null.
        return property[key]
    }

    /**
     * Привязать свойство
     *
     * @param key ключ свойства
     */
    operator fun set(key: String, value: String?) {
        // A null value deletes the key, so event[key] = null clears a property and the map holds
        // only non-null strings.
        if (value == null) {
            property.remove(key)
        } else {
            property[key] = value
        }
    }
}

// Gson instance taken from the DI container store
private val gson: Gson by lazy {
    // Resolved on first use and then cached. Casting null to Gson throws, so that first use fails
    // if the store is null or holds no Gson instance.
    DIContainer.instance.store?.firstOrNull { it is Gson } as Gson
}

/**
 * Maps the numeric type_of_start property through AppStartTypeInfo.fromCode to the protobuf start
 * type. The check lambda compares the value with the UNKNOWN code.
 */
private fun Event.fillAppInitData(builder: SdkMessage.SdkEvent.Builder) =
    ExceptionCollector.catching {
        val initDataBuilder = SdkMessage.AppInitInfo.newBuilder()

        // This when has no else branch, so it lists every AppStartTypeInfo value. Adding a value
        // to that enum requires adding a branch here.
        val type = when (
            AppStartTypeInfo.fromCode(
                (
                    property("type_of_start") {
                        it.toInt() != AppStartTypeInfo.UNKNOWN.code
                    }).toIntOrEmpty()
            )
        ) {
            AppStartTypeInfo.COLD -> SdkMessage.AppInitInfo.StartTypes.COLD
            AppStartTypeInfo.WARM -> SdkMessage.AppInitInfo.StartTypes.WARM
            AppStartTypeInfo.UNKNOWN -> SdkMessage.AppInitInfo.StartTypes.UNKNOWN
        }

        initDataBuilder.typeOfStart = type

        builder.appInitData = initDataBuilder.build()
    }

/**
 * Used for view and toggle events, and for custom events only while debugging. view_id is read
 * without a check lambda, unlike the view name and path.
 */
private fun Event.fillClickData(builder: SdkMessage.SdkEvent.Builder) =
    ExceptionCollector.catching {
        val clickInfo = SdkMessage.ClickInfo.newBuilder()
        clickInfo.id =
            property("view_id").toString()
        clickInfo.name =
            property("view_name") {
                it.isNotEmpty()
            }.toString()
        clickInfo.viewPath =
            property("view_path") {
                it.isNotEmpty()
            }.toString()

        builder.clickData = clickInfo.build()
    }

private fun Event.fillClientId(builder: SdkMessage.SdkEvent.Builder) =
    ExceptionCollector.catching {
        builder.cId =
            property("client_id").toString()
    }

private fun Event.fillCustomEventData(builder: SdkMessage.SdkEvent.Builder) =
    ExceptionCollector.catching {
        val builderCustomEventData = SdkMessage.CustomEventData.newBuilder()

        // A custom event id of 0 fails the check. The rule id below is read with no check at all.
        builderCustomEventData.customEventId = (
            property("custom_event_id") {
                it.toInt() != 0
            }
        ).toIntOrEmpty()

        builderCustomEventData.customRuleId = (
            property("custom_rule_id")
        ).toIntOrEmpty()

        // Each decoded pair from the custom parameters becomes an entry in the values map. A
        // repeated key overwrites the earlier value, as protobuf map puts replace existing
        // entries.
        decryptParams("custom") {
            builderCustomEventData.putValues(
                it.first,
                it.second
            )
        }

        builder.customEventData = builderCustomEventData.build()
    }

private fun Event.fillEventInfo(builder: SdkMessage.SdkEvent.Builder) =
    ExceptionCollector.catching {
        val builderEventInfo = SdkMessage.EventInfo.newBuilder()

        // Reads id straight from the map, skipping the checked property helper used for the other
        // fields.
        builderEventInfo.id = property["id"].toLongOrEmpty()

        builderEventInfo.name = property("event_name") {
            it.isNotEmpty()
        }.toString()

        builderEventInfo.type = property("event_type") {
            it.isNotEmpty()
        }.toString()

        builderEventInfo.action = property("event_action") {
            it.isNotEmpty()
        }.toString()

        builder.eventInfo = builderEventInfo.build()
    }

private fun Event.fillInputData(builder: SdkMessage.SdkEvent.Builder) =
    ExceptionCollector.catching {
        val builderInputInfo = SdkMessage.InputInfo.newBuilder()

        builderInputInfo.type = property("input_type") {
            it.isNotEmpty()
        }.toString()

        builderInputInfo.data = property("input_data").toString()

        builder.inputData = builderInputInfo.build()
    }

private fun Event.fillInstallData(builder: SdkMessage.SdkEvent.Builder) =
    ExceptionCollector.catching {
        val builderInstallInfo = SdkMessage.InstallInfo.newBuilder()

        builderInstallInfo.referrer = property("install_referrer").toString()

        builderInstallInfo.version = property("install_version").toString()

        builderInstallInfo.clickTimestamp = (
            property("install_click_timestamp")
        ).toLongOrEmpty()

        builderInstallInfo.beginTimestamp = (
            property("install_begin_timestamp")
        ).toLongOrEmpty()

        builderInstallInfo.gpParam = (
            property("install_gp_instant")
        ).toBoolOrEmpty()

        builderInstallInfo.error = property("install_error").toString()

        builder.installData = builderInstallInfo.build()
    }

private fun Event.fillManualData(builder: SdkMessage.SdkEvent.Builder) =
    ExceptionCollector.catching {
        val builderManualInfo = SdkMessage.ManualInfo.newBuilder()

        fillKeyValue("manual_params") {
            builderManualInfo.addManual(it).build()
        }

        builder.manualData = builderManualInfo.build()
    }

private fun Event.fillMenuData(builder: SdkMessage.SdkEvent.Builder) =
    ExceptionCollector.catching {
        val menuData = SdkMessage.MenuInfo.newBuilder()

        menuData.selectedTitle = property("selected_title").toString()

        menuData.type = property("menu_type") {
            it.isNotEmpty()
        }.toString()

        // Menu items are added only for show events. Other menu events carry just the selected
        // title and the menu type.
        if (name == "show") {
            fillKeyValue("menu_params", true) {
                menuData.addMenuItems(it).build()
            }
        }

        builder.menuData = menuData.build()
    }

/**
 * Motion events store each sample under indexed keys. A coordinate_count of 2 reads time_0,
 * time_zone_0, event_action_0, x_0 and y_0, then the same keys ending in _1.
 */
private fun Event.fillMotionData(builder: SdkMessage.SdkEvent.Builder) =
    ExceptionCollector.catching {
        val motionCoordinatesCount = (
            property("coordinate_count") {
                it.toIntOrEmpty() != 0
            }).toIntOrEmpty()

        val motionDataBuilder = SdkMessage.MotionEventsInfo.newBuilder()

        // A count of 0 adds no samples, yet motionEventsData is still set below, as an empty
        // message.
        for (i in 0 until motionCoordinatesCount) {
            val motionDataInfo = SdkMessage.MotionDataInfo.newBuilder()


            val timeDataBuilder = SdkMessage.TimeInfo.newBuilder()

            timeDataBuilder.time = (
                property("time_$i") {
                    it.isNotEmpty()
                }
            ).toLongOrEmpty()

            timeDataBuilder.timeZone = (
                property("time_zone_$i") {
                    it.isNotEmpty()
                }
            ).toIntOrEmpty()

            val timeDataInfo = timeDataBuilder.build()


            val coordinateDataBuilder = SdkMessage.CoordinateInfo.newBuilder()

            coordinateDataBuilder.type = property("event_action_$i") {
                it.isNotEmpty()
            }.toString()

            coordinateDataBuilder.x = (
                property("x_$i") {
                    it.isNotEmpty()
                }
            ).toFloatOrEmpty()

            coordinateDataBuilder.y = (
                property("y_$i") {
                    it.isNotEmpty()
                }
            ).toFloatOrEmpty()

            val coordinateDataInfo = coordinateDataBuilder.build()


            // Each sample pairs its own time and time zone with one coordinate, so samples stay
            // self-contained instead of sharing the event's timeData.
            motionDataInfo.timeData = timeDataInfo
            motionDataInfo.coordinateData = coordinateDataInfo

            val motionEvent = motionDataInfo.build()

            motionDataBuilder.addMotionEventData(motionEvent).build()
        }

        builder.motionEventsData = motionDataBuilder.build()
    }

private fun Event.fillNotificationData(builder: SdkMessage.SdkEvent.Builder) =
    ExceptionCollector.catching {
        val builderNotificationData = SdkMessage.NotificationInfo.newBuilder()

        fillKeyValue("remote_params") {
            builderNotificationData.addRemoteData(it).build()
        }

        fillKeyValue("notification_params", true) {
            builderNotificationData.addNotificationData(it).build()
        }

        // Action parameters are taken only for open events. Remote and notification parameters are
        // taken for every notification event.
        if (name == "open") {
            fillKeyValue("action_params", true) {
                builderNotificationData.addActionData(it).build()
            }
        }

        builder.notificationData = builderNotificationData.build()
    }

private fun Event.fillPagerData(builder: SdkMessage.SdkEvent.Builder) =
    ExceptionCollector.catching {
        val builderPagerData = SdkMessage.PagerInfo.newBuilder()

        // A page number of 0 fails the check, like the zero custom event id.
        builderPagerData.number = (
            property("page_number") {
                it.toInt() != 0
            }
        ).toIntOrEmpty()

        builderPagerData.title = property("page_title").toString()

        builder.pagerData = builderPagerData.build()
    }

private fun Event.fillParentScreenData(builder: SdkMessage.SdkEvent.Builder) =
    ExceptionCollector.catching {
        val builderScreenData = SdkMessage.ScreenInfo.newBuilder()

        // The placeholder values empty_parent_screen_id and empty_parent_screen_name fail the
        // check just as empty strings do.
        builderScreenData.id = property("parent_screen_id") {
            it.isNotEmpty() && it != "empty_parent_screen_id"
        }.toString()

        builderScreenData.name = property("parent_screen_name") {
            it.isNotEmpty() && it != "empty_parent_screen_name"
        }.toString()

        // Protobuf setters reject null, so an absent tag is sent as an empty string. The previous
        // and current screen helpers do the same.
        builderScreenData.screenTag = get("parent_screen_tag") ?: ""

        builder.parentScreenData = builderScreenData.build()
    }

private fun Event.fillPrevScreenNameData(builder: SdkMessage.SdkEvent.Builder) =
    ExceptionCollector.catching {
        val builderPrevScreenData = SdkMessage.ScreenInfo.newBuilder()

        // Uses the same placeholder rule as the parent screen, with the empty_prev_screen_*
        // values.
        builderPrevScreenData.id = property("prev_screen_id") {
            it.isNotEmpty() && it != "empty_prev_screen_id"
        }.toString()

        builderPrevScreenData.name = property("prev_screen_name") {
            it.isNotEmpty() && it != "empty_prev_screen_name"
        }.toString()

        builderPrevScreenData.screenTag = get("prev_screen_tag") ?: ""

        builder.prevScreenData = builderPrevScreenData.build()
    }

/**
 * Appends one key/value pair to the repeated eventParams field instead of setting a dedicated
 * sub-message. update_app can call it twice, adding install_time and then update_time as two
 * entries.
 */
private fun Event.fillRealTime(
    builder: SdkMessage.SdkEvent.Builder,
    key: String,
) =
    ExceptionCollector.catching {
        val builderKeyValue = SdkMessage.SdkKeyValue.newBuilder()
        builderKeyValue.key = key
        builderKeyValue.value = property(key) {
            it.isNotEmpty()
        }.toString()

        builder.addEventParams(builderKeyValue)
    }

/**
 * With isCheckingIds set to false, every screen id and name passes the check, including empty
 * strings and the empty_screen_* placeholders. Custom events use this mode.
 */
private fun Event.fillScreenNameData(
    builder: SdkMessage.SdkEvent.Builder,
    isCheckingIds: Boolean = true,
) =
    ExceptionCollector.catching {
        val builderScreenData = SdkMessage.ScreenInfo.newBuilder()

        builderScreenData.id =
            property("screen_id") {
                if (isCheckingIds) {
                    it.isNotEmpty() && it != "empty_screen_id"
                } else true
            }.toString()

        builderScreenData.name =
            property("screen_name") {
                if (isCheckingIds) {
                    it.isNotEmpty() && it != "empty_screen_name"
                } else true
            }.toString()

        builderScreenData.screenTag = get("screen_tag") ?: ""

        builder.screenNameData = builderScreenData.build()
    }

private fun Event.fillSystemButtonData(builder: SdkMessage.SdkEvent.Builder) =
    ExceptionCollector.catching {
        val builderSystemButtonEventInfo = SdkMessage.SystemButtonEventInfo.newBuilder()

        builderSystemButtonEventInfo.keyCode =
            property("key_code") {
                it.isNotEmpty()
            }.toString()

        builder.systemButtonEventData = builderSystemButtonEventInfo.build()
    }

/**
 * Unlike the other fill helpers, this is not wrapped in ExceptionCollector.catching, so anything
 * it throws propagates out of toSdkEvent.
 */
private fun Event.fillTimeData(builder: SdkMessage.SdkEvent.Builder) {
    val timeDataBuilder = SdkMessage.TimeInfo.newBuilder()

    timeDataBuilder.time = (
        property("time") {
            it.toLong() != 0L
        }
    ).toLongOrEmpty()

    timeDataBuilder.timeZone = (
        property("time_zone")
    ).toIntOrEmpty()

    builder.timeData = timeDataBuilder.build()
}

private fun Event.fillWebLink(builder: SdkMessage.SdkEvent.Builder) =
    ExceptionCollector.catching {
        // linkData is set only when WEB_LINK is present. Otherwise the builder keeps its default,
        // and the value is taken without a check.
        property["WEB_LINK"]?.let { link ->
            val builderLink = SdkMessage.Link.newBuilder()
            builderLink.url = link

            builder.linkData = builderLink.build()
        }
    }

/**
 * Hands the event's own map to the action, so changes made there alter this event.
 */
fun Event.properties(action: (HashMap<String, String>) -> Unit) {
    action(property)
}

/**
 * Builds the debug record of a network call from its properties. Header maps come from decoded
 * parameter pairs, and screens come from a JSON list. Nothing here is wrapped in
 * ExceptionCollector.catching.
 */
internal fun Event.toDebugApiData(): KmtxDebugService.Api {
    val apiDataBuilder = KmtxDebugService.Api.newBuilder()

    apiDataBuilder.method = property("method") { it.isNotEmpty() }.toString()

    apiDataBuilder.url = property("url") { it.isNotEmpty() }.toString()

    decryptParams("request_headers") {
        apiDataBuilder.putRequestHeaders(it.first, it.second)
    }


    apiDataBuilder.requestBody = property("request_body").toString()

    decryptParams("response_headers") {
        apiDataBuilder.putResponseHeaders(it.first, it.second)
    }

    apiDataBuilder.responseBody = property("response_body").toString()

    apiDataBuilder.responseCode = property("response_code") { it.isNotEmpty() }.toString()

    apiDataBuilder.responseMessage = property("response_message").toString()

    // A request timestamp of 0 fails the check. The custom event id below is read unchecked.
    apiDataBuilder.requestTimestamp =
        (property("request_timestamp") { it.toLong() != 0L }).toLongOrEmpty()

    apiDataBuilder.customEventId =
        (property("custom_event_id")).toLongOrEmpty()


    // A missing active_screens value falls back to an empty JSON array, so no screens are added.
    // Only the id and name of each parsed ScreenInfo are copied.
    val activeScreens = property("active_screens") ?: "[]"
    // The anonymous TypeToken keeps the List<ScreenInfo> element type, which Gson needs in order
    // to parse a generic list.
    for (screen in gson.fromJson<List<ScreenInfo>>(
        activeScreens,
        object : TypeToken<List<ScreenInfo>>() {}.type
    )) {
        val screenBuilder = SdkMessage.ScreenInfo.newBuilder()
        screenBuilder.id = screen.id
        screenBuilder.name = screen.name
        apiDataBuilder.addActiveScreens(screenBuilder.build())
    }

    return apiDataBuilder.build()
}

/**
 * Types not listed in the when below get only event info, time or motion data, and the client id.
 * Within the application type, names other than show_app, install_app and update_app add nothing
 * more.
 */
internal fun Event.toSdkEvent(): SdkMessage.SdkEvent {
    val eventContainerBuilder = SdkMessage.SdkEvent.newBuilder()

    fillEventInfo(eventContainerBuilder)

    // Motion events carry per-sample times inside motionEventsData instead of a single timeData.
    if (!isMotion()) fillTimeData(eventContainerBuilder) else fillMotionData(eventContainerBuilder)

    when (this.type) {
        "application" -> {
            when (name) {
                "show_app" -> {
                    fillAppInitData(eventContainerBuilder)
                    fillInstallData(eventContainerBuilder)
                }
                "install_app" -> {
                    fillRealTime(eventContainerBuilder, key = "install_time")
                }
                "update_app" -> {
                    // install_time is optional for update events and is sent only when present.
                    // update_time is always added.
                    if (get("install_time") != null) {
                        fillRealTime(eventContainerBuilder, key = "install_time")
                    }

                    fillRealTime(eventContainerBuilder, "update_time")
                }
            }
        }
        "activity" -> {
            fillScreenNameData(eventContainerBuilder)
            // When prev_not_exist is "true", the screen has no predecessor and prevScreenData is
            // left unset. Any other value, or no value, fills it.
            if (get("prev_not_exist") != "true") fillPrevScreenNameData(eventContainerBuilder)
        }
        "fragment",
        "dialog_fragment",
        "compose_nav_destination",
        "alert_dialog" -> {
            fillScreenNameData(eventContainerBuilder)
            if (get("prev_not_exist") != "true") fillPrevScreenNameData(eventContainerBuilder)

            // Activities have no parent screen
            if (type != "activity") fillParentScreenData(eventContainerBuilder)
        }

        "custom" -> {
            fillCustomEventData(eventContainerBuilder)
            // Custom events take the screen id and name as they are, without rejecting
            // placeholders.
            fillScreenNameData(eventContainerBuilder, isCheckingIds = false)

            // Click data is attached only when the event is a view action and the event debugger
            // is in the Started state.
            if (isViewAction() && EventDebugger.currentDebugState == EventDebugger.DebugState.Started)
                fillClickData(eventContainerBuilder)
        }

        "view",
        "toggle" -> {
            fillClickData(eventContainerBuilder)
            fillScreenNameData(eventContainerBuilder)
        }

        "menu" -> {
            fillMenuData(eventContainerBuilder)
            fillScreenNameData(eventContainerBuilder)
        }

        "web_link" -> {
            fillWebLink(eventContainerBuilder)
        }

        "input_view" -> {
            fillInputData(eventContainerBuilder)
            fillScreenNameData(eventContainerBuilder)
        }

        "page_view" -> {
            fillPagerData(eventContainerBuilder)
            fillScreenNameData(eventContainerBuilder)
        }

        "system_button" -> {
            fillSystemButtonData(eventContainerBuilder)
        }

        "notification" -> {
            fillNotificationData(eventContainerBuilder)
        }

        "manual" -> {
            fillManualData(eventContainerBuilder)
        }
    }

    // The client id is filled last, after all type-specific sections, for every event type.
    fillClientId(eventContainerBuilder)

    return eventContainerBuilder.build()
}
