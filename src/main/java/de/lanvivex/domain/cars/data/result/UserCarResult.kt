package de.lanvivex.domain.cars.data.result

import app.core2.PresenterResult
import de.lanvivex.domain.cars.data.UserCarUI

/** The car the user just added. */
class UserCarResult(val car: UserCarUI?) : PresenterResult()
