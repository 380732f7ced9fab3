package behavior

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout

/**
 * Lets a screen's header scroll away with its content and come back on the first scroll down;
 * the app bar holds the header, the content scrolls below it.
 */
class HeaderBehavior private constructor(builder: Builder) {

    init {
        (builder.header.layoutParams as? AppBarLayout.LayoutParams)?.let {
            it.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
            builder.header.layoutParams = it
        }
        // A screen that comes back shows its header again.
        builder.fragment.viewLifecycleOwner.lifecycle.addObserver(object : androidx.lifecycle.DefaultLifecycleObserver {
            override fun onStart(owner: androidx.lifecycle.LifecycleOwner) {
                builder.appBar.setExpanded(true, false)
            }
        })
    }

    class Builder {
        lateinit var fragment: Fragment
        lateinit var appBar: AppBarLayout
        lateinit var header: View
        lateinit var content: View

        fun fragment(fragment: Fragment) = apply { this.fragment = fragment }
        fun appBar(appBar: AppBarLayout) = apply { this.appBar = appBar }
        fun header(header: View) = apply { this.header = header }
        fun content(content: View) = apply { this.content = content }
        fun build() = HeaderBehavior(this)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
