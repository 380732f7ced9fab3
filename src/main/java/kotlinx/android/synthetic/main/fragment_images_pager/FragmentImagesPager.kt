// Stand-in for the Kotlin Android Extensions view accessors (kotlinx.android.synthetic, no artifact): the views
// of a fragment whose view is layout fragment_images_pager, looked up by id.
package kotlinx.android.synthetic.main.fragment_images_pager

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

val Fragment.slideImagePager: ViewPager get() = requireView().findViewById(R.id.slideImagePager)
val Fragment.tabLayout: View get() = requireView().findViewById(R.id.tabLayout)
