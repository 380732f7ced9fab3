/*
 * On a single click, hides the keyboard, reads and validates the etEmail field of the hosting
 * activity, and enqueues a subscribe request whose result SubscribeCallback reports as a snackbar.
 */
package de.lanvivex.ui.component.button

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import unnamed.ApiRequest
import unnamed.CoordinatorActivity
import unnamed.InputValidator
import unnamed.R
import unnamed.User
import unnamed.hideKeyboard
import unnamed.setOnSingleClickListener

class SubscribeButton(context: Context, attrs: AttributeSet) : RippleButton(context, attrs) {

    private var categoryId: String? = null

    init {
        setOnSingleClickListener {
            // The context must be an Activity that is also a CoordinatorActivity, or these casts
            // throw.
            val activity = getContext() as Activity
            activity.hideKeyboard()
            val cl = (activity as CoordinatorActivity).coordinatorLayout()
            val emailEt = (activity).window.decorView.findViewById<EditText>(R.id.etEmail)
            // With no email field or an invalid address, the click ends silently and nothing is
            // sent.
            if (emailEt == null ||
                    !InputValidator.getInstance(getContext()).validate(emailEt.editableText.toString())) return@setOnSingleClickListener

            val callback = SubscribeCallback(cl)
            val body = hashMapOf<String, String>(
                    "email" to emailEt.text.toString(),
                    "carId" to User.getUser().currentCarId.toString(),
                    "categoryId" to categoryId.toString())

            val request = ApiRequest.create().also { it.setSubscribeBody(body) }
            request.enqueue(callback)

        }
    }

    /**
     * Returning false lets the framework apply alpha without an offscreen buffer.
     */
    override fun hasOverlappingRendering(): Boolean {
        return false
    }

    fun setCategoryId(categoryId: String) {
        this.categoryId = categoryId
    }
}
