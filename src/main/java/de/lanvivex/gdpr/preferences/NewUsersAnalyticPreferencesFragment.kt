/*
 * Variant of the tracking preferences screen for new users that replaces the toolbar and the save
 * behaviour of its parent fragment. The button panel here is padded by the system bars on the
 * left, right and bottom. After a successful save, the country confirmation activity is started by
 * its class name and the current activity is closed, so this screen does not stay behind it.
 */
package de.lanvivex.gdpr.preferences

import android.os.Bundle
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import app.gdpr.StringIds
import app.navigation3.FragmentNavigator
import app.resources6.ColorResources
import app.ui.extensions.getColor
import app.ui.extensions.setOnApplyInsetsListener
import de.lanvivex.ui.component.toolbar.ToolbarData
import toolbar.ToolbarBinder
import toolbar.ToolbarController

/**
 * Tracking preferences for new users; after saving, opens the country confirmation screen and closes the current activity
 */
class NewUsersAnalyticPreferencesFragment : AnalyticPreferencesFragment() {

    private val toolbar: ToolbarController = ToolbarBinder(
        fragment = this,
        toolbarInitializer = ::configureToolbar
    )

    private fun configureToolbar(builder: ToolbarData.Builder): ToolbarData.Builder = builder
        .setColorBackground(ColorResources.gdpr_main_text_color_primary)
        .setTint(getColor(ColorResources.gdpr_main_color_primary))
        .setType(4)
        .setTitle(getString(StringIds.tracking_tools))

    override fun getToolbarController(): ToolbarController = toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered after super.onViewCreated, so this listener is the one in place for the panel
        // when the view setup finishes.
        binding.llButtonPanel.setOnApplyInsetsListener(::applyInsets)
    }

    /**
     * Each of the left, right and bottom sides gets the system-bar inset added to its viewPadding
     * value, e.g. a bottom inset of 48 plus a padding of 8 gives 56, while the top keeps its
     * current padding.
     */
    private fun applyInsets(v: View, insets: WindowInsetsCompat, viewPadding: Insets, viewMargin: Insets) {
        val bottomPaddingWithInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom + viewPadding.bottom
        val leftPaddingWithInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars()).left + viewPadding.left
        val rightPaddingWithInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars()).right + viewPadding.right
        v.setPadding(leftPaddingWithInsets, v.paddingTop, rightPaddingWithInsets, bottomPaddingWithInsets)
    }

    override fun onSaveSuccess() {
        FragmentNavigator.launchActivity(
            context = requireContext(),
            classpath = "de.lanvivex.country.ui.activity.CountryConfirmActivity"
        )
        // The activity is finished right after the launch, so pressing back from the country
        // screen does not return here.
        requireActivity().finish()
    }
}
