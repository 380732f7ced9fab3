/*
 * Holds host regex strings, empty by default; callers may replace the list.
 */
package com.fenroza.trackingSystem.external.model

data class ApiIntercept(
  var forbiddenHostsRegexs: List<String> = emptyList()
)
