/*
 * Ties a Boolean result to the "ADDRESS_WAS_SAVED" key and a fragment.
 */
package app.talvinex

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender

class AddressWasSavedKey(fragment: Fragment) :
    FragmentResultSender<Boolean>("ADDRESS_WAS_SAVED", fragment)
