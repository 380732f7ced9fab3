/*
 * Declares the sealed set of daily bonus sources, each carrying its event label.
 */
package analytics11

sealed class DailyBonusSource(val label: String)
