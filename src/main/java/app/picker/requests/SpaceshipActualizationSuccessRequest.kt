package app.picker.requests

import androidx.fragment.app.Fragment
import picker.CarRequest2

/**
 * Only fixes the key handed to CarRequest2; behaviour comes from the base class.
 */
class SpaceshipActualizationSuccessRequest(
    fragment: Fragment
) : CarRequest2("ACTUALIZATION_SUCCESS_SPACESHIP", fragment)
