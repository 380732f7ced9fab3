/*
 * Reads a String argument under the given key, returning the default when the arguments are absent
 * or the value is not a String.
 */
package de.lanvivex.gmbh.ui.dialog

import androidx.fragment.app.Fragment

class MessageArgumentLoader(val fragment: Fragment, val key: String, val defaultValue: Any?) : () -> Any? {
  override operator fun invoke(): Any? {
    return fragment.arguments?.get(key).let { value ->
      if (value is String) return@let value
      else return@let defaultValue
    }
  }
}
