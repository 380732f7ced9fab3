package app.talvinex

import androidx.fragment.app.Fragment
import fragmentresult.CarRequest2

/**
 * Pairs the fixed key "DIALOG_CODE_ERROR" with the given fragment.
 */
class DialogCodeErrorKey(fragment: Fragment): CarRequest2("DIALOG_CODE_ERROR", fragment)
