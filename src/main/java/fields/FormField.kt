/*
 * Declares each input's contract: a validity check that may throw ValidationException, change
 * listeners, error text and animated error display, and an id and type.
 */
package fields

import android.view.animation.Animation
import app.form.FieldType
import app.form.ValidationException

/** One input of a form that FormValidator checks. */
interface FormField {
    @Throws(ValidationException::class)
    fun isValid(): Boolean
    fun addChangeListener(change: Any)
    fun removeChangeListener(listener: Any?)
    fun setError(error: String?)
    fun showError(text: String?, show: Boolean, animation: Animation?)
    fun getId(): Int
    fun getType(): FieldType
}
