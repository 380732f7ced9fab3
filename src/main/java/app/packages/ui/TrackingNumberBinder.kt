/*
 * Builds the tracking-number row for a PackageItem.TrackingNumber. createView sets a spoken
 * description, shows the track button only when the model has a tracking URL, and wires the track
 * and copy buttons to the two private handlers. Those handlers forward TrackPackage and
 * CopyTrackingNumber actions to the optional listener with the clicked view's id.
 */
package app.packages.ui

import listeners.ActionListener
import android.view.LayoutInflater
import android.view.View
import app.databinding.RowOrderPackageTrackingBinding
import app.extensions.setOnClickHandler
import app.res.StringResources
import de.lanvivex.profile.fragment.history.details.OrderDetailsAction
import order.tracking.PackageItem

object TrackingNumberBinder {

    private fun onTrackPackageClick(
        listener: ActionListener?,
        trackingUrl: String,
        view: View
    ) {
        listener?.onAction(view.id, OrderDetailsAction.Navigation.TrackPackage(trackingUrl))
    }

    @JvmStatic
    private fun onCopyTrackNumberClick(
        listener: ActionListener?,
        model: PackageItem.TrackingNumber,
        view: View
    ) {
        listener?.onAction(view.id, OrderDetailsAction.CopyTrackingNumber(model.trackingNumber))
    }

    fun createView(
        inflater: LayoutInflater,
        model: PackageItem.TrackingNumber,
        listener: ActionListener?
    ): View {
        val binding = RowOrderPackageTrackingBinding.inflate(inflater, null, false)
        binding.setItem(model)
        binding.root.contentDescription =
            inflater.context.getString(StringResources.tracking_number) + " " + model.trackingNumber
        // The URL goes into a local val so that the null check smart-casts it. With a null URL the
        // button is GONE and no click handler is attached to it.
        val trackPackageUrl = model.trackingUrl
        binding.btnTrackPackage.visibility = if (trackPackageUrl == null) View.GONE else View.VISIBLE
        trackPackageUrl?.also {
            binding.btnTrackPackage.setOnClickHandler {
                onTrackPackageClick(listener, trackPackageUrl, it)
            }
        }
        binding.btnCopyTrackNumber.setOnClickHandler {
            onCopyTrackNumberClick(listener, model, it)
        }

        binding.executePendingBindings()
        return binding.root
    }
}
