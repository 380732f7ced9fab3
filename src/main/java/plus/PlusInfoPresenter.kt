/*
 * Loads the plan features for the plus info screen and keeps them for later calls. On creation the
 * presenter calls loadPlusInfo, which either shows the cached list or fetches it on the IO
 * dispatcher while a preloader is shown. A successful result is added to the cache and shown, and
 * an error shows its message instead. The use case is only created when the first fetch runs.
 */
package plus

import analytics.events5.ChoosePackageOption
import android.os.Bundle
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import app.plus.PlusInfoUseCase
import de.lanvivex.domain.plus.data.FeaturesPlanParentUI
import de.lanvivex.domain.plus.data.PlusInfoResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlusInfoPresenter : BasePresenter<PlusInfoView>(), ScreenLifecycle {

    private val lazyUseCase = lazy { PlusInfoUseCase() }
    private val features = mutableListOf<FeaturesPlanParentUI>()

    private val useCase: PlusInfoUseCase
        get() = lazyUseCase.value

    fun onChoosePackageClick() {
        tracker.track(ChoosePackageOption())
        view?.openPlans()
    }

    fun loadPlusInfo() {
        // A non-empty cache skips the fetch, but an empty success result leaves the cache empty,
        // so the next call fetches again.
        if (features.isNotEmpty()) {
            view?.showItems(features)
        } else {
            launch {
                view?.showPreloader(0)
                val result = withContext(Dispatchers.IO) { useCase.fetchPlusInfo() }
                view?.hidePreloader(0)

                when (result) {
                    is PlusInfoResult.Success -> {
                        features.addAll(result.features)
                        view?.showItems(features)
                    }

                    is PlusInfoResult.Error -> view?.showMessage(result.error)
                }
            }
        }
    }


    override fun onCreated(savedInstanceState: Bundle?) {
        super<BasePresenter>.onCreated(savedInstanceState)
        loadPlusInfo()
    }
}
