/*
 * Bundles an optional activity, an optional fragment and a private, reassignable environment; the
 * secondary constructor fills only the fragment and environment.
 */
package app.cardscan2

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment

class CardRecognitionHost(
    val activity: ComponentActivity?,
    val fragment: Fragment?,
    private var environment: CardRecognitionEnvironment?

) {
    /**
     * Leaves activity null, so this form carries only the fragment.
     */
    constructor(context: Fragment, environment: CardRecognitionEnvironment) : this(null, context, environment)
}
