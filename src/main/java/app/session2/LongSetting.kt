/*
 * Setting whose value is a Long, stored with putLong and getLongOrNull.
 */
package app.session2

abstract class LongSetting(key: String, defaultValue: Long) : Setting<Long>(key, defaultValue) {
}
