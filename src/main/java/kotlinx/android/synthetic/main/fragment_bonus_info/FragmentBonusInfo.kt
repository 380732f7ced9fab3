// Stand-in for the Kotlin Android Extensions view accessors (kotlinx.android.synthetic, no artifact): the views
// of a fragment whose view is layout fragment_bonus_info, looked up by id.
package kotlinx.android.synthetic.main.fragment_bonus_info

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

val Fragment.pvPreloader: View get() = requireView().findViewById(R.id.pvPreloader)
val Fragment.rvBonusInfo: RecyclerView get() = requireView().findViewById(R.id.rvBonusInfo)
