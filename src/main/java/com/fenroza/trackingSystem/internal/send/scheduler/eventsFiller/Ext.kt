/*
 * Gathers small helpers for the event filler: predicates that classify events by type, name or
 * property, and helpers for install store, package info, time zone, ids and view bounds. The
 * encryptParams helper packs a map into numbered "key~index" entries; the two decryptParams
 * overloads walk a map, use decryptValue to pick out matching entries, and pass each decoded pair
 * to a callback. Every helper is stateless apart from the fixed stores table.
 */
package com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.view.View
import android.view.ViewParent
import androidx.fragment.app.Fragment
import com.fenroza.trackingSystem.internal.collect.model.info.TimeInfo
import com.fenroza.trackingSystem.internal.collect.state.Action
import com.fenroza.trackingSystem.internal.collect.state.EventType
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.Ext.Companion.toLongOrEmpty
import com.fenroza.trackingSystem.internal.send.model.pojo.Event
import com.fenroza.trackingSystem.internal.utils.TSLogger
import com.fenroza.trackingSystem.internal.utils.instanceOf
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.TimeUnit

class Ext {

    companion object {

        /**
         * Pairs each installer package name with a store label. getStore takes the first pair
         * whose package equals the installer exactly.
         */
        private val stores = listOf(
            "com.huawei.appmarket" to "huawei",
            "com.android.vending" to "google",
            "com.amazon.venezia" to "amazon",
            "com.sec.android.app.samsungapps" to "samsung",
        )

        internal const val NONE_VALUE = "none"
        /**
         * getOffset includes daylight saving at the given instant, and toHours truncates toward
         * zero, so a +5:30 offset (19800000 ms) gives 5 and a -3:30 offset gives -3.
         */
        internal fun timeZone(time: Long): Long {
            val timeZone = TimeZone.getDefault()
            val offset = timeZone.getOffset(time)
            return TimeUnit.MILLISECONDS.toHours(offset.toLong())
        }


        internal val versionLibrary
            get() = "1.17.5"

        internal fun Event.isCE() = type == "custom"
        internal fun Event.isOpenScreen() = Action.openScreen.contains(name)
        internal fun Event.isScreen() = type.isScreen()
        internal fun String.isScreen() = EventType.screens.contains(this)
        internal fun Event.isVPPage() = property["is_pager"] == "true"
        internal fun String.isNotification() = this == "notification"
        internal fun String.isPage() = EventType.pages.contains(this)
        internal fun String.isDialog() = EventType.dialogs.contains(this)
        internal fun Event.isInput() = type == "input_view"
        internal fun String.isOpenScreen() = Action.openScreen.contains(this)
        /**
         * Starts at this view's parent, so a view is not its own child. It matches an ancestor at
         * any depth and returns false once the chain ends at null.
         */
        fun View.isChildOf(v: View): Boolean {
            var current: ViewParent? = this.parent
            while (current != null) {
                if (current == v) {
                    return true
                }
                current = current.parent
            }
            return false
        }

        /**
         * An empty list gives false. Otherwise only the first event's name decides the result.
         */
        internal fun isOpenApplication(events: List<Event>): Boolean {
            return events.isNotEmpty() && events.first().name != "hide_app"
        }

        /**
         * Matches by fully qualified class name strings through instanceOf, so neither library has
         * to be a compile-time dependency here.
         */
        fun Fragment.isNonUIFragment(): Boolean {
            return this.instanceOf("androidx.navigation.fragment.NavHostFragment")
                    || this.instanceOf("com.bumptech.glide.manager.SupportRequestManagerFragment")
        }

        fun Event.isNavHostEvent() : Boolean {
            // A missing screen_name gives null, and the == true check turns that into false.
            return this.property["screen_name"]?.contains("NavHostFragment") == true
        }

        internal fun Event.isMotion() : Boolean {
            return this.type == "motion"
        }

        internal fun Event.isSystemButton()  =
            this.type == "system_button"

        internal fun Event.isApi()  =
            this.type == "api_response"

        internal fun Event.isViewAction() =
            name == "click" || name == "on" || name == "off"

        /**
         * Joins with an underscore and lowercases with the default locale, so type "Button" and
         * action "Click" give "button_click".
         */
        internal fun makeEventName(type: String, action: String): String {
            return "${type}_$action".lowercase(Locale.getDefault())
        }

        /**
         * On Tiramisu and later the flags-object overload is used; earlier versions use the int
         * overload. Any exception is logged and gives null instead of being thrown.
         */
        internal fun Context.packageInfo(): PackageInfo? {
            return runCatching {
                if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    this.packageManager.getPackageInfo(
                        packageName,
                        PackageManager.PackageInfoFlags.of(0)
                    )
                } else {
                    @Suppress("DEPRECATION")
                    this.packageManager.getPackageInfo(packageName, 0)
                }
            }.onFailure {
                TSLogger.log("", it.stackTraceToString())
            }.getOrNull()
        }

        /**
         * On R and later the installer comes from getInstallSourceInfo; earlier versions use
         * getInstallerPackageName. A null or unlisted installer falls back by manufacturer: with a
         * null installer a Huawei device gives "huawei" and others give "google", while
         * "com.amazon.venezia" maps to "amazon".
         */
        @Throws(PackageManager.NameNotFoundException::class)
        internal fun Context.getStore(): String {
            val installer = when {
                SDK_INT >= Build.VERSION_CODES.R -> {
                    val installerPackageName =
                        this.packageManager.getInstallSourceInfo(this.packageName)
                    installerPackageName.installingPackageName
                }

                else -> @Suppress("DEPRECATION")
                this.packageManager.getInstallerPackageName(this.packageName)
            }
            return stores.firstOrNull { installer == it.first }?.second
                ?: if (Build.MANUFACTURER.lowercase() == "huawei") "huawei"
                else "google"
        }

        internal fun generateId() =
            UUID.randomUUID().toString().lowercase()


        /**
         * Uses the event's id property as the millisecond instant for timeZone, and returns both
         * the id and the hour offset as strings.
         */
        internal fun Event.getTimeInfo(): TimeInfo {
            val eventId = this.property["id"].toLongOrEmpty()
            return TimeInfo(eventId.toString(), timeZone(eventId).toString())
        }

        internal fun Event.isEmptyScreenId(): Boolean {
            return this.property["screen_id"] == "empty_screen_id"
        }

        /**
         * Returns [left, top, right, bottom] in window coordinates. A view at (10, 20) sized
         * 100x50 gives [10, 20, 110, 70]. All four slots are set, so filterNotNull keeps four
         * entries. Before layout, width and height are 0, so right and bottom equal left and top.
         */
        internal fun View.area() : List<Int> {
            val area = arrayOfNulls<Int>(4)
            val locationInWindow = IntArray(2)
            val width = this.width
            val height = this.height
            this.getLocationInWindow(locationInWindow)

            area[0] = locationInWindow.first()
            area[1] = locationInWindow.last()
            area[2] = locationInWindow.first() + width
            area[3] = locationInWindow.last() + height
            return area.filterNotNull()
        }

        internal fun Event.getTime() = this.property["time"].toLongOrEmpty()

        // Each entry becomes "<key>~<index>" -> "<name>~<value>".
        internal fun HashMap<String, String>?.encryptParams(key: String): HashMap<String, String> {
            // A null receiver gives an empty map. Indices start at 1 and follow HashMap iteration
            // order, so key "p" with {"a": "1"} gives {"p~1": "a~1"}.
            val paramsEncrypted = hashMapOf<String, String>()
            var idParam = 1
            this?.forEach {
                paramsEncrypted["$key~$idParam"] = "${it.key}~${it.value}"
                idParam += 1
            }

            return paramsEncrypted
        }

        /**
         * Entry keys are matched with contains rather than a prefix, so any key holding the
         * substring qualifies. An empty value or one without "~" gives null.
         */
        private fun decryptValue(key: String, entry: Map.Entry<String, String>): Pair<String, String>? {
            if (entry.key.contains(key)) {
                val keyType = entry.value
                if (keyType.isEmpty() || !keyType.contains("~")) {
                    return null
                }
                // The name ends at the first "~" and the value is everything after it, so
                // "a~b~c" yields ("a", "b~c").
                val value = keyType.substringAfter("~")
                // This local shadows the key parameter; from here on it holds the decoded name.
                var key = keyType.substringBefore("~")
                return Pair(key, value)
            }
            return null
        }

        /**
         * Calls action once for each property entry that decryptValue accepts, in the property
         * map's iteration order. Entries that fail to decode are skipped without notice.
         */
        internal fun Event.decryptParams(key: String, action: (Pair<String, String>) -> Unit) {
            val entryIterator = this.property.iterator()

            while (entryIterator.hasNext()) {
                val entry = entryIterator.next()
                decryptValue(key, entry)?.let(action)
            }
        }

        /**
         * Works like the Event overload but reads a plain HashMap, such as one built by
         * encryptParams.
         */
        internal fun HashMap<String, String>.decryptParams(key: String, action: (Pair<String, String>) -> Unit) {
            val entryIterator = this.iterator()

            while (entryIterator.hasNext()) {
                val entry = entryIterator.next()
                decryptValue(key, entry)?.let(action)
            }
        }

    }
}
