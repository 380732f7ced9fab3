/*
 * Gathers named values into one string map; every add stores by name, so a later add replaces an
 * earlier value.
 */
package com.fenroza.trackingSystem.external.model

class AdditionalParams {

  private val parameters = hashMapOf<String, String>()

  /**
   * Null becomes the literal text "Value is null" rather than a missing entry.
   */
  private fun nullConvert(value: Any?) =
    value?.toString() ?: "Value is null"

  fun add(name: String, value: String?) {
    parameters[name] = nullConvert(value)
  }

  fun add(name: String, value: Boolean?) {
    parameters[name] = nullConvert(value)
  }

  fun add(name: String, value: Number?) {
    parameters[name] = nullConvert(value)
  }

  fun add(vararg collector: Pair<String, String>) {
    mapOf(*collector).forEach { data ->
      parameters.put(
        data.key,
        nullConvert(data.value)
      )
    }
  }

  fun result() = parameters
}
