/*
 * Gives ScreenTransitions fixed enter and exit transition builders, and each property read returns
 * the same stored lambda rather than building a new one.
 */
package animation.transition

import androidx.compose.animation.c_2
import androidx.compose.animation.e_2
import androidx.compose.animation.f_2
import transitions.ScreenTransitions

object EnterExitTransitions: ScreenTransitions() {
    private val ENTER_TRANSITION: c_2.() -> e_2 = {
        e_2.a.a()
    }

    private val EXIT_TRANSITION: c_2.() -> f_2 = {
        f_2.a.a()
    }

    override val enterTransitions: c_2.() -> e_2
        get() = ENTER_TRANSITION

    override val exitTransitions: c_2.() -> f_2
        get() = EXIT_TRANSITION

}
