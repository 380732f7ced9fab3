/*
 * Shows the profile menu as a list and turns list clicks, toolbar clicks, picker choices and
 * activity results into MenuAction events for ProfileViewModel. Three of the view model's flows
 * carry the replies: navigation, project changes and attachment requests. They are collected only
 * while the view is resumed and handled through the router, snackbars or an AttachmentResolver.
 * onViewCreated does all the wiring in a fixed order: the binding gets the screen state first,
 * then the list, the request observers, the flow collectors and the pickers. The adapter and
 * pickers live in AutoClearedValue delegates, which setupRecyclerView and setupPickers fill.
 */
package de.lanvivex.profile.fragment.menu

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BaseGarageBinding
import de.lanvivex.domain.bonus.data.WelcomeBackBonusUI
import de.lanvivex.ui.component.toolbar.ToolbarData
import ui.recycler.decor.DividerDecoration
import de.lanvivex.base.AutoClearedValue
import dimension.DimensionConverter
import filepicker.MediaPicker
import app.image4.PictureCapture
import app.impression.ImpressionTracker
import insets.applyWindowInsets
import io.ParentOwner
import io.LifecycleEventsObserver
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import listeners.ActionListener
import app.navigation3.AppRouter
import navigationevents.NavigationEvent
import profilemenu.AttachmentResolver
import profilemenu.AvatarSelected
import profilemenu.ProfileMenuAdapter
import profileresources.R
import app.picker.requests.CountrySelectRequest
import app.picker.requests.PhotoSelectRequest
import app.picker.requests.SpaceshipActualizationSuccessRequest
import app.activityresult.ActivityResultListener
import snackbar.SnackbarBuilder
import toolbar.ToolbarBinder
import toolbar.ToolbarHost
import uiresources.R as UiR
import extensions.viewBinding

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment(R.layout.fragment_garage),
    ActivityResultListener,
    ToolbarHost {

    @Inject
    lateinit var navController: AppRouter

    private var adapter by AutoClearedValue<ProfileMenuAdapter>()
    /**
     * Built through the ImpressionTracker constructor reference and handed to the adapter, so list
     * impressions go to this tracker.
     */
    private val impressionTracker by app.impression.AutoClearedValue(::ImpressionTracker)

    // The view model is observed by the fragment lifecycle before it is handed out lazily.
    private val viewModel: ProfileViewModel by run {
        val viewModelLazy = viewModels<ProfileViewModel>()
        // The observer is added while the fragment is being built. Its lambda reads the lazy view
        // model only when it runs, and casts it to ParentOwner, so ProfileViewModel must implement
        // that type.
        lifecycle.addObserver(LifecycleEventsObserver { viewModelLazy.value as ParentOwner })
        // LazyThreadSafetyMode.NONE skips locking, so the view model must be read from one thread
        // only.
        lazy(LazyThreadSafetyMode.NONE) { viewModelLazy.value }
    }
    /**
     * Binds the fragment's root view, so it is only usable between view creation and view
     * destruction.
     */
    private val binding by viewBinding(BaseGarageBinding::bind)
    private var imageCapture by AutoClearedValue<PictureCapture>()
    private var fileAttachment by AutoClearedValue<MediaPicker>()


    /**
     * The menu id list and the callback list each hold one entry: the settings id and the callback
     * for it.
     */
    private val toolbarController = ToolbarBinder(this) { builder ->
        builder.setMenu(R.menu.profile)
            .setMenuActions(
                mutableListOf(R.id.action_settings),
                mutableListOf<ToolbarData.ActionCallback>(object : ToolbarData.ActionCallback {
                    override fun onClick() {
                        // Settings is opened through the view model instead of the router, so it
                        // reaches the screen through the navigationEvents collector.
                        viewModel.onEvent(
                            MenuAction.Navigate("de.lanvivex.profile.fragment.settings.PreferenceFragment")
                        )
                    }
                })
            )
            .setTitle(getString(R.string.title_garage))
            .setBackEnabled(true)
    }

    /**
     * onResultReceived runs first for every result, before any branch on the request code.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        viewModel.onResultReceived()

        when (requestCode) {
            // This request code opens the trophies screen and ignores the returned data.
            343435 -> {
                viewModel.onEvent(MenuAction.Navigate("de.lanvivex.trophy.event.mytrophies.MyTrophiesFragment"))
            }

            else -> {
                // With no extras nothing else happens. The subscribe step and the bonus step below
                // can both run for the same result.
                data.extras?.let {
                    if (it.getBoolean("subscribe_after_registration", false)) {
                        // Opens the subscription sheet straight through the router, passing all
                        // the extras, not through the view model.
                        navController.open(
                            "de.lanvivex.subscribe.ui.auth.SubscribeAfterRegisterBottomFragment",
                            it
                        )
                    }

                    // On API 33 and up the typed getParcelable overload is used; older versions
                    // fall back to the deprecated untyped call with the same key.
                    val welcomeBackBonus =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            it.getParcelable(
                                "welcome_back_bonus",
                                WelcomeBackBonusUI::class.java
                            )
                        } else {
                            @Suppress("DEPRECATION")
                            it.getParcelable<WelcomeBackBonusUI>("welcome_back_bonus")
                        }

                    welcomeBackBonus?.let { dialogPopupInfoUI ->
                        val bundle = Bundle().apply {
                            // The bonus is placed under "arg_popup_info" so the dialog receives it
                            // as its argument.
                            putParcelable("arg_popup_info", dialogPopupInfoUI)
                        }
                        viewModel.onEvent(
                            MenuAction.Navigate(
                                "de.lanvivex.profile.dialog.bonus.WelcomeBackBonusDialog",
                                bundle
                            )
                        )
                    }
                }
            }
        }
    }

    private fun observeNavigationEvents() {
        // Events are delivered only while the view is at least RESUMED. A Screen event with null
        // args opens the screen with an empty bundle.
        viewModel.navigationEvents
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .onEach { event ->
                when (event) {
                    is NavigationEvent.Screen ->
                        navController.open(event.screen, event.args ?: bundleOf())

                    is NavigationEvent.Direction -> navController.push(event.direction)
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun updateContentDescription() {
        // Gives the root view the title string as its accessibility description.
        binding.root.contentDescription = getString(R.string.title_garage)
    }

    private fun showSnackbar(message: String) {
        SnackbarBuilder(
            binding.root,
            message = message
        ).show()
    }

    private fun observeProjectSelection() {
        viewModel.projectEvents
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .onEach { event ->
                when (event) {
                    is ProjectChangeAction.NotifyCountryChanged -> {
                        // The old project is captured here so that the snackbar's cancel action
                        // can undo the change.
                        val previousProject = event.oldProject
                        val newProject = event.newProject
                        val selectedCountry = getString(R.string.selected_country)
                        SnackbarBuilder(
                            binding.root,
                            message = "$selectedCountry ${newProject.country.name}"
                        ).setAction(
                            actionRes = R.string.cancel,
                            listener = View.OnClickListener {
                                // Sends the previous project back to the view model, which reverts
                                // to it.
                                viewModel.onEvent(MenuAction.CancelProjectChange(previousProject))
                            }
                        ).show()
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    fun showProjectPicker() {
        // Whatever country comes back from the picker goes to the view model as a
        // CheckProjectChangeResult, without any check in the fragment.
        CountrySelectRequest(this).observe { projectSelection ->
            viewModel.onEvent(MenuAction.CheckProjectChangeResult(projectSelection))
        }
    }

    fun observeSelectedFiles() {
        viewModel.attachmentRequests
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .onEach { request ->
                if (request == null) return@onEach

                // A new resolver is made for each request from the current context. The resolved
                // files go back to the view model.
                val resolver = AttachmentResolver(requireContext())
                val files = resolver.resolve(request)
                viewModel.onAttachmentsResolved(files)
            }
            .launchIn(lifecycleScope)
    }

    fun setupPickers() {
        // Errors from the camera path and from the file path both show up as a snackbar.
        imageCapture = PictureCapture(
            this,
            onCompleted = { file -> viewModel.onEvent(AvatarSelected(file)) },
            onError = { message -> showSnackbar(message) }
        )
        fileAttachment = MediaPicker(
            this,
            onCompleted = { files -> viewModel.onEvent(AvatarSelected(files.first())) },
            onError = { message -> showSnackbar(message) }
        )

        // Listens on the activity's fragment manager. Choice 0 asks for camera permission, choice
        // 1 opens the picker limited to JPEG and PNG, and any other value is ignored.
        PhotoSelectRequest(requireActivity().supportFragmentManager).observe(this) { which ->
            when (which) {
                0 -> imageCapture.requestCameraPermission()
                1 -> fileAttachment.launchPicker(false, listOf("image/jpeg", "image/png"))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen state is bound before the list and the observers are set up.
        binding.viewModel = viewModel.screenState

        updateContentDescription()
        setupRecyclerView()
        showProjectPicker()
        observeProjectSelection()
        observeNavigationEvents()
        setupBackHandler()
        setupPickers()
        observeSelectedFiles()

        // Window insets are applied last, once the views are configured.
        applyWindowInsets()
    }

    fun setupRecyclerView() {
        val model = viewModel
        adapter = ProfileMenuAdapter(
            impressionTracker,
            object : ActionListener {
                override fun onAction(action: Int, data: Any?) {
                    // The action int is ignored. data must be a MenuAction, or the cast throws
                    // ClassCastException.
                    model.onEvent(data as MenuAction)
                }
            }
        )

        val recyclerView = binding.recyclerView
        val decoration = DividerDecoration(recyclerView)
        // Converts the divider's start margin from a dimension resource to pixels for the current
        // context.
        decoration.startMargin =
            DimensionConverter.toPixels(
                UiR.dimen.margin_start_divider_profile,
                requireContext()
            )
        binding.recyclerView.setItemDecoration(decoration)
        binding.recyclerView.adapter = adapter
    }

    fun setupBackHandler() {
        // Despite the method's name, this adds no back handling; it only asks for a header refresh
        // when this request reports a result.
        SpaceshipActualizationSuccessRequest(this)
            .observe { viewModel.onEvent(MenuAction.RequestHeaderUpdate) }
    }

    companion object {
        fun newInstance(args: Bundle): ProfileFragment {
            val fragment = ProfileFragment()
            // The bundle is stored as the fragment's arguments, and Android restores arguments
            // when the fragment is recreated.
            fragment.arguments = args
            return fragment
        }
    }
}
