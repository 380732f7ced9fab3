/*
 * Carries the name string that EventNameProvider returns for KmtxProvider kits.
 */
package app.analytics.events

abstract class EventNameValue(val name:String)
