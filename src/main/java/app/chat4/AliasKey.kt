package app.chat4

import app.session2.StringSetting

/**
 * String setting named "ALIAS", with an empty default.
 */
object AliasKey : StringSetting("ALIAS", "")
