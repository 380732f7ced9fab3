/*
 * Types a language string so it cannot be passed where another string is expected.
 */
package settings.config

@JvmInline
value class Language(val value: String)
