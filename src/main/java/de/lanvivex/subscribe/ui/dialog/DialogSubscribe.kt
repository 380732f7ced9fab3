/*
 * Shows the email subscribe layout as a dialog with the chat bottom style that a tap outside can
 * close. Each resume reports an email-subscribe screen to analytics. Once the view exists, the
 * layout's dismiss callback closes the dialog, its subscribe callback does nothing here, and its
 * input source is set to the settings-subscribe value.
 */
package de.lanvivex.subscribe.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import app.subscribe.binding.SubscribeScrollBindingBase
import de.lanvivex.domain.subscribe.data.ScreenInputSource
import javax.inject.Inject
import app.subscribe2.SubscribeLayoutIds
import app.screen.ScreenInfo
import app.resources8.StyleIds
import app.analytics.screens2.EmailSubscribeScreen
import analytics5.AnalyticsController

class DialogSubscribe : Hilt_DialogSubscribe<SubscribeScrollBindingBase>() {

    private val layoutRes = SubscribeLayoutIds.fragment_subscribe_dialog

    @Inject
    lateinit var analytics: AnalyticsController

    override val layoutId: Int = layoutRes

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, before the dialog is built, so the style applies to the dialog
        // that gets created.
        setStyle(STYLE_NORMAL, StyleIds.ChatBottomStyle)
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreen(createTracker())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.subscribeLayout.apply {
            setDismissListener { dismiss() }
            setSubscribeListener { }
            screenInputSource = ScreenInputSource.SETTINGS_SUBSCRIBE.inputSource
        }
    }

    private fun createTracker(): ScreenInfo = EmailSubscribeScreen()

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        dialog.setCanceledOnTouchOutside(true)
    }
}
