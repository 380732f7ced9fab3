/*
 * Base for focus-change listeners that keep the form field they watch.
 */
package app.form2

import android.view.View
import fields.FormField

abstract class FieldFocusListener(
    val field: FormField
) : View.OnFocusChangeListener
