/*
 * Setting whose value is a Boolean, stored as a primitive boolean.
 */
package app.session2

abstract class BooleanSetting(key: String, defaultValue: Boolean) : Setting<Boolean>(key, defaultValue) {
}
