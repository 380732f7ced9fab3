/*
 * Holds a read-only list of setup names, empty unless supplied.
 */
package com.fenroza.trackingSystem.external.model

data class Ignore(
  val ignoreSetups: List<String> = emptyList()
)
