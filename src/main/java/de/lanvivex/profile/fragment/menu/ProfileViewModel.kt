/*
 * View model of the profile menu. Each menu load reads the current customer and country, passes
 * them to the menu loader, and on success stores the result and renders it into screenState. Loads
 * start from the customer stream, from returning screens and from row actions. Navigation and
 * project changes go out through shared flows with a one-event buffer, and a picked avatar goes
 * out through attachmentRequests, comes back as content and is uploaded before the menu reloads.
 */
package de.lanvivex.profile.fragment.menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.delete.UserProfileInteractor
import app.account2.UserProfileRepository
import app.country2.CurrentCountryLoader
import app.garage.GarageViewModel
import app.project.ProjectSync
import dispatchers.DispatcherProvider
import de.lanvivex.domain.banners.data.AdditionalCydeNix
import io.ParentOwner
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import navigationevents.NavigationEvent
import profilemenu.AvatarSelected
import profilemenu.ProfileMenuFactory
import profilemenu.ProfileMenuLoader
import profilemenu.ProfileMenuUiData
import profilemenu.WishlistInteractor
import profilemenuanalytics.ProfileMenuAnalytics

/**
 * The profile tab: loads the menu for the customer and the country, and turns the rows' actions
 * into navigation, project changes and the avatar upload.
 */
class ProfileViewModel(
    private val menuLoader: ProfileMenuLoader,
    private val menuFactory: ProfileMenuFactory,
    private val customerInteractor: UserProfileInteractor,
    private val profileRepository: UserProfileRepository,
    private val countryLoader: CurrentCountryLoader,
    private val projectSync: ProjectSync,
    private val analytics: ProfileMenuAnalytics,
    private val dispatchers: DispatcherProvider,
) : ViewModel(), ParentOwner {

    val screenState = GarageViewModel()

    /**
     * tryEmit never suspends. With no collector the event is lost, and while a collector still has
     * one event buffered a new one is dropped.
     */
    private val navigation = MutableSharedFlow<NavigationEvent>(extraBufferCapacity = 1)
    val navigationEvents: Flow<NavigationEvent> = navigation

    private val projects = MutableSharedFlow<ProjectChangeAction>(extraBufferCapacity = 1)
    val projectEvents: Flow<ProjectChangeAction> = projects

    /**
     * Null means no avatar is waiting for the screen to read it.
     */
    private val attachments = MutableStateFlow<File?>(null)
    val attachmentRequests: Flow<File?> = attachments

    /**
     * The last menu that loaded successfully; null until the first load succeeds.
     */
    private var menu: ProfileMenuUiData? = null
    private var isAvatarUploading = false

    init {
        // The customer store emits again when the customer logs in or out: the menu follows it.
        viewModelScope.launch(dispatchers.io()) {
            // The first emission loads with forceReload false, because no menu exists yet. Later
            // emissions force a reload once a menu has loaded. If the first load has not finished,
            // a second emission also loads without forcing.
            customerInteractor.observeCustomer().collect { loadMenu(forceReload = menu != null) }
        }
    }

    /** A screen opened from the menu has returned: the customer may have logged in or out. */
    fun onResultReceived() = loadMenu(forceReload = true)

    fun onEvent(action: MenuAction) {
        // Upsell actions re-enter onEvent as Navigate actions, with the screen picked by
        // plusScreen or bannerScreen.
        when (action) {
            is MenuAction.Navigate -> navigation.tryEmit(NavigationEvent.Screen(action.screenAlias, action.arguments))
            is MenuAction.NavigateToScene -> navigation.tryEmit(NavigationEvent.Direction(action.scene))
            is MenuAction.TrackEvent -> analytics.track(action.event)
            is MenuAction.RequestHeaderUpdate -> loadMenu(forceReload = true)
            is MenuAction.Upsell.LanvivexPlus -> onEvent(MenuAction.Navigate(plusScreen(action.planName)))
            is MenuAction.Upsell.Banner -> onEvent(MenuAction.Navigate(bannerScreen(action.banner)))
            is MenuAction.CheckProjectChangeResult -> {
                val selection = action.projectSelection
                // When both ids match nothing happens, so reselecting the same project neither
                // notifies the screen nor reloads the menu.
                if (selection.newProject.id != selection.oldProject.id) {
                    projects.tryEmit(ProjectChangeAction.NotifyCountryChanged(selection.oldProject, selection.newProject))
                    loadMenu(forceReload = true)
                }
            }
            is MenuAction.CancelProjectChange -> viewModelScope.launch(dispatchers.io()) {
                // The old project is restored first, so the reload that follows builds the menu
                // for it.
                projectSync.updateProject(action.oldProject)
                loadMenu(forceReload = true)
            }
        }
    }

    /** A picked avatar: the screen reads it (attachmentRequests), then hands its content back. */
    fun onEvent(event: AvatarSelected) {
        attachments.value = event.file
    }

    /** The picked avatar, read by the screen: uploaded, then the header shows the new one. */
    fun onAttachmentsResolved(content: String?) {
        // Cleared first because a StateFlow skips a value equal to its current one; without the
        // reset, picking the same file again would not reach the screen.
        attachments.value = null
        if (content == null) return
        // Rendering from the cached menu shows the uploading state at once, before the upload
        // starts.
        isAvatarUploading = true
        render()
        viewModelScope.launch(dispatchers.io()) {
            profileRepository.updateAvatar(content)
            isAvatarUploading = false
            // The flag is cleared before the reload, so the rebuilt menu no longer shows the
            // upload.
            loadMenu(forceReload = true)
        }
    }

    private fun loadMenu(forceReload: Boolean) {
        viewModelScope.launch(dispatchers.io()) {
            // first() takes the customer current at this moment and stops collecting.
            val customer = customerInteractor.observeCustomer().first()
            val country = countryLoader.loadCurrentCountry()
            // A load that fails (e.g. a request the rate window refused) keeps the menu shown.
            runCatching { menuLoader.loadMenu(customer, country, forceReload, WishlistInteractor.entries) }
                .onSuccess { menu = it; render() }
        }
    }

    private fun render() {
        // Before the first successful load there is nothing to render.
        val data = menu ?: return
        // The flag goes into a copy, so the stored menu keeps the value the loader gave it.
        screenState.items.value = menuFactory.buildMenuItems(data.copy(isAvatarUploading = isAvatarUploading))
    }

    /**
     * A null planName leads to the PlusInfoFragment alias; any plan name leads to
     * PlusProfileFragment.
     */
    private fun plusScreen(planName: String?) =
        if (planName == null) "de.lanvivex.plus.ui.fragment.info.PlusInfoFragment"
        else "de.lanvivex.plus.ui.fragment.profile.PlusProfileFragment"

    /**
     * Only SECOND_ORDER_DELIVERY banners open the delivery discount info; every other banner type
     * opens the active offers screen.
     */
    private fun bannerScreen(banner: AdditionalCydeNix) =
        if (banner.type == AdditionalCydeNix.Type.SECOND_ORDER_DELIVERY)
            "de.lanvivex.coupons.ui.fragment.delivery.discount.info.DeliveryDiscountInfoFragment"
        else "de.lanvivex.coupons.ui.fragment.activeoffers.ActiveOffersFragment"
}
