/*
 * Builds an alert that lists the products that cannot be delivered to a country and asks whether
 * to delete them. The answer goes back as a fragment result under "not_delivery_request": true for
 * delete and false for cancel. Products and country name are read lazily from the arguments on
 * first use in onCreateDialog. Touches outside the dialog do not close it, and the back key is
 * routed to a cancel handler.
 */
package de.lanvivex.product.ui.dialog

import app.ui.dialog.AlertDialogProvider.AlertDialogConfig
import app.ui.dialog.DialogCancelHandler
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import de.lanvivex.core.models.entity.country.CountryEntity
import de.lanvivex.domain.product.data.model.ProductDeliveryUI
import de.lanvivex.ui.component.dialog.CommonAlertDialog
import app.resources7.ResourceIds
import dialogresult.FragmentResult

class DialogNotDelivery: CommonAlertDialog() {

    private val dismissHandler = DialogCancelHandler()

    private val request by lazy {
        FragmentResult(this, "not_delivery_request")
    }

    val products: ArrayList<ProductDeliveryUI> by lazy {
        // A missing or wrongly typed argument gives an empty list, so the message then lists no
        // articles.
        arguments?.get("dialog_products") as? ArrayList<ProductDeliveryUI> ?: arrayListOf()
    }

    val countryName: String by lazy {
        // With no country argument, the name of an empty CountryEntity is used instead.
        arguments?.getString("dialog_country") ?: CountryEntity.empty().name
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        var message = getString(ResourceIds.article_no)

        val builder = StringBuilder()

        // Each undeliverable product adds a line made of the article-number label and then its
        // title for tyres or its number otherwise. For example, two such products give
        // "\n<label>X\n<label>Y".
        products.forEach {
            if (!it.isDeliverable) {
                val num = if (it.isTyre) it.title else it.number
                builder.append("\n").append("$message$num")
            }
        }

        val creator = AlertDialogConfig.Builder.build {

            val oen = arrayOf(builder)

            // The collected lines and the country name fill the format arguments of surcharge_one,
            // replacing the label held in message with the full text.
            message = getString(ResourceIds.surcharge_one, *oen, countryName)

            setMessage(message)

            setNegativeButtonTextRes(ResourceIds.cancel)

            setPositiveButtonTextRes(ResourceIds.delete)

            setPositiveCallback { request.sendResult(true) }

            setNegativeCallback { request.sendResult(false) }

        }

        this.builder.setConfig(creator)

        return this.builder.createBuilder(requireContext()).create()
            .apply {
                setCanceledOnTouchOutside(false)
                setOnKeyListener(object : DialogInterface.OnKeyListener {
                    override fun onKey(
                        dialog: DialogInterface?,
                        keyCode: Int,
                        event: KeyEvent?
                    ): Boolean {
                        // Returning true consumes the back press, so only the cancel handler
                        // reacts to it.
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            dismissDialog(dialog!!)
                            return true
                        }
                        return false
                    }
                })
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The message text view is centred once the dialog's view exists.
        dialog?.findViewById<TextView>(android.R.id.message)?.gravity = Gravity.CENTER
    }

    fun dismissDialog(dialog: DialogInterface) {
        dismissHandler.cancel(dialog)
    }

    companion object

}
