/*
 * Declares the sealed set of subscription sources, each supplying its event label.
 */
package analytics11

sealed class SubscriptionSource(val label: String)
