/*
 * Reads a fragment argument as a String, uses the default when it is absent or not a String, and
 * throws with the key as message only if there is no default either.
 */
package de.lanvivex.checkout.ui.fragment.reset

import androidx.fragment.app.Fragment

internal class ArgumentReader(
		private val fragment: Fragment,
		private val key: String,
		private val default: Any?
) : () -> Any
{
	override operator fun invoke(): Any =
			fragment.arguments?.get(key) as? String ?: default ?: throw IllegalArgumentException(key)
}
