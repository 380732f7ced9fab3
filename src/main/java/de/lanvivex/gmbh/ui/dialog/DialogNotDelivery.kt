/*
 * Builds a dialog that lists non-deliverable products and names a country, using arguments stored
 * by newInstance and read lazily. onViewCreated centres the message text, and the buttons depend
 * on whether a click listener is set.
 */
package de.lanvivex.gmbh.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import de.lanvivex.chat.R
import de.lanvivex.core.db.models.ProductItem
import unnamed.User
import unnamed.e

class DialogNotDelivery : BaseDialogFragment() {

    /**
     * Throws IllegalArgumentException if the arguments are missing or the value is not an
     * ArrayList, so the dialog must be created through newInstance.
     */
    val products: ArrayList<ProductItem> by lazy {
        arguments?.get("dialog_products") as? ArrayList<ProductItem> ?: throw java.lang.IllegalArgumentException(
            "dialog_products")
    }

    val country: String by lazy {
        arguments?.get("dialog_country") as? String ?: throw java.lang.IllegalArgumentException("dialog_country")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val numberMessage = getString(R.string.article_no)

        val numbers  = StringBuilder()

        // Only items with isDeliverable false are listed, each after a newline and the article_no
        // text, shown by title when isTyre and by number otherwise.
        products.forEach {
            if (!it.isDeliverable) {
                numbers.append("\n")
                numbers.append(numberMessage + if(it.isTyre) it.title else it.number)
            }
        }
        // An empty country, which is the newInstance default, selects current_item_not_delivered
        // and falls back to the user's own country name. Any other country selects surcharge_other
        // and uses the given name.
        val messageId = if (TextUtils.isEmpty(country)) {
            R.string.current_item_not_delivered
        } else {
            R.string.surcharge_other
        }

        val countryStr = if (TextUtils.isEmpty(country)) {
            User.getUser().country.getName().toString()
        } else {
            country
        }

        val builder = e.a(requireContext(), themeRes)
            .b(String.format(getString(messageId), numbers, countryStr))

        // Without a listener there is a single OK button; with one, the delete and cancel buttons
        // both report to it.
        val buttonText = if (clickListener == null) "OK" else getString(R.string.delete)

        builder.a(buttonText, clickListener)

        if (clickListener != null) {
            builder.b(R.string.cancel, clickListener)
        }

        return builder.b()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.findViewById<TextView>(android.R.id.message)?.gravity = Gravity.CENTER
    }

    companion object {

        fun newInstance(products: ArrayList<ProductItem>, country: String = ""): DialogNotDelivery {
            val dialog  = DialogNotDelivery()

            val bundle = Bundle()
            bundle.putParcelableArrayList("dialog_products", products)
            bundle.putString("dialog_country", country)
            dialog.arguments = bundle
            return dialog
        }
    }
}
