/*
 * Ties a String result to the "DIALOG_CODE_ERROR" key and a fragment.
 */
package app.talvinex

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender

class DialogCodeErrorKey(fragment: Fragment): FragmentResultSender<String>("DIALOG_CODE_ERROR", fragment)
