package de.lanvivex.payment.gateway.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * A fragment that a payment flow adds inside its host fragment, so that the SDK launchers it registers are tied to a
 * lifecycle of their own. It is added without a container, but has an empty view: the flows observe its view
 * lifecycle (observeViewLifecycle), which a fragment without a view never has.
 */
class InternalWindow : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        View(inflater.context)
}
