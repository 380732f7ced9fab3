/*
 * Reads a BonusInfo from a fragment's arguments under the given key, falling back to the default
 * when the arguments are missing or hold another type.
 */
package de.lanvivex.gmbh.ui.dialog

import androidx.fragment.app.Fragment
import de.lanvivex.core.models.api.response.bonus.BonusInfo

class BonusInfoArgumentLoader(val fragment: Fragment, val key: String, val defaultValue: Any?) : () -> Any? {
  override operator fun invoke(): Any? {
    return fragment.arguments?.get(key).let { value ->
      if (value is BonusInfo) return@let value
      else return@let defaultValue
    }
  }
}
