/*
 * Lists products whose VIN is entered through VinViewHolder rows that share one FormValidator.
 * While each row binds, the adapter hands it the validator, lets the row register its field and
 * then attaches the validator's listeners. When a row reports focus, the adapter searches downward
 * for the next VIN field that is still invalid. It holds the RecyclerView only while attached,
 * because the focus search needs it.
 */
package checkout.vin.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import adapter.DiffListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.address.form2.VinCharsValidator
import app.address.form2.VinLengthValidator
import app.binding3.RowProductVinBinding
import app.form.FormValidator
import app.resources10.ViewIds
import ui.expandable.ItemViewHolder

class VinAdapter(
    val formValidation: FormValidator,
    val isVinNumber: VinLengthValidator,
    val isVinAvailableSymbol: VinCharsValidator,
) : DiffListAdapter<Any>() {

    private var recyclerView: RecyclerView? = null

    /**
     * The validator is set before super.bindItem so that VinViewHolder.bindItem can add its field
     * to it. attachListeners runs after that, so the new field is covered.
     */
    override fun bindItem(holder: ItemViewHolder, position: Int) {
        if (holder is VinViewHolder) {
            holder.setListener(formValidation)
        }
        super.bindItem(holder, position)
        formValidation.attachListeners()
    }

    /**
     * A VIN counts as invalid when either the length check or the character check fails.
     */
    fun isInvalidVin(vin: String) = !isVinNumber.isValid(vin) || !isVinAvailableSymbol.isValid(vin)

    override fun onViewFocused(viewFocused: View) {
        // If no RecyclerView is attached, or the next view down is not an EditText, the search
        // stops without moving focus.
        val found = (recyclerView?.focusSearch(viewFocused, View.FOCUS_DOWN) as? EditText) ?: return

        // Skip VIN fields that are already valid and stop at the next invalid one
        if (found.id == ViewIds.edCheckVin) {
            if (isInvalidVin(found.text.toString())) {
                found.requestFocus()
            } else {
                // The recursion ends at the first invalid VIN field, at a view of another kind, or
                // when the search finds nothing.
                onViewFocused(found)
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The reference is stored so onViewFocused can run focusSearch. It is cleared on detach.
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Each view type gets a VinViewHolder, so every row in this adapter is a VIN entry row.
        return VinViewHolder(RowProductVinBinding.inflate(inflater, parent, false))
    }
}
