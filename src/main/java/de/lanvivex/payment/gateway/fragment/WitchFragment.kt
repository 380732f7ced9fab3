/*
 * An empty fragment whose factory attaches a caller-supplied arguments bundle, defaulting to an
 * empty one.
 */
package de.lanvivex.payment.gateway.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

class WitchFragment : Fragment() {

    companion object {
        fun newInstance(args: Bundle = Bundle()): WitchFragment = WitchFragment().also {
            it.arguments = args
        }
    }
}
