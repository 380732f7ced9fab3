/*
 * A mutable holder for chat connection and user settings, defaulting to empty strings, false, port
 * 80 and scenario 5. `@JvmField` on API_KEY and USER_NAME lets Java read them as plain fields
 * instead of through getters and setters.
 */
package de.lanvivex.chat.daldario.sdk

class Settings {
    var HOSTNAME: String = ""
    @JvmField
    var API_KEY: String = ""
    var REQUEST_CODE: Boolean = false
    var APP: String = ""
    var SERVICE_NAME: String = ""
    var SERVICE_NAMEV2: String = ""
    var PHONE_NUMBER: String = ""
    var GCM_SENDER_ID: String = ""
    var SIMPLE_SERVICE_PARAM: String = ""
    var FIRSTNAME: String = ""
    var LAST_NAME: String = ""
    @JvmField
    var USER_NAME: String = ""
    var DISPLAY: String = ""
    var EMAIL: String = ""
    var SUBJECT: String = ""
    var FCM_TOKEN: String = ""
    var PUSH_NOTIFICATION: Boolean = false
    var PORT: Int = 80
    var SCENARIO: Int = 5
    var DESIRED_TIME: String = ""
    var SECURE_PROTOCOL: Boolean = false
}
