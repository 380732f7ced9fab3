package app.cars.fragment

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender
import de.lanvivex.cars.adapter.data.UserCarUiModel

/**
 * Request for multiple KBA spaceship data, registered under its own request key.
 *
 * @param fragment The fragment that owns this request
 */
class CarMultipleKbaSpaceshipRequest(fragment: Fragment) :
    FragmentResultSender<UserCarUiModel>("CarMultipleKbaSpaceship.REQUEST", fragment)
