package layout

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import viewext.doOnApplyWindowInsets

/**
 * Fits a screen's layout to the system bars: the top view is padded below the status bar, the
 * bottom view above the navigation bar, from the insets the container receives.
 */
class ScreenLayoutBinder private constructor(
    private val fragment: Fragment,
    private val container: View,
    private val topView: View?,
    private val bottomView: View?
) {
    private fun bind() {
        val topPadding = topView?.paddingTop ?: 0
        val bottomPadding = bottomView?.paddingBottom ?: 0
        // The helper also asks for the insets once the container is attached.
        container.doOnApplyWindowInsets { _, insets, _, _ ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            topView?.updatePadding(top = topPadding + bars.top)
            bottomView?.updatePadding(bottom = bottomPadding + bars.bottom)
        }
    }

    class Builder {
        private var fragment: Fragment? = null
        private var container: View? = null
        private var topView: View? = null
        private var bottomView: View? = null

        fun fragment(fragment: Fragment) = apply { this.fragment = fragment }
        fun container(container: View) = apply { this.container = container }
        fun topView(view: View) = apply { topView = view }
        fun bottomView(view: View) = apply { bottomView = view }

        fun build(): ScreenLayoutBinder =
            ScreenLayoutBinder(requireNotNull(fragment), requireNotNull(container), topView, bottomView).also { it.bind() }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
