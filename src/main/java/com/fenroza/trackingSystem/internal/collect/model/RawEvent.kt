/*
 * Builds tracking events that pair an action string, a type tag and a payload with a string id.
 * The companion's overloaded makeEvent factories choose the type tag from the payload's class, and
 * a few also fix the action. Every constructor call without an explicit id takes one from
 * generateId. That method shares lastEventTime across all events, so ids issued through it
 * increase even when several events land in the same millisecond.
 */
package com.fenroza.trackingSystem.internal.collect.model

import android.os.Build
import com.fenroza.trackingSystem.internal.collect.model.info.ActivityInfo
import com.fenroza.trackingSystem.internal.collect.model.info.AlertDialogInfo
import com.fenroza.trackingSystem.internal.collect.model.info.ApiResponseInfo
import com.fenroza.trackingSystem.internal.collect.model.info.ClickInfo
import com.fenroza.trackingSystem.internal.collect.model.info.ComposeScreenInfo
import com.fenroza.trackingSystem.internal.collect.model.info.DialogFragmentXInfo
import com.fenroza.trackingSystem.internal.collect.model.info.FragmentInfo
import com.fenroza.trackingSystem.internal.collect.model.info.KeyEventInfo
import com.fenroza.trackingSystem.internal.collect.model.info.MenuInfo
import com.fenroza.trackingSystem.internal.collect.model.info.MotionEventInfo
import com.fenroza.trackingSystem.internal.collect.model.info.NotificationActionInfo
import com.fenroza.trackingSystem.internal.collect.model.info.NotificationInfo
import com.fenroza.trackingSystem.internal.collect.model.info.PageViewInfo
import com.fenroza.trackingSystem.internal.collect.model.info.PerformanceInfo
import com.fenroza.trackingSystem.internal.collect.model.info.ShowAppInfo
import com.fenroza.trackingSystem.internal.collect.model.info.ToggleInfo
import com.fenroza.trackingSystem.internal.collect.model.info.WebLinkInfo
import com.fenroza.trackingSystem.internal.collect.model.info.custom.CustomEventInfo
import com.fenroza.trackingSystem.internal.collect.model.info.input.InputViewInfo
import java.time.Instant
import java.util.concurrent.locks.ReentrantLock

/**
 * 原始事件数据实体类
 *
 * 提供创建事件对象的方法
 * @param action 动作类型
 * @param type 类型
 * @param data 数据
 */
internal data class RawEvent<T>(
    val action: String,
    val type: String,
    val data: T,
    val id: String = generateId()
) {
    companion object {

        /**
         * Holds the last id handed out, as a millisecond value; it is read and written only inside
         * the synchronized block.
         */
        @Volatile
        private var lastEventTime = 0L
        private val lock = ReentrantLock()

        // 生成唯一且递增的事件 id（毫秒时间戳）
        private fun generateId(): String {
            // Synchronizes on lock so that concurrent callers cannot read the same lastEventTime
            // and return duplicate ids.
            return synchronized(lock) {
                // Both branches give epoch milliseconds; Instant is used only on API 26 and above,
                // where java.time exists.
                val currentTime = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Instant.now().toEpochMilli()
                else System.currentTimeMillis()
                // When the clock has not passed the last id, the id is bumped by one instead. For
                // example, three calls at clock 1000, 1000, 1001 give "1000", "1001", "1002": the
                // third reading of 1001 is not greater than 1001. The same bumping keeps ids
                // rising if the clock goes backwards.
                if (currentTime > lastEventTime) {
                    lastEventTime = currentTime
                    currentTime.toString()
                } else {
                    lastEventTime += 1L
                    lastEventTime.toString()
                }
            }
        }

        /**
         * JvmStatic lets Java callers reach each factory as a static method on RawEvent.
         */
        @JvmStatic
        fun makeEvent(action: String, data: FragmentInfo) = RawEvent(action, "fragment", data)
        /**
         * Application events with no payload carry Unit as their data.
         */
        @JvmStatic
        internal fun makeEvent(action: String) = RawEvent(action, "application", Unit)

        @JvmStatic
        fun <T> makeEvent(action: String, data: MenuInfo<T>) = RawEvent(action, "menu", data)

        /**
         * Shares the "application" type tag with the payload-less overload; the two differ only by
         * data.
         */
        @JvmStatic
        internal fun makeEvent(action: String, data: ShowAppInfo) = RawEvent(action, "application", data)

        /**
         * The ClickInfo and ToggleInfo overloads declare RawEvent<*>, so callers do not see the
         * payload type.
         */
        @JvmStatic
        fun makeEvent(action: String, data: ClickInfo): RawEvent<*> = RawEvent(action, "view", data)
        @JvmStatic
        internal fun makeEvent(action: String, data: ActivityInfo) = RawEvent(action, "activity", data)
        @JvmStatic
        fun makeEvent(action: String, data: ToggleInfo): RawEvent<*> = RawEvent(action, "toggle", data)
        @JvmStatic
        internal fun makeEvent(action: String, data: DialogFragmentXInfo) = RawEvent(action, "dialog_fragment", data)
        @JvmStatic
        fun makeEvent(action: String, data: AlertDialogInfo) = RawEvent(action, "alert_dialog", data)
        @JvmStatic
        internal fun makeEvent(action: String, data: ComposeScreenInfo) = RawEvent(action, "compose_nav_destination", data)

        @JvmStatic
        fun makeEvent(action: String, data: InputViewInfo) = RawEvent(action, "input_view", data)

        @JvmStatic
        internal fun makeEvent(action: String, data: KeyEventInfo) = RawEvent(action, "system_button", data)

        @JvmStatic
        fun makeEvent(action: String, data: PageViewInfo) = RawEvent(action, "page_view", data)

        @JvmStatic
        internal fun makeEvent(action: String, data: MotionEventInfo) = RawEvent(action, "motion", data)

        @JvmStatic
        fun makeEvent(action: String, data: ApiResponseInfo) = RawEvent(action, "api_response", data)

        /**
         * Takes the map first; a null or omitted action becomes "action", and the type is always
         * "manual".
         */
        @JvmStatic
        internal fun makeEvent(data: HashMap<String, String>, action: String? = null) =
            RawEvent(action ?: "action", "manual", data)

        /**
         * The notification overloads fix the action: "show" for NotificationInfo and "open" for
         * NotificationActionInfo, both with type "notification".
         */
        @JvmStatic
        fun makeEvent(data: NotificationInfo) = RawEvent("show", "notification", data)

        @JvmStatic
        fun makeEvent(data: NotificationActionInfo) = RawEvent("open", "notification", data)

        @JvmStatic
        fun makeEvent(action: String, data: PerformanceInfo) = RawEvent(action, "performance", data)

        /**
         * Web link events always use the action "open".
         */
        @JvmStatic
        fun makeEvent(link: WebLinkInfo) = RawEvent("open", "web_link", link)
        @JvmStatic
        fun makeEvent(action: String, data: CustomEventInfo) = RawEvent(action, "custom", data)
    }

    /**
     * Replaces the data class's generated toString, putting id first.
     */
    override fun toString(): String {
        return "id -> $id, action -> $action, type -> $type, data -> $data"
    }
}
