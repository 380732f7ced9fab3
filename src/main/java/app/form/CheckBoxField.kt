/*
 * Wraps an optional CheckBox as a form field that must be checked to pass validation, and signals
 * failure by throwing ValidationException with no message.
 */
package app.form

import android.view.animation.Animation
import android.widget.CheckBox
import android.widget.CompoundButton
import fields.CheckableField

internal class CheckBoxField(
    private val checkBox: CheckBox?
) : CheckableField {

    @Throws(ValidationException::class)
    override fun isValid(): Boolean {
        // A null checkBox reads as unchecked and, because isShown is then null rather than false,
        // also as shown, so validation throws.
        checked = checkBox?.isChecked == true
        if (checkBox?.isShown != false && !checked) {
            throw ValidationException(null, this)
        }
        return true
    }

    private var checked: Boolean = false

    override fun addChangeListener(change: Any) {
        checkBox?.setOnCheckedChangeListener(change as? CompoundButton.OnCheckedChangeListener)
    }

    override fun removeChangeListener(listener: Any?) {
        checkBox?.setOnCheckedChangeListener(null)
    }

    override fun setError(error: String?) {
    }

    /**
     * Only the hide case with an animation does anything: it animates the box and resets the
     * stored checked flag.
     */
    override fun showError(text: String?, show: Boolean, animation: Animation?) {
        if (animation != null && !show) {
            checkBox?.startAnimation(animation)
            checked = false
        }
    }

    override fun getId(): Int {
        // Falls back to 0 when there is no checkbox.
        return checkBox?.id ?: 0
    }

    override fun getType(): FieldType {
        return FieldType.CHECKBOX
    }

    companion object {
        fun create(checkBox: CheckBox?): CheckBoxField {
            return CheckBoxField(checkBox)
        }
    }
}
