// Stand-in for the Kotlin Android Extensions view accessors (kotlinx.android.synthetic, no artifact): the views
// of a fragment whose view is layout dialog_rate, looked up by id.
package kotlinx.android.synthetic.main.dialog_rate

import android.view.View
import androidx.fragment.app.Fragment

val Fragment.btnDontShow: View get() = requireView().findViewById(R.id.btnDontShow)
val Fragment.btnRate: View get() = requireView().findViewById(R.id.btnRate)
val Fragment.btnRemindLater: View get() = requireView().findViewById(R.id.btnRemindLater)
