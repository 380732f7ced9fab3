package de.lanvivex

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.bridge2.CoreBridge
import app.core.LaunchVersionTracker
import app.di5.CoreModule
import core.mapping.MapConvertible
import de.lanvivex.base.AppCoreFactory
import de.lanvivex.gmbh.ui.activity.MainActivity
import de.lanvivex.gmbh.ui.activity.SplashActivity
import de.lanvivex.profile.fragment.menu.ProfileFragment
import kotlinx.coroutines.runBlocking
import lifecycle.ActivityLifecycleAdapter
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import preferences3.PreferenceStore2
import repositories.RepositoryProviderFactory
import repository.RepositoryModule
import stubs.server.shop.ShopServer

/** The activities that the tests of this JVM started and have not ended. */
private val leftOpen = mutableSetOf<Activity>()

/**
 * The process start of a from-start test: the screens an earlier test in this JVM left open stop their loads (their
 * view models cleared, as their process ended; their loads went on beside this test's, and the app refuses a request
 * repeated within its rate window), the shop stand-in in the base-URL setting, then the manifest's providers.
 */
fun startProcess(): Application {
    leftOpen.filterIsInstance<FragmentActivity>().forEach { a -> (fragments(a.supportFragmentManager).map { it.viewModelStore } + a.viewModelStore).forEach { it.clear() } }
    leftOpen.clear()
    System.setProperty("lanvivex.api.url", ShopServer.start())
    val app = ApplicationProvider.getApplicationContext<Application>().also { createProviders(it) }
    app.registerActivityLifecycleCallbacks(object : ActivityLifecycleAdapter() {
        override fun onActivityCreated(activity: Activity, bundle: Bundle?) { leftOpen += activity }
        override fun onActivityDestroyed(activity: Activity) { leftOpen -= activity }
    })
    return app
}

/** The manifest's content providers, created at process start as Android does (androidx.startup's initializers). */
fun createProviders(app: Application) {
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
        Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
    }
}

/**
 * A returning user's start (this version seen, the first run's steps passed; no country chosen): Splash -> Main, then
 * [signIn] (a sign-in, or a registration, which signs in too) through the app's own request source; the main screen.
 */
fun signedInFromStart(signIn: MapConvertible): MainActivity {
    val app = startProcess()
    LaunchVersionTracker().saveCurrentVersion()
    PreferenceStore2().putInt2("navigation_step", 3)
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup().get()
    val source = RepositoryProviderFactory.provide(RepositoryModule(), CoreModule.provideCore(AppCoreFactory(), app)) as CoreBridge
    runBlocking { source.execute(signIn) }
    return main
}

/** Taps the account tab of [main]; its profile screen, shown. */
fun accountTab(main: MainActivity): Fragment {
    main.findViewById<View>(id("action_bottom_lanvivex")).performClick()
    return waitFor { main.supportFragmentManager.fragments.firstOrNull { it is ProfileFragment && it.isVisible } }
}

/** Runs the main looper until [read] gives a value (the start and the loads run on background dispatchers). */
fun <T : Any> waitFor(read: () -> T?): T {
    repeat(3000) {
        shadowOf(Looper.getMainLooper()).idle()
        read()?.let { return it }
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}

/** The app's view id named [name]. */
fun id(name: String): Int {
    val app = ApplicationProvider.getApplicationContext<Application>()
    return app.resources.getIdentifier(name, "id", app.packageName)
}

/** Starts the activity [intent] names, as Android would. */
fun start(intent: Intent): Activity =
    Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

/** The fragments of [fm] and, under each, those of its child fragment managers. */
fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

/** The text view named [name] on this fragment's screen. */
fun Fragment.text(name: String): TextView = requireView().findViewById(id(name))

/** [view] and every view under it. */
fun tree(view: View): List<View> = listOf(view) +
    ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { tree(g.getChildAt(it)) } } ?: emptyList())

/** The texts of the text views in [view], in their order. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Whether a text view in [view] shows [text]. */
fun shows(view: View, text: String): Boolean = when (view) {
    is TextView -> view.text?.toString() == text
    is ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
    else -> false
}

/** Lays [list] out at [position] (a phone's screen, 1080 x 1920) and gives that row's view holder. */
fun row(list: RecyclerView, position: Int): RecyclerView.ViewHolder? {
    list.scrollToPosition(position)
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 1920)
    return list.findViewHolderForAdapterPosition(position)
}

/** Waits for the row of [list] at the adapter position that [position] picks, laid out; gives its view holder. */
fun rowOf(list: RecyclerView, position: (RecyclerView.Adapter<*>) -> Int?): RecyclerView.ViewHolder =
    waitFor { list.adapter?.let(position)?.let { row(list, it) } }

/** Lays [list] out at the row [position] gives and taps it. */
fun tapRow(list: RecyclerView, position: (RecyclerView.Adapter<*>) -> Int?) {
    rowOf(list, position).itemView.performClick()
}

/** The row of [list] that shows [text] (a user's tap target), laid out as the screen shows it. */
fun row(list: RecyclerView, text: String): View? {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 4000)
    return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { shows(it, text) }
}

/** The Compose nodes of [activity]'s window, merged as a user sees them. */
fun nodes(activity: Activity): List<SemanticsNode> = nodes(activity.window.decorView)

/** The Compose nodes under [view], merged as a user sees them. */
fun nodes(view: View): List<SemanticsNode> {
    val root = composeRoot(view) ?: return emptyList()
    val out = mutableListOf<SemanticsNode>()
    fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
    walk(root.semanticsOwner.rootSemanticsNode)
    return out
}

fun composeRoot(v: View): ViewRootForTest? = v as? ViewRootForTest
    ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

/** A Compose node's text. */
fun text(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }.orEmpty()
