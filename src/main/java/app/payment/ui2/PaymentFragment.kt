package app.payment.ui2

import android.os.Bundle
import app.analytics.events.AppRateClickEvent
import app.analytics.events.BlockClickName
import app.analytics.events.BlockViewName
import app.paylink.data.PaylinkRepository
import app.paylink.data.PaylinkRepositoryContract
import app.payment5.PreferenceStorage
import app.core2.BasePresenter
import app.core2.ScreenLifecycle

class PaymentFragment : BasePresenter<Any>(), ScreenLifecycle {
    private val helper by lazy { createHelper(this) }
    private val repository: PaylinkRepositoryContract by presenterLazy { createService(this) }

    companion object {
        private fun createService(fragment: PaymentFragment): PaylinkRepositoryContract {
            return PaylinkRepository(fragment.helper)
        }

        private fun createHelper(fragment: PaymentFragment): PreferenceStorage {
            // A missing view makes this throw IllegalStateException, so helper and repository
            // (which builds on helper) must first be read only after a view is attached.
            val context = (fragment.view as PaymentView?)?.context
            return if (context != null) {
                PreferenceStorage(context)
            } else {
                error("Cannot get context")
            }
        }
    }

    override fun onBackClicked() {
        analytics.track(BlockClickName(AppRateClickEvent))
    }

    override fun onCloseClicked() {
        analytics.track(BlockViewName())
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        super.onCreated(savedInstanceState)
        // Reading repository here forces helper, so onCreated needs the view already attached or
        // the lazy init throws.
        launch {
            repository.load()
        }
    }
}
