/*
 * Sends a Boolean fragment result under the "ADDRESS_WAS_SAVED" key.
 */
package app.address

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender

class AddressSavedArgument(fragment: Fragment) : FragmentResultSender<Boolean>(
    "ADDRESS_WAS_SAVED",
    fragment
)
