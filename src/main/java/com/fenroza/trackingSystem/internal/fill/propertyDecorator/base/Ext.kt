/*
 * Shared helpers for the tracking pipeline. They gate suspend callbacks on a raw event's type and
 * action, parse strings leniently with a fallback to zero, false or an empty string, read and
 * clear notification extras on an Activity intent, and trim stack traces to frames from the
 * library's own package. The central piece is the HashMap fillInfo, which converts each requested
 * key by its declared Type and calls the body only when at least one converted value is not a
 * default. Event.fillInfo calls fillInfo with the event's property as receiver.
 */
package com.fenroza.trackingSystem.internal.fill.propertyDecorator.base

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.MotionEvent
import android.view.View

import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.collect.model.info.NotificationActionInfo
import com.fenroza.trackingSystem.internal.send.model.pojo.Event
import com.fenroza.trackingSystem.internal.utils.UIElementPath
import com.fenroza.trackingSystem.internal.utils.instanceOf

import java.math.BigInteger

internal class Ext {
    /**
     * Chooses how fillInfo parses each key's raw string value.
     */
    enum class Type { STRING, BOOL, INT, DOUBLE, FLOAT, LONG, BIG_INT }

    companion object {
        private const val PACKAGE_NAME = "com.fenroza.trackingSystem"

        // Returns the lambda's result, or the default when it throws or yields null
        private fun <T> (() -> T?).isException(default: T): T = kotlin.runCatching { invoke() }.getOrNull() ?: default

        /**
         * Runs process only for "show" actions on fragment or activity events. Any other event
         * skips it without error.
         */
        internal suspend inline fun RawEvent<*>.screenIsOpen(noinline process: suspend () -> Unit) {
            eventRestriction(
                (
                    type == "fragment" &&
                        action == "show"
                ) || (
                    type == "activity" &&
                        action == "show"
                ),
                process
            )
        }

        internal suspend inline fun RawEvent<*>.isFragments(noinline process: suspend () -> Unit) {
            eventRestriction(type == "fragment" || type == "dialog_fragment", process)
        }

        internal suspend inline fun RawEvent<*>.applicationIsOpen(noinline process: suspend () -> Unit) {
            eventRestriction(type == "application" && action == "show_app", process)
        }

        /**
         * Null or unparsable input yields 0, e.g. "12a" throws NumberFormatException, which is
         * caught and becomes 0.
         */
        internal fun String?.toIntOrEmpty(): Int = { this?.toInt() }.isException(0)

        /**
         * toBoolean does not throw, so any text other than a case-insensitive "true" gives false.
         */
        internal fun String?.toBoolOrEmpty(): Boolean = { this?.toBoolean() }.isException(false)

        internal fun String?.toDoubleOrEmpty(): Double = { this?.toDouble() }.isException(0.0)

        internal fun String?.toFloatOrEmpty(): Float = { this?.toFloat() }.isException(0F)

        internal fun String?.toLongOrEmpty(): Long = { this?.toLong() }.isException(0)

        /**
         * Parsing goes through BigInteger, but the result is a Long from toLong, which keeps only
         * the low 64 bits. For example, "18446744073709551617" (2^64 + 1) becomes 1.
         */
        internal fun String?.toBigIntegerOrEmpty(): Long = { this?.toBigInteger()?.toLong() }.isException(BigInteger("0").toLong())

        /**
         * Only null or "" is replaced. A blank "  " is returned unchanged.
         */
        internal fun String?.isNullOrEmptyMessage(message: String = ""): String = if (isNullOrEmpty()) message else this!!

        internal fun isDropDown(path: UIElementPath) = path.defaultPath.contains("DropDownListView")

        internal fun Event.fillInfo(map: Map<String, Type>, body: (map: Map<String, Any>) -> Unit) = with(property) {
            fillInfo(map, body)
        }

        // Runs the action only when the condition holds
        private suspend fun eventRestriction(condition: Boolean, action: suspend () -> Unit) {
            if (condition) {
                action()
            }
        }

        /**
         * The message is also returned when the lambda throws.
         */
        internal fun (() -> String).isExceptionMessage(message: String) = kotlin.runCatching { this().isNullOrEmptyMessage(message) }.getOrDefault(message)

        private val Activity.notificationId: String get() = intent.getStringExtra("notification_id") ?: ""

        private val Activity.actionId: String get() = intent.getStringExtra("action_id") ?: ""

        @Suppress("UNCHECKED_CAST")
        private val Activity.remoteMessageData: HashMap<String, String>? get() = intent.getSerializableExtra("remote_message_data") as? HashMap<String, String>

        internal val Activity.notificationActionInfo: NotificationActionInfo
            get() = NotificationActionInfo(notificationId, actionId, remoteMessageData)

        internal val Any.className get() = this.javaClass.name

        internal val Any.simpleClassName get() = this.javaClass.simpleName

        fun View.isMenuView(): Boolean = this.instanceOf("androidx.appcompat.view.menu.ActionMenuItemView") || this.instanceOf("androidx.appcompat.view.menu.ListMenuItemView")

        /**
         * The trace is split on "\n\t". The code keeps the header segment and any frame segments
         * that mention the package name, then joins them with newlines and caps the result at 2000
         * characters.
         */
        fun Throwable.refinedTrace(): String = this.stackTraceToString().split("\n\t").toList().filterIndexed { index, s ->
            (index == 0 || s.contains(PACKAGE_NAME))
        }.joinToString("\n").take(2000)

        internal fun Throwable.message(default: String = ""): String = message?.isNullOrEmptyMessage(default) ?: default

        /**
         * Walks the baseContext chain until it finds an Activity. A base that is not a
         * ContextWrapper ends the walk with null.
         */
        fun activityFromWrapper(context: Context?): Activity? {
            return when (context) {
                is Activity -> {
                    context
                }
                is ContextWrapper -> {
                    context.baseContext.let {
                        activityFromWrapper(it as? ContextWrapper)
                    }
                }
                else -> null
            }
        }

        /**
         * The block receives a copy from obtain, which is recycled right after the block returns.
         * The block must not keep a reference to it.
         */
        fun MotionEvent?.safeObtain(block: (MotionEvent) -> Unit) {
            this?.let { event: MotionEvent ->
                MotionEvent.obtain(event).also(block).recycle()
            }
        }

        /**
         * True only when all three notification extras are present and the message data map is
         * non-empty.
         */
        internal fun Activity.isOpenFromNotification() = (notificationId.isNotEmpty() && actionId.isNotEmpty() && remoteMessageData.isNullOrEmpty().not())

        /**
         * Gives the simple class name and method of the topmost frame inside the package, e.g.
         * "Ext.fillInfo". It is empty when no frame matches.
         */
        fun Throwable.refinedTraceTitle(): String = stackTrace.find {
            it.className.contains(PACKAGE_NAME)
        }?.let { trace ->
            "${trace.className.substringAfterLast('.')}.${trace.methodName}"
        }.orEmpty()

        /**
         * Removing these extras makes later isOpenFromNotification checks on the same intent
         * return false.
         */
        internal fun Activity.clearNotificationActionInfo() {
            intent.removeExtra("notification_id")
            intent.removeExtra("action_id")
            intent.removeExtra("remote_message_data")
        }

        internal fun HashMap<String, String>.fillInfo(map: Map<String, Ext.Type>, body: (map: Map<String, Any>) -> Unit) {
            val filled = mutableMapOf<String, Any>()
            var shouldSend = false
            // Every key in map is written to filled, including missing ones, which get their
            // type's default.
            for ((key, value) in map) {
                val param = get(key)
                val fill = when (value) {
                    Ext.Type.STRING -> param ?: ""
                    Ext.Type.INT -> param.toIntOrEmpty()
                    Ext.Type.BOOL -> param.toBoolOrEmpty()
                    Ext.Type.DOUBLE -> param.toDoubleOrEmpty()
                    Ext.Type.FLOAT -> param.toFloatOrEmpty()
                    Ext.Type.LONG -> param.toLongOrEmpty()
                    Ext.Type.BIG_INT -> param.toBigIntegerOrEmpty()
                }
                filled[key] = fill
                // One non-default value is enough to send. For example, a missing STRING key plus
                // an INT of "-3" yields "" and -3, neither of which counts, so the body is not
                // called.
                if (fill.isNotDefaultValue()) {
                    shouldSend = true
                }
            }
            if (shouldSend) {
                body(filled)
            }
        }

        /**
         * Numbers count only when positive, so negative values are treated like defaults. Types
         * that are not listed return false.
         */
        private fun Any?.isNotDefaultValue(): Boolean {
            return when (this@isNotDefaultValue) {
                is String -> this@isNotDefaultValue.isNotEmpty()
                is Boolean -> this@isNotDefaultValue == true
                is Int -> this@isNotDefaultValue > 0
                is Double -> this@isNotDefaultValue > 0.0
                is Float -> this@isNotDefaultValue > 0F
                is Long -> this@isNotDefaultValue > 0L
                else -> false
            }
        }

        /**
         * Float.toString does not throw, so in practice only a null receiver gives "0".
         */
        internal fun Float?.toStringOrZero(): String = { this?.toString() }.isException("0")
    }
}
