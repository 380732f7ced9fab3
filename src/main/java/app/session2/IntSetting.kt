/*
 * Setting whose value is an Int, stored with putInt and getIntOrNull.
 */
package app.session2

abstract class IntSetting(key: String, defaultValue: Int) : Setting<Int>(key, defaultValue) {
}
