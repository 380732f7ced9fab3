/*
 * Base fragment-state adapter for a WrappingViewPager: whenever the pager marks a page as primary,
 * the adapter passes that fragment's view to the pager through setCurrentView. Subclasses still
 * supply the fragments and page count.
 */
package rateus.pager

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import de.lanvivex.rateus.utils.viewpager.WrappingViewPager

/**
 * Adapter to be used with a [WrappingViewPager]
 */
abstract class WrappingPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * -1 means no page with a view has been recorded yet.
     */
    private var selectedPosition = -1

    override fun setPrimaryItem(
        container: ViewGroup,
        position: Int,
        `object`: Any
    ) {
        super.setPrimaryItem(container, position, `object`)
        // Any other container throws, but only after the superclass has already handled the call.
        if (container !is WrappingViewPager) {
            throw UnsupportedOperationException(
                "ViewPager is not a WrappingViewPager"
            )
        }
        val fragment = `object` as Fragment
        val view: View? = fragment.view
        // A fragment whose view is not created yet is skipped, leaving both selectedPosition and
        // the pager's current view unchanged.
        if (view != null) {
            if (position != selectedPosition) {
                selectedPosition = position
            }
            container.setCurrentView(view)
        }
    }
}
