package de.lanvivex.notification.center.generated.navgraphs

import androidx.annotation.Keep
import app.notification.screen.NotificationCenterScreenDestination
import gl.a_2
import gl.g_2
import gl.k_2
import gl.m_2
import gl.n_2
import gl.q_2
import animation.transition.c_2

/**
 * Keep stops code shrinking from removing or renaming this object.
 */
@Keep
public object RootNavGraph : a_2(), k_2 {
    override val route: String = "root"
    override val startRoute: q_2<Unit> = NotificationCenterScreenDestination
    /**
     * The getter builds a new list on every read.
     */
    override val destinations: List<n_2>
        get() = listOf(
            NotificationCenterScreenDestination
        )
    override val defaultStartDirection: g_2 = m_2.a(this)
    override val defaultTransitions: vk.a_2 = c_2
    override fun toString(): String = "RootNavGraph"
}
