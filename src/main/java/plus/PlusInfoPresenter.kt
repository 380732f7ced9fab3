package plus

import analytics.events5.ChoosePackageOption
import android.os.Bundle
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import app.plus.PlusInfoUseCase
import de.lanvivex.domain.plus.data.PlusInfoResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlusInfoPresenter : BasePresenter<PlusInfoView>(), ScreenLifecycle {

    private val lazyUseCase = lazy { PlusInfoUseCase() }
    private val features = mutableListOf<Feature>()

    private val useCase: PlusInfoUseCase
        get() = lazyUseCase.value

    fun showLoadingState() {
        tracker.trackEvent(ChoosePackageOption())
        view?.showEmptyState()
    }

    fun loadPlusInfo() {
        // After the first successful fetch, the cached features are shown again without a new
        // request. An error leaves the list empty, so the next call fetches again.
        if (features.isNotEmpty()) {
            view?.showFeatures(features)
        } else {
            launch(Dispatchers.IO) {
                view?.showLoading()
                val result = useCase.fetchPlusInfo()
                view?.hideLoading()

                when (result) {
                    is PlusInfoResult.Success -> {
                        // The list is known to be empty here, so addAll just fills the cache.
                        features.addAll(result.features)
                        view?.showFeatures(features)
                    }

                    is PlusInfoResult.Error -> view?.showMessage(result.error)
                }
            }
        }
    }


    override fun onCreated(savedInstanceState: Bundle?) {
        super.onCreated(savedInstanceState)
        // Loading starts as soon as the screen is created.
        loadPlusInfo()
    }
}
