/*
 * Helpers that read device memory limits, fetch drawables from resources and walk a Context chain
 * to find its Lifecycle. The memory helpers catch any exception and fall back to fixed defaults.
 * The drawable getters throw IllegalStateException with the resource id when the lookup returns
 * null. loadXmlDrawable first scans the XML for a start tag and closes the parser, then hands off
 * to getThemedDrawableOrThrow with the context's theme.
 */
package app.lifecycle.util

import android.app.ActivityManager
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

internal object ResourceUtils {
    /**
     * Returns 0.15 on low-RAM devices and 0.20 otherwise; any exception, including a null manager
     * failing the !! check, also yields 0.20.
     */
    fun getLowRamFraction(context: Context): Double {
        return try {
            val manager = g2.b_2.j(context, ActivityManager::class.java)!! as ActivityManager
            if (manager.isLowRamDevice) 0.15 else 0.20
        } catch (e: Exception) {
            0.20
        }
    }

    fun getAppContext(context: Context): Context {
        return context.applicationContext
    }

    fun getDrawableOrThrow(context: Context, resId: Int): Drawable {
        return checkNotNull(h.a_2.b(context, resId)) {
            "Invalid resource ID: $resId"
        }
    }

    fun getThemedDrawableOrThrow(
        resources: Resources,
        resId: Int,
        theme: Resources.Theme,
    ): Drawable {
        return checkNotNull(i2.h_2.f(resources, resId, theme)) {
            "Invalid resource ID: $resId"
        }
    }

    /**
     * Unwraps ContextWrapper layers through baseContext until one is a LifecycleOwner; a context
     * that is neither ends the search with null.
     */
    fun findLifecycle(context: Context): Lifecycle? {
        var ctx: Context? = context
        while (ctx != null) {
            when (ctx) {
                is LifecycleOwner -> return ctx.lifecycle
                is ContextWrapper -> ctx = ctx.baseContext
                else -> return null
            }
        }
        return null
    }

    @Throws(IOException::class, XmlPullParserException::class)
    fun loadXmlDrawable(context: Context, resources: Resources, resId: Int): Drawable {
        val parser = resources.getXml(resId)
        try {
            // Skips prolog events; reaching END_DOCUMENT first means the resource has no root
            // element, which is reported as an XmlPullParserException.
            var type = parser.next()
            while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
                type = parser.next()
            }
            if (type != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found.")
            }
        } finally {
            parser.close()
        }
        return getThemedDrawableOrThrow(resources, resId, context.theme)
    }

    fun getMemoryClassBytes(context: Context): Long {
        val memoryClass = try {
            // Apps that declare largeHeap read largeMemoryClass instead of memoryClass.
            val isLargeHeap = (context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0
            val am = g2.b_2.j(context, ActivityManager::class.java)!! as ActivityManager
            if (isLargeHeap) am.largeMemoryClass else am.memoryClass
        } catch (e: Exception) { // Fall back to 256 if the memory class can't be read.
            256
        }
        // Converts megabytes to bytes in Long arithmetic, so the 256 fallback gives 268435456.
        return memoryClass * 1024L * 1024L
    }
}
