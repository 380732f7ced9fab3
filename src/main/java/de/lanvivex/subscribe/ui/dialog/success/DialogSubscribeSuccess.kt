/*
 * Shows the subscribe success layout and closes itself with dismissAllowingStateLoss 3000 ms after
 * the view is attached, so a late close does not fail if the state was already saved.
 */
package de.lanvivex.subscribe.ui.dialog.success

import android.os.Bundle
import android.view.View
import config.BuildInfo
import de.lanvivex.ui.component.dialog.DlgFragment
import app.ui.extensions.launchWhenAttached
import app.subscribe2.SubscribeLayoutIds

class DialogSubscribeSuccess : DlgFragment(SubscribeLayoutIds.layout_subscribe_success) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In test mode the dialog is never dismissed automatically
        val delay = if (BuildInfo.isTestMode()) Long.MAX_VALUE else 3000L
        view.launchWhenAttached(delay) {
            dismissAllowingStateLoss()
        }
    }

    companion object
}
