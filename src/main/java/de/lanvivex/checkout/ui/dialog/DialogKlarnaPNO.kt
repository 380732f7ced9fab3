/*
 * Asks the user for a value in a Klarna dialog and sends it to the API. Pressing OK reads the text
 * field and sends that input together with the dialog's pno property. The request's start, error
 * and success are reported to the optional listener.
 */
package de.lanvivex.checkout.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.EditText
import de.lanvivex.core.models.api.response.KlarnaPNOResponse
import de.lanvivex.core.net.ApiException
import de.lanvivex.ui.component.dialog.BaseDialogFragment
import unnamed.ApiManager
import unnamed.DialogClickListener
import unnamed.RId
import unnamed.RLayout
import unnamed.RString
import unnamed.RequestCallback

class DialogKlarnaPNO : BaseDialogFragment() {

    /**
     * Sent as the first argument of the API call, alongside the typed input. It must be set before
     * OK is pressed, otherwise the empty default is sent.
     */
    var pno: String = ""
    /**
     * Nullable; when it is unset, the request still runs but nobody is notified.
     */
    var listener: PnoCallback? = null

    override fun onCreateDialog(bundle: Bundle?): Dialog =
        getAlertBuilder()
            .h(RString.please_set_pno)
            .run {
                val content = LayoutInflater.from(this@DialogKlarnaPNO.context)
                    .inflate(RLayout.klarna, null, false)

                // This local EditText shadows the pno property inside this block; only the view is
                // handed to the confirm listener.
                val pno: EditText = content.findViewById(RId.pno)
                v(content)
                k(RString.cancel, getClickListener())
                // Cancel uses the inherited click listener, while OK uses a listener that owns the
                // request.
                setPositiveButton(RString.ok, PnoConfirmListener(pno, this@DialogKlarnaPNO))
                create()
            }

    class PnoConfirmListener(
        private val text: EditText,
        private val owner: DialogKlarnaPNO
    ) : DialogClickListener {
        /**
         * The text is sent as typed, with no check for empty input before the request.
         */
        override fun onDialogClick(dialog: DialogInterface, which: Int) {
            val pno = text.text.toString()
            ApiManager.getApi().sendKlarnaPno(owner.pno, pno)
                .execute(PnoRequestCallback(owner))
        }

        /**
         * Its field is named pno but holds the dialog; each callback reaches the listener through
         * it at the moment the event arrives.
         */
        class PnoRequestCallback internal constructor(
            private val pno: DialogKlarnaPNO
        ) : RequestCallback<KlarnaPNOResponse>() {

            override fun requestDone(data: KlarnaPNOResponse) {
                pno.listener?.onCompleted()
            }

            override fun requestError(data: ApiException) {
                // Prefer the error reported for the "pno" field, fall back to the general message
                val message = data.getFieldError("pno") ?: data.getErrorMessage()
                pno.listener?.onRequestError(message)
            }

            override fun requestStart() {
                pno.listener?.onRequestStart()
            }
        }
    }

    interface PnoCallback {
        fun onRequestStart()
        fun onRequestError(
            message: String
        )

        fun onCompleted()
    }
}
