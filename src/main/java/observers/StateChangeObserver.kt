package observers

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender

/**
 * Tells a screen that what it shows has changed elsewhere: the rating sheet
 * (de.lanvivex.profile.modal.RateOrderBottomDialogFragment) sends its answer under its class name.
 */
class StateChangeObserver(fragment: Fragment) :
    FragmentResultSender<Boolean>("de.lanvivex.profile.modal.RateOrderBottomDialogFragment", fragment)
