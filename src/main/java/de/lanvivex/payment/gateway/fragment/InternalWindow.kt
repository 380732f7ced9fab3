package de.lanvivex.payment.gateway.fragment

import androidx.fragment.app.Fragment

/**
 * A fragment without a view that a payment flow adds inside its host fragment, so that the SDK
 * launchers it registers are tied to a lifecycle of their own.
 */
class InternalWindow : Fragment()
