/*
 * Builds the package-number row. createView binds a PackageItem.PackageNumber, gives the row a
 * spoken description of its title and number, and routes the copy button through onCopyNumberClick
 * to the optional listener as a CopyPackageNumber action.
 */
package app.packages.ui

import listeners.ActionListener
import android.view.LayoutInflater
import android.view.View
import app.extensions.setOnClickHandler
import de.lanvivex.profile.fragment.history.details.OrderDetailsAction
import order.tracking.PackageItem
import app.databinding.PackageNumberRowBinding

object PackageNumberBinder {

    private fun onCopyNumberClick(
        listener: ActionListener?,
        model: PackageItem.PackageNumber,
        view: View
    ) {
        listener?.onAction(view.id, OrderDetailsAction.CopyPackageNumber(model.packageNumber))
    }

    fun createView(
        inflater: LayoutInflater,
        model: PackageItem.PackageNumber,
        listener: ActionListener?
    ): View {
        val binding = PackageNumberRowBinding.inflate(inflater, null, false)
        binding.setItem(model)
        // Title and number are joined by one space, so a title "Package" and number "123" are read
        // as "Package 123".
        binding.root.contentDescription = model.title + " " + model.packageNumber
        binding.copyButton.setOnClickHandler {
            onCopyNumberClick(listener, model, it)
        }

        binding.executePendingBindings()
        return binding.root
    }
}
