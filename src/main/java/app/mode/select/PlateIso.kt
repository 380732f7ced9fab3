/*
 * Inline wrapper for the plate iso string, stored without validation.
 */
package app.mode.select

@JvmInline
internal value class PlateIso(
    val value: String,
)
