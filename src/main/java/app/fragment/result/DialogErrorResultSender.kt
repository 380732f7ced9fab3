package app.fragment.result

import androidx.fragment.app.Fragment

/**
 * Listeners must register for the "DIALOG_CODE_ERROR" request key.
 */
class DialogErrorResultSender(fragment: Fragment) :
    FragmentResultSender("DIALOG_CODE_ERROR", fragment)
