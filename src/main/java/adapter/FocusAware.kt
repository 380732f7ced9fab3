/*
 * Optional callback for a view gaining focus, with an empty default body.
 */
package adapter

import android.view.View

interface FocusAware {

    fun onViewFocused(viewFocused: View) {

    }

}
