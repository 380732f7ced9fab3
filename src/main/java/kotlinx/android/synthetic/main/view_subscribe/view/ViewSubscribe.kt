// Stand-in for the Kotlin Android Extensions view accessors (kotlinx.android.synthetic, no artifact): the views
// of a view inflated from layout view_subscribe, looked up by id.
package kotlinx.android.synthetic.main.view_subscribe.view

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import de.lanvivex.gmbh.ui.view.ViewFlipp
import de.lanvivex.gmbh.ui.view.button.ProgressButton

val View.btnNegative: Button get() = findViewById(R.id.btnNegative)
val View.btnPositive: ProgressButton get() = findViewById(R.id.btnPositive)
val View.cbSubscribe: CheckBox get() = findViewById(R.id.cbSubscribe)
val View.etEmail: EditText get() = findViewById(R.id.etEmail)
val View.tilEmail: TextInputLayout get() = findViewById(R.id.tilEmail)
val View.tvPrivacyPolicy: TextView get() = findViewById(R.id.tvPrivacyPolicy)
val View.tvSubtitle: TextView get() = findViewById(R.id.tvSubtitle)
val View.tvTitle: TextView get() = findViewById(R.id.tvTitle)
val View.viewFliper: ViewFlipp get() = findViewById(R.id.viewFliper)
