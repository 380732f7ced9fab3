// Stand-in for the Kotlin Android Extensions view accessors (kotlinx.android.synthetic, no artifact): the views
// of a fragment whose view is layout fragment_chat_end, looked up by id.
package kotlinx.android.synthetic.main.fragment_chat_end

import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout

val Fragment.btnDone: Button get() = requireView().findViewById(R.id.btnDone)
val Fragment.cbEmail: CheckBox get() = requireView().findViewById(R.id.cbEmail)
val Fragment.etComment: EditText get() = requireView().findViewById(R.id.etComment)
val Fragment.etEmail: EditText get() = requireView().findViewById(R.id.etEmail)
val Fragment.rateSupportRG: RadioGroup get() = requireView().findViewById(R.id.rateSupportRG)
val Fragment.tilComment: TextInputLayout get() = requireView().findViewById(R.id.tilComment)
val Fragment.tilEmail: TextInputLayout get() = requireView().findViewById(R.id.tilEmail)
val Fragment.tvHeader: TextView get() = requireView().findViewById(R.id.tvHeader)
