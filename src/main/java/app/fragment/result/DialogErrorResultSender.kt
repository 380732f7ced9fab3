/*
 * Sends and observes String error results under a fixed dialog request key.
 */
package app.fragment.result

import androidx.fragment.app.Fragment

class DialogErrorResultSender(fragment: Fragment) :
    FragmentResultSender<String>("DIALOG_CODE_ERROR", fragment)
