/*
 * Loads and presents a user's bonus balance and bonus history, and decides whether to offer a
 * notification reminder. onCreate starts loadSummary, which fetches the balance price on the io
 * dispatcher and publishes it on main. It then starts the notification experiment check and
 * fetches and delivers history page 1. deliverResult fills the shared flows and emits tab items
 * that hold those same flow objects, so later flow updates reach the tabs. A second state holder
 * drives the reminder; its flags and buttonFlow depend on zeroBalanceFlow, which must be set
 * before the experiment check reads it.
 */
package de.lanvivex.profile.fragment.bonuses

import abtest.BonusesPinnedNotificationABTest
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import io.BaseViewModel
import bonus.BonusInteractor
import de.lanvivex.domain.bonus.data.BonusHistoryError
import de.lanvivex.domain.bonus.data.BonusHistoryInfoUI
import de.lanvivex.domain.bonus.data.BonusHistoryResult
import de.lanvivex.domain.bonus.data.BonusHistorySuccess
import de.lanvivex.profile.models.mappers.PriceUiModelMapper
import dispatchers.DispatcherProvider
import experiments.ExperimentationRegistry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import locator.ServiceLocator
import app.data.mapping.MapperModule
import app.navigation4.Navigator
import app.state3.StateHolder
import app.state3.StateHolderImpl
import elvivio.ShownTimestampStore
import bonusesresources.BonusesResources
import bonus.model.YourBonusModel
import app.bonus.tabs.BonusBalanceTabItem
import app.bonus.tabs.BonusHistoryTabItem
import app.bonus.tabs.TabItem
import bonusestracking.BonusesTracking
import de.lanvivex.domain.product.data.model.PriceObj
import experiment.ExperimentVariant
import app.navigation4.NavigationAction
import abtest.pattern.VariantVisitor

class BonusesViewModel(
    dispatcherProvider: DispatcherProvider,
    tracker: BonusesTracking,
    savedStateHandle: SavedStateHandle,
    private val navigator: Navigator,
    private val resources: BonusesResources,
    private val interactor: BonusInteractor,
    private val experimentationRegistry: ExperimentationRegistry,
    private val dalvoNiaInteractor: ShownTimestampStore,
    private val context: Context,
) : BaseViewModel(
    dispatcherProvider,
    tracker,
    savedStateHandle
) {

    /**
     * Resolved on first use, which happens on the io dispatcher inside loadSummary; the
     * MapperModule instance is created and discarded before the locator lookup.
     */
    private val priceMapper: PriceUiModelMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper(PriceUiModelMapper::class.java)
    }

    val viewStateImpl: BonusesViewStateImpl by lazy {
        BonusesViewStateImpl()
    }

    /**
     * Initialising this from viewStateImpl forces the lazy during construction; callers see only
     * read-only StateFlow types, while the Impl hands out mutable ones.
     */
    val viewState: BonusesViewState = viewStateImpl

    val dalvoNiaViewStateImpl: StateHolderImpl by lazy {
        StateHolderImpl()
    }

    val dalvoNiaViewState: StateHolder = dalvoNiaViewStateImpl

    interface BonusesViewState {
        fun getDestinations(): SharedFlow<NavigationAction>
        fun getTitleFlow(): StateFlow<*>
        fun getTabsFlow(): StateFlow<List<TabItem>>
        fun getProgress(): StateFlow<Boolean>
    }

    /**
     * Being inner, it reads the ViewModel's resources and navigator; the title flows take their
     * strings once, when this object is built.
     */
    inner class BonusesViewStateImpl : BonusesViewState {
        private val titleFlow = MutableStateFlow(resources.title())
        val balanceTitleFlow = MutableStateFlow(resources.balanceTabTitle())
        val historyTitleFlow = MutableStateFlow(resources.historyTabTitle())
        private val destinations = navigator.destinations
        private val progress = MutableStateFlow(false)
        val summaryFlow = MutableStateFlow(YourBonusModel())
        val infoFlow = MutableStateFlow<BonusHistoryInfoUI?>(null)
        val zeroBalanceFlow = MutableStateFlow(false)
        /**
         * Holds only the most recently delivered page, since deliverResult replaces it on every
         * success.
         */
        val itemsFlow = MutableStateFlow<List<*>>(ArrayList<Any>())
        private val tabsFlow = MutableStateFlow<List<TabItem>>(ArrayList())
        val buttonFlow = MutableStateFlow(false)

        override fun getDestinations(): SharedFlow<NavigationAction> {
            return destinations
        }

        override fun getTitleFlow(): MutableStateFlow<*> {
            return titleFlow
        }

        override fun getTabsFlow(): MutableStateFlow<List<TabItem>> {
            return tabsFlow
        }

        override fun getProgress(): MutableStateFlow<Boolean> {
            return progress
        }

    }

    /**
     * Unlike loadSummary this sets no progress flag; page 1 also rebuilds tabs, while any other
     * page only replaces the items.
     */
    fun loadHistory(page: Int) {
        launchWithErrorLogging(dispatchers.io()) {
            val result = interactor.fetchHistory(page)
            withContext(dispatchers.main()) {
                deliverResult(page, result as BonusHistoryResult)
            }
        }
    }

    fun loadSummary() {
        // Progress is set on the calling thread before the launch. It is cleared when the block
        // ends, whether page 1 was delivered or a fetch threw.
        viewStateImpl.getProgress().value = true
        launchWithErrorLogging(dispatchers.io()) {
            try {
                val price = interactor.getBalancePrice() as PriceObj
                val mappedPrice = priceMapper.mapPrice(price)
                withContext(dispatchers.main()) {
                    viewStateImpl.summaryFlow.value = YourBonusModel(resources.balanceTitle(), mappedPrice.formatted)
                    // Exact comparison: an amount of 0.0 gives true, 0.01 gives false.
                    viewStateImpl.zeroBalanceFlow.value = mappedPrice.amount == 0.0
                    // Runs after zeroBalanceFlow is set, so the experiment coroutine reads the
                    // current flag.
                    observeNotificationVariant()
                }
                // History is fetched only after the summary is published, so page-1 tabs are built
                // around a filled summaryFlow.
                val result = interactor.fetchHistory(1)
                withContext(dispatchers.main()) {
                    deliverResult(1, result as BonusHistoryResult)
                }
            } finally {
                viewStateImpl.getProgress().value = false
            }
        }
    }

    /**
     * Hides both reminder outputs at once, then records the shown time off the main thread.
     */
    fun refreshDalvoNia() {
        viewStateImpl.buttonFlow.value = false
        dalvoNiaViewStateImpl.loading.value = false
        launchWithErrorLogging(dispatchers.default()) {
            dalvoNiaInteractor.recordShown()
        }
    }

    fun openBonusInfo() {
        // The destination is given as a fully qualified class name string.
        navigator.navigate("de.lanvivex.profile.fragment.bonus.BonusInfoFragment")
    }

    /**
     * Every successful page replaces itemsFlow rather than appending to it. Only page 1 rebuilds
     * the tabs and updates info; a null bonusHistoryInfo keeps the previous info. An error on
     * page 1 rebuilds the tabs with only the balance tab.
     */
    fun deliverResult(page: Int, result: BonusHistoryResult) {
        if (result is BonusHistorySuccess) {
            // A null list becomes an empty list, so the flow never holds null.
            viewStateImpl.itemsFlow.value = result.list.orEmpty()
            if (page == 1) {
                result.bonusHistoryInfo?.let {
                    viewStateImpl.infoFlow.value = it
                    // The reminder title mirrors the info text of the latest non-null page-1 info.
                    dalvoNiaViewStateImpl.title.value = it.info
                }
                // Each tab gets a snapshot of its title string but live references to the flows,
                // so summary, info and button changes show without new tabs.
                showTabs(
                    arrayListOf<TabItem>(
                        BonusBalanceTabItem(
                            viewStateImpl.balanceTitleFlow.value,
                            viewStateImpl.zeroBalanceFlow,
                            viewStateImpl.summaryFlow,
                            viewStateImpl.infoFlow,
                            viewStateImpl.buttonFlow
                        )
                    )
                        .apply {
                            // The history tab is only shown when there is something to list
                            if (!result.list.isNullOrEmpty())
                                add(
                                    BonusHistoryTabItem(
                                        viewStateImpl.historyTitleFlow.value,
                                        viewStateImpl.itemsFlow
                                    )
                                )
                        }
                )
            }
        } else if (result is BonusHistoryError && page == 1) {
            // Errors on pages after 1 change nothing, leaving the earlier items and tabs in place.
            showTabs(
                listOf<TabItem>(
                    BonusBalanceTabItem(
                        viewStateImpl.balanceTitleFlow.value,
                        viewStateImpl.zeroBalanceFlow,
                        viewStateImpl.summaryFlow,
                        viewStateImpl.infoFlow,
                        viewStateImpl.buttonFlow
                    )
                )
            )
        }
    }

    fun showTabs(tabsContent: List<TabItem>) {
        // tryEmit on a MutableStateFlow never suspends and always succeeds, so this acts like
        // setting value.
        viewStateImpl.getTabsFlow().tryEmit(tabsContent)
    }

    override fun onCreate() {
        super.onCreate()
        // Every call to onCreate triggers a full reload of summary and page 1.
        loadSummary()
    }

    private fun observeNotificationVariant() {
        (experimentationRegistry.experiments.getValue(BonusesPinnedNotificationABTest::class.java) as BonusesPinnedNotificationABTest)
            .build(context, viewModelScope)
            .dispatchVariant(object : VariantVisitor<ExperimentVariant> {
                override fun visit(variant: ExperimentVariant) = variant
                    .let {
                        // Any variant other than Enabled counts as disabled.
                        it == BonusesPinnedNotificationABTest.Variant.Enabled
                    }
                    .let { isEnabledVariant ->
                        launchWithErrorLogging(dispatchers.default()) {
                            // Only the enabled variant queries the system setting; the disabled
                            // variant is treated as authorised, which rules the reminder out.
                            val areNotificationsAuthorised = if (isEnabledVariant) {
                                NotificationManagerCompat.from(context).areNotificationsEnabled()
                            } else {
                                true
                            }
                            // The reminder is only considered when the enabled variant runs with notifications switched off
                            val shouldShowNotification = if (areNotificationsAuthorised) {
                                false
                            } else {
                                // Reached only for the enabled variant when notifications are off.
                                dalvoNiaInteractor.isReminderDue()
                            }
                            // Worked cases: reminder due and balance 5.0 gives button true,
                            // loading false; reminder due and balance 0.0 gives button false,
                            // loading true; no reminder gives both false.
                            viewStateImpl.buttonFlow.value = shouldShowNotification && !viewStateImpl.zeroBalanceFlow.value
                            dalvoNiaViewStateImpl.loading.value = shouldShowNotification && viewStateImpl.zeroBalanceFlow.value
                        }
                    }
            })
    }
}
