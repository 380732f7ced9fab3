package de.lanvivex.profile.fragment.settings

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceGroup
import app.api2.ApiSuccess
import app.bridge2.TyreSearchSource
import app.core.LaunchVersionTracker
import dagger.hilt.internal.GeneratedComponentManager
import de.lanvivex.core.models.api.request.customer.AuthorizeRequest
import de.lanvivex.gmbh.DaggerAppComponent
import de.lanvivex.gmbh.ui.activity.MainActivity
import de.lanvivex.gmbh.ui.activity.SplashActivity
import de.lanvivex.id
import de.lanvivex.notification.service.LanvivexFCMListenerService
import de.lanvivex.profile.fragment.menu.ProfileFragment
import de.lanvivex.startProcess
import de.lanvivex.waitFor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences3.PreferenceStore2
import stubs.server.shop.ShopServer

/**
 * The push settings switch from the start: a logged-in customer whose FCM token the shop has opens the
 * account tab, its settings, and turns the push switch off (the notification permission is refused); the app takes
 * the device off the shop's push list (v6/customer/devices/{token}). Fails when PreferenceFragment.updateNotifications'
 * `pushTokenDispatcher.onStateChanged(notificationsEnabled)` line is removed (read from the code; not yet run
 * with the line removed).
 */
@RunWith(RobolectricTestRunner::class)
class PushSettingsSwitchTest {

    @Test
    fun turningPushOffTakesTheDeviceOffTheShop() {
        val app = startProcess()
        LaunchVersionTracker().saveCurrentVersion()
        PreferenceStore2().putInt2("navigation_step", 3)
        // Ben is logged in, and his device's FCM token reached the shop.
        val component = (app as GeneratedComponentManager<*>).generatedComponent() as DaggerAppComponent.ApplicationComponent
        val ben = ShopServer.shop.data.customers.first { it.email == "ben@shop.example" }
        runBlocking(Dispatchers.IO) {
            (component.tyreSearchSourceProvider.get() as TyreSearchSource).execute(AuthorizeRequest("ben@shop.example", "secret2")) as ApiSuccess<*>
        }
        Robolectric.buildService(LanvivexFCMListenerService::class.java).create().get().onNewToken("fcm-token-2")
        waitFor { ben.devices.takeIf { it.isNotEmpty() } }

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup().get()
        main.findViewById<View>(id("action_bottom_lanvivex")).performClick()
        val profile = waitFor { main.supportFragmentManager.fragments.firstOrNull { it is ProfileFragment && it.isVisible } }
        // The toolbar's settings item is tapped.
        val toolbar = profile.requireView().findViewById<Toolbar>(id("toolbar"))
        waitFor { toolbar.menu.findItem(id("action_settings")) }
        toolbar.menu.performIdentifierAction(id("action_settings"), 0)
        val settings = waitFor { main.supportFragmentManager.fragments.firstOrNull { it is PreferenceFragment && it.isVisible } as PreferenceFragment? }

        // The push switch is tapped, and the notification permission refused.
        val list = settings.listView
        val row = waitFor {
            val position = (list.adapter as? PreferenceGroup.PreferencePositionCallback)?.getPreferenceAdapterPosition("notification") ?: -1
            if (position < 0) return@waitFor null
            list.scrollToPosition(position)
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(position)
        }
        row.itemView.performClick()
        val asked = waitFor { shadowOf(main).lastRequestedPermission }
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))

        waitFor { ben.devices.takeIf { it.isEmpty() } }
    }
}
