package de.lanvivex

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.shop.ShopServer

/** The process start of a from-start test: the shop stand-in in the base-URL setting, then the manifest's providers. */
fun startProcess(): Application {
    System.setProperty("lanvivex.api.url", ShopServer.start())
    return ApplicationProvider.getApplicationContext<Application>().also { createProviders(it) }
}

/** The manifest's content providers, created at process start as Android does (androidx.startup's initializers). */
fun createProviders(app: Application) {
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
        Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
    }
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
