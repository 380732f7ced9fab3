/*
 * Wires the content-card parts by hand, and every provide function builds a new concrete instance
 * behind its interface. Callers chain the results: the status provider goes into the manager, and
 * the manager and a notification mediator go into the service.
 */
package app.contentcards

import android.content.Context
import analytics.braze.BrazeDispatchGate
import analytics.braze.BrazeStatusProvider
import analytics5.AnalyticsController
import app.bridge2.CoreBridge
import app.contentcards2.ContentCardsController
import app.contentcards2.ContentCardsService
import app.contentcards3.ContentCardsManager
import app.contentcards3.ContentCardsRepository
import app.crm.ContentCardsAnalytics
import app.crm.CrmAnalyticsTracker
import dispatchers.DispatcherProvider
import com.braze.ui.contentcards.handlers.DefaultContentCardsUpdateHandler
import notifications.NotificationCenterMediator
import notificationcenter.NotificationCenterMediatorImpl

object ContentCardsModule {

    fun provideBrazeStatusProvider(tracker: AnalyticsController): BrazeStatusProvider =
        BrazeDispatchGate(tracker)

    /**
     * A fresh DefaultContentCardsUpdateHandler is built on each call, so two managers never share
     * one handler.
     */
    fun provideContentCardsManager(
        context: Context,
        dispatcherProvider: DispatcherProvider,
        brazeStatusProvider: BrazeStatusProvider
    ): ContentCardsManager =
        ContentCardsRepository(
            context,
            dispatcherProvider,
            DefaultContentCardsUpdateHandler(),
            brazeStatusProvider
        )

    /**
     * The controller takes the CoreBridge first, ahead of the manager and mediator, which is not
     * the order of this function's parameters.
     */
    fun provideContentCardsService(
        contentCardsManager: ContentCardsManager,
        notificationCenterMediator: NotificationCenterMediator,
        repository: CoreBridge
    ): ContentCardsService = ContentCardsController(repository, contentCardsManager, notificationCenterMediator)

    fun provideNotificationCenterMediator(): NotificationCenterMediator =
        NotificationCenterMediatorImpl()

    /**
     * This tracker and the status gate can both wrap the same AnalyticsController.
     */
    fun provideContentCardsAnalytics(analytics: AnalyticsController): ContentCardsAnalytics =
        CrmAnalyticsTracker(analytics)
}
