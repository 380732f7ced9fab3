package de.lanvivex.profile.fragment.settings

import android.app.LocaleManager
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.preference.PreferenceGroup
import androidx.recyclerview.widget.RecyclerView
import app.bridge2.TyreSearchSource
import app.core.LaunchVersionTracker
import dagger.hilt.internal.GeneratedComponentManager
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.project.ProjectRequestBuilder
import de.lanvivex.gmbh.DaggerAppComponent
import de.lanvivex.id
import de.lanvivex.nodes
import de.lanvivex.rowOf
import de.lanvivex.startProcess
import de.lanvivex.text
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import de.lanvivex.core.models.HeadersApi
import de.lanvivex.country.ui.fragment.CountrySelectFragment
import de.lanvivex.gmbh.ui.activity.MainActivity
import de.lanvivex.gmbh.ui.activity.SplashActivity
import de.lanvivex.profile.fragment.menu.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import preferences3.PreferenceStore2
import profile.menu.holders.CountryViewHolder

/**
 * Country and language from the start: a returning user (Germany chosen at the first run) opens the account tab, its country row,
 * and picks Austria from the shop's projects: the shop's country for the next requests is Austria (2). Back on the
 * account tab, the settings' language row lists the shop's languages, and choosing Deutsch sets the app's locale to de.
 * Fails when the flow breaks: without DaggerAppComponent's `case 220` (SolsaRiaViewModel) the country picker has no view
 * model (seen: the picker's view model threw AssertionError 220); with
 * LanguageRemoteRepository.fetchLanguages casting the answer to LanguagesResponse (seen: ClassCastException, the
 * executor answers LanguageResponse) no language dialog opens.
 */
@RunWith(RobolectricTestRunner::class)
class CountryLanguageChangeTest {

    @Test
    fun theAccountTabChangesCountryAndLanguage() {
        val app = startProcess()
        // What the first run left: its version, the navigation step, and Germany chosen as the shop's country.
        LaunchVersionTracker().saveCurrentVersion()
        PreferenceStore2().putInt2("navigation_step", 3)
        val component = (app as GeneratedComponentManager<*>).generatedComponent() as DaggerAppComponent.ApplicationComponent
        runBlocking(Dispatchers.IO) {
            (component.tyreSearchSourceProvider.get() as TyreSearchSource).execute(ProjectRequestBuilder().countryId(1).build(), CommandHandler.CommandType.UPDATE)
        }

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup().get()
        main.findViewById<View>(id("action_bottom_lanvivex")).performClick()
        val profile = waitFor { main.supportFragmentManager.fragments.firstOrNull { it is ProfileFragment && it.isVisible } }

        // The menu's country row is tapped, and Austria picked.
        val menu = profile.requireView().findViewById<RecyclerView>(id("rvProfileSetting"))
        rowOf(menu) { adapter -> (0 until adapter.itemCount).firstOrNull { adapter.getItemViewType(it) == 15 } }
            .let { it as? CountryViewHolder ?: error("no country row") }.itemView.performClick()
        val picker = waitFor { main.supportFragmentManager.fragments.firstOrNull { it is CountrySelectFragment && it.isVisible } }
        val austria = waitFor { nodes(picker.requireView()).firstOrNull { text(it).contains("Austria") && it.config.getOrNull(SemanticsActions.OnClick) != null } }
        austria.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { HeadersApi.get().apiProjectCountry.takeIf { it == 2 } }

        // The settings' language row lists the shop's languages; Deutsch is chosen.
        val toolbar = waitFor { main.supportFragmentManager.fragments.firstOrNull { it is ProfileFragment && it.isVisible } }
            .requireView().findViewById<Toolbar>(id("toolbar"))
        waitFor { toolbar.menu.findItem(id("action_settings")) }
        toolbar.menu.performIdentifierAction(id("action_settings"), 0)
        val settings = waitFor { main.supportFragmentManager.fragments.firstOrNull { it is PreferenceFragment && it.isVisible } as PreferenceFragment? }
        rowOf(settings.listView) { (it as? PreferenceGroup.PreferencePositionCallback)?.getPreferenceAdapterPosition("language")?.takeIf { p -> p >= 0 } }
            .itemView.performClick()
        val dialog = waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }
        val languages = dialog.listView.adapter.let { a -> (0 until a.count).map { (a.getItem(it) as app.language.LanguageModel).language } }
        assertEquals(listOf("Deutsch", "English"), languages)
        dialog.listView.performItemClick(null, 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("de", app.getSystemService(LocaleManager::class.java).applicationLocales.toLanguageTags())
    }

    /** Runs the main looper until [read] gives a value (loads and requests run on background dispatchers). */
    private fun <T : Any> waitFor(read: () -> T?): T {
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }
}
