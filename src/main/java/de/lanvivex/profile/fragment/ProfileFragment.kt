package de.lanvivex.profile.fragment

import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.view.isVisible

import de.lanvivex.base.AutoClearedValue
import de.lanvivex.domain.bonus.data.WelcomeBackBonusUI
import de.lanvivex.domain.country.data.CountrySelectSpaceship
import de.lanvivex.domain.country.data.CountryUI
import de.lanvivex.domain.user.data.Customer
import de.lanvivex.profile.adapter.data.MultipleActionItem
import de.lanvivex.profile.analytics.event.settings.SettingsClickEvent
import de.lanvivex.profile.analytics.screen.ProfileScreen
import de.lanvivex.profile.fragment.settings.PreferenceFragment
import de.lanvivex.ui.component.fragment.MainFragment

import unnamed.AnalyticsScreen
import unnamed.DensityUtils
import unnamed.FragmentGarageBinding
import unnamed.ProfileAdapter
import unnamed.ProfileDecoration
import unnamed.ProfilePresenter
import unnamed.ProfilePresenterImpl
import unnamed.ProfileView
import unnamed.R
import unnamed.ScreenTracker
import unnamed.SnackbarHelper
import spannable.SpannableBuilder
import de.lanvivex.ui.component.toolbar.ToolbarData
import unnamed.getFontCompat

class ProfileFragment : MainFragment<ProfilePresenter, FragmentGarageBinding>(), ProfileView {

    override val layoutId: Int = R.layout.fragment_garage

    override val screen: AnalyticsScreen = ProfileScreen()

    private var mAdapter: ProfileAdapter by AutoClearedValue()

    companion object {
        fun newInstance(args: Bundle): ProfileFragment {
            val f = ProfileFragment()
            f.arguments = args
            return f
        }
    }

    override fun createPresenter(): ProfilePresenterImpl =
        ProfilePresenterImpl()

    /**
     * Set up the settings list for the current screen.
     * The function sets up a new `ProfileAdapter` instance and an `ItemDecoration` for the `RecyclerView`,
     * and then sets the `Drawable` and orientation of the `ItemDecoration`.
     * The `RecyclerView` is then given the `ItemDecoration` and the new `ProfileAdapter` instance.
     */
    private fun setupSettingsList() {
        mAdapter = ProfileAdapter()

        val decoration = ProfileDecoration(binding.rvProfileSetting)
        decoration.setDrawable(
            DensityUtils.getDimension(requireContext(), R.dimen.margin_start_divider_profile)
        )
        decoration.orientation = 2
        binding.rvProfileSetting.setItemDecoration(decoration)
        binding.rvProfileSetting.adapter = mAdapter
    }

    /**
     * Passes the country selection made on landing completion to the presenter,
     * using the CountrySelectSpaceship utility.
     */
    private fun showCountrySelection() {
        CountrySelectSpaceship(this).onLandingCompleted { presenter.selectCountry(it) }
    }

    /**
     * Show the settings items and the customer's id.
     *
     * @param item List of items to be shown
     * @param customer Customer information
     */
    override fun showItems(item: ArrayList<MultipleActionItem>, customer: Customer) {
        // Guests have the id line hidden, but the text is still built from customer.id.
        binding.tvUserId.isVisible = !customer.isGuest
        val idText = SpannableBuilder()
        idText.append(getString(R.string.your_id_code))
        idText.setTypeface(getFontCompat(R.font.roboto_bold))
        idText.append(customer.id.toString())
        binding.tvUserId.text = idText.build()
        // Items are submitted whether or not the customer is a guest.
        mAdapter.submitItems(item)
    }

    /**
     * Show the country change, with an action to go back to the old country.
     * @param country the country to be selected
     * @param oldCountry the old country
     */
    override fun showCountryChange(country: CountryUI, oldCountry: CountryUI) {
        // The message is the localized label, a space and the new name, e.g. "<label> Germany".
        val message = getString(R.string.selected_country)
        // The snackbar's cancel action hands oldCountry back to the presenter to undo the change.
        SnackbarHelper.show(
            binding.container,
            message + " " + country.name,
            R.string.network_cancel,
            action = { presenter.revertCountry(oldCountry) }
        )
    }

    /**
     * Creates a Toolbar for the fragment's activity.
     * The Toolbar contains a menu with a settings action and a title.
     * The settings action is handled by the `openSettings()` method.
     *
     * @return The `ToolbarData.Builder` instance.
     */
    override fun createToolbar(): ToolbarData.Builder =
        super.createToolbar()
            .setMenu(R.menu.profile)
            .setMenuActions(
                listOf(R.id.action_settings),
                listOf(ToolbarData.Action { openSettings() })
            )
            .setTitle(getString(R.string.title_garage))

    /**
     * The `registerForActivityResult` method is used to register for an activity result and
     * launch the corresponding callback when the result is returned.
     *
     * When the result is returned the presenter is refreshed, and if
     * a `WelcomeBackBonusUI` object is returned as extra data, it shows a `WelcomeBackBonusDialog`
     * using the `Router`.
     */
    @Suppress("DEPRECATION")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // registerForActivityResult must be called before the fragment reaches STARTED;
        // registering in onViewCreated meets that, and the launcher is handed to the router for
        // the screens it starts.
        router.setResultLauncher(
            registerForActivityResult(StartActivityForResult()) { activityResult ->
                presenter.refresh()
                // Refresh runs for every result, including a cancelled one with no data. The bonus
                // dialog opens only when the extras hold a WelcomeBackBonusUI under
                // "welcome_back_bonus".
                activityResult.data?.extras
                    ?.apply {
                        // This untyped getParcelable overload is what the DEPRECATION suppression
                        // on this method covers.
                        getParcelable<WelcomeBackBonusUI>("welcome_back_bonus")
                            ?.let {
                                // The bonus is repacked under a different key, "arg_popup_info",
                                // and the dialog is opened by its fully qualified class name as a
                                // string, so renaming that class will not show up as a compile
                                // error here.
                                Bundle().apply {
                                    putParcelable("arg_popup_info", it)
                                }.also { extra ->
                                    router.openDialog(
                                        "de.lanvivex.profile.dialog.bonus.WelcomeBackBonusDialog",
                                        extra
                                    )
                                }
                            }
                    }
            }
        )

        ScreenTracker.track("profile", viewLifecycleOwner)
        // showItems writes to mAdapter, so the adapter must be created here before items can be
        // submitted.
        setupSettingsList()
        showCountrySelection()
    }

    /**
     * Opens the settings.
     * The settings are opened by routing to the PreferenceFragment.
     * A Bundle containing the "EXTRA_BACK" boolean is passed to the fragment.
     * A SettingsClickEvent is sent to analytics.
     */
    private fun openSettings() {
        val bundle = Bundle().apply {
            putBoolean("EXTRA_BACK", true)
        }
        router.navigateTo(PreferenceFragment.newInstance(bundle))
        analytics.sendEvent(SettingsClickEvent())
    }
}
