/*
 * Reads an address-book exception from a fragment's arguments under the given key. If neither that
 * value nor the default is available, it throws IllegalArgumentException carrying the key.
 */
package de.lanvivex.gmbh.ui.dialog

import androidx.fragment.app.Fragment
import de.lanvivex.core.models.api.SideException

class ExceptionArgumentLoader(val fragment: Fragment, val key: String, val defaultValue: Any?) : () -> Any? {
  override operator fun invoke(): Any? {
    return fragment.arguments?.get(key).let { value ->
      if (value is SideException.AddressbookException) return@let value
      else return@let defaultValue
    } ?: throw IllegalArgumentException(key)
  }
}
