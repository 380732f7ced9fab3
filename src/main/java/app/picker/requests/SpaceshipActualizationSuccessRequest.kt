package app.picker.requests

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender

/**
 * Only fixes the key handed to FragmentResultSender; behaviour comes from the base class.
 */
class SpaceshipActualizationSuccessRequest(
    fragment: Fragment
) : FragmentResultSender<Boolean>("ACTUALIZATION_SUCCESS_SPACESHIP", fragment)
