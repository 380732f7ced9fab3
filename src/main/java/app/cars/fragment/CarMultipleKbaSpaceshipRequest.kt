package app.cars.fragment

import androidx.fragment.app.Fragment
import app.fragment.request.CarRequest2

/**
 * Request for multiple KBA spaceship data, registered under its own request key.
 *
 * @param fragment The fragment that owns this request
 */
class CarMultipleKbaSpaceshipRequest(fragment: Fragment) :
    CarRequest2("CarMultipleKbaSpaceship.REQUEST", fragment)
