// Stand-in for the Kotlin Android Extensions view accessors (kotlinx.android.synthetic, no artifact): the views
// of a view inflated from layout layout_subscribe, looked up by id.
package kotlinx.android.synthetic.main.layout_subscribe.view

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import de.lanvivex.ui.component.button.LoadingButton
import de.lanvivex.ui.component.layout.ViewFlipp

/**
 * Each property runs findViewById on its receiver at every read, searching the tree again; nothing
 * is cached, so keep the view in a local when it is used repeatedly.
 */
val View.btnNegative: Button get() = findViewById(R.id.btnNegative)
/**
 * The declared type must match the view class the layout puts under this id, here LoadingButton;
 * any other class fails with a cast exception on first read.
 */
val View.btnPositive: LoadingButton get() = findViewById(R.id.btnPositive)
val View.cbSubscribe: CheckBox get() = findViewById(R.id.cbSubscribe)
/**
 * etEmail, tilEmail, btnNegative and others share names with the view_subscribe accessors, and
 * both extend View, so the import decides which layout's ids are looked up.
 */
val View.etEmail: EditText get() = findViewById(R.id.etEmail)
val View.rootLayout: ViewGroup get() = findViewById(R.id.rootLayout)
val View.tilEmail: TextInputLayout get() = findViewById(R.id.tilEmail)
val View.tvPrivacyPolicy: TextView get() = findViewById(R.id.tvPrivacyPolicy)
val View.tvSubscribeConditions: TextView get() = findViewById(R.id.tvSubscribeConditions)
val View.tvSubscribeDescription: TextView get() = findViewById(R.id.tvSubscribeDescription)
val View.tvSubtitle: TextView get() = findViewById(R.id.tvSubtitle)
val View.tvTitle: TextView get() = findViewById(R.id.tvTitle)
val View.viewFliper: ViewFlipp get() = findViewById(R.id.viewFliper)
