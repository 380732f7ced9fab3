/*
 * Shows the current user's profile as a recycler of action items plus a line with the customer id,
 * and announces country switches with a snackbar that can undo them. onViewCreated creates and
 * attaches the adapter. Each onResume asks the presenter to load the profile, and the presenter
 * answers through showProfile. The toolbar shows either a settings menu or a back icon, depending
 * on fromResourceCountry. onStop ends the analytics screen log and removes the result listener.
 */
package de.lanvivex.gmbh.ui.profile

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.MenuItem
import android.view.View
import de.lanvivex.base.AutoClearedValue
import de.lanvivex.core.models.MultipleActionItem
import de.lanvivex.gmbh.ui.settings.PreferenceFragment
import de.lanvivex.ui.component.toolbar.ToolbarFragment
import unnamed.AnalyticsTracker
import unnamed.Country
import unnamed.FragmentProfileBinding
import unnamed.OpenSettingsEvent
import unnamed.PageTagHelper
import unnamed.ProfileAdapter
import unnamed.ProfileConfig
import unnamed.ProfilePresenter
import unnamed.ProfilePresenterImpl
import unnamed.ProfileView
import spannable.SpannableBuilder
import unnamed.ToolbarConfig

class ProfileFragment : ToolbarFragment<ProfilePresenter, FragmentProfileBinding>(), ProfileView {
    companion object {
        fun newInstance(args: Bundle) = ProfileFragment().apply { arguments = args }
    }

    /**
     * One config per fragment instance; getConfig returns this same object every time.
     */
    private val config = ProfileConfig()

    override fun getLayoutId() = 2131558549
    override fun getConfig() = config
    override fun newFactory(): ProfilePresenterImpl = ProfilePresenterImpl(this)

    override fun buildToolbar(): ToolbarConfig.Builder =
            super.buildToolbar().apply {
                // The settings menu is added only when fromResourceCountry is false; when it is
                // true, the navigation icon becomes iconBack instead (see the title block below).
                if (!fromResourceCountry) {
                    inflateMenu(2131623946)
                    setMenuListeners(listOf(2131361877),
                            listOf(MenuItem.OnMenuItemClickListener {
                                // The settings screen is opened with EXTRA_BACK set to true, and
                                // OpenSettingsEvent is posted only after router.open has been
                                // called.
                                Bundle().apply { putBoolean("EXTRA_BACK", true) }
                                        .also {
                                            router.open(PreferenceFragment.factory.create(it))
                                            eventBus.post(OpenSettingsEvent())
                                        }
                                false
                            })
                    )
                }
                title = getString(2131887034)
                navigationIcon = if (fromResourceCountry) iconBack else null
            }

    override fun onResume() {
        super.onResume()
        // The profile is requested on every resume. If presenter is null the call is skipped, and
        // the list keeps its previous items.
        presenter?.showProfile()
    }

    override fun onStop() {
        super.onStop()
        AnalyticsTracker.endScreenLog()
        setResultListener(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PageTagHelper.pageTag("profile", parentFragmentManager)

        setupRecycler()
    }

    fun setupRecycler() {
        // A new adapter is created each time the view is created and is then attached to
        // rvProfileSetting, whose height is updated afterwards.
        adapter = ProfileAdapter()

        binding.rvProfileSetting.adapter = adapter
        binding.rvProfileSetting.updateHeight()
    }

    /**
     * Delegated to AutoClearedValue, so it is not set at construction; setupRecycler assigns it
     * during onViewCreated.
     */
    var adapter: ProfileAdapter by AutoClearedValue()

    /**
     * The given items replace the adapter's contents. The flag parameter is not read here.
     */
    override fun showProfile(items: ArrayList<MultipleActionItem>, flag: Boolean) {
        adapter.setItems(items)
        // The comparison with true makes a null presenter count as not a guest, so in that case
        // the id line is still built.
        if (presenter?.isGuest() == true) {
            binding.tvUserId.visibility = View.GONE
        } else {
            // Label followed by the customer id in bold
            SpannableBuilder().apply {
                append(getString(2131887155))
                setSpan(StyleSpan(Typeface.BOLD))
                append(user.customerId.toString())
            }.let {
                binding.tvUserId.text = it.text
            }
        }
    }

    override fun onCountryChanged(country: Country, oldCountry: Country) {
        // The snackbar text is this string, a space, and the new country's name.
        val selectedCountry = resources.getString(2131886964)
        // The action restores the previously selected country
        AnalyticsTracker.showSnackbar(rootLayout, selectedCountry + " " + country.name, 2131886755) {
            presenter?.changeCountry(oldCountry)
        }
    }
}
