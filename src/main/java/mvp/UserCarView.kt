package mvp

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView
import de.lanvivex.domain.cars.data.UserCarUI

/**
 * A list header that names the user's car: its context and arguments, and the title to bind for
 * the car and the section's code.
 */
interface UserCarView : ScreenView {
    val screenContext: Context

    fun getBundle(): Bundle

    fun bindCarTitle(car: UserCarUI?, carCount: Int)
}
