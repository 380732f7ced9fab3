package app.chat4

import app.session2.StringSetting

/**
 * String setting named "SECURE_KEY", with an empty default.
 */
object SecureKeyKey : StringSetting("SECURE_KEY", "")
