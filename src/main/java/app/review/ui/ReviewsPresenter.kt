/*
 * Shows a product's reviews. On creation it shows a preloader and seeds the list with the initial
 * review if it has a star comment. It then fetches reviews, projects and the current language in
 * parallel before publishing. Each published batch gets country codes and a translatable flag,
 * then is appended to the state flow, so later pages from loadReviews accumulate after earlier
 * ones. The tracking methods send analytics events, and loadProduct also asks the view to open the
 * review writer.
 */
package app.review.ui

import android.os.Bundle
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import app.reviews.ViewReplyEvent
import app.review3.ReviewDataRepository
import de.lanvivex.domain.language.data.LanguageUI
import de.lanvivex.domain.project.data.ProjectEntityUI
import de.lanvivex.domain.review.data.ReviewInit
import de.lanvivex.domain.review.data.ReviewUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import lib.mapper.TrackingEventBase
import review.analytics.ProductReviewClickEvent
import review.analytics.WriteButtonEvent
import reviewmvp.ReviewListView

class ReviewsPresenter() : BasePresenter<ReviewListView>(), ScreenLifecycle {

    private lateinit var projectUiList: List<ProjectEntityUI>
    private lateinit var currentLanguage: LanguageUI

    private val repositoryLazy by lazyDependency { createRepository() }
    private val repository get() = repositoryLazy

    private fun createRepository(): ReviewDataRepository {
        return ReviewDataRepository()
    }

    /**
     * Initial data comes from the screen arguments under "REVIEW_INIT", falling back to a
     * default-constructed ReviewInit.
     */
    private val reviewInit by argument("REVIEW_INIT", ReviewInit())

    /**
     * Holds mixed items: the ReviewInit header when present, then ReviewUI entries, hence the
     * element type Any.
     */
    private val _uiFlow: MutableStateFlow<List<Any>> = MutableStateFlow(emptyList())

    val uiFlow: StateFlow<List<Any>> = _uiFlow.asStateFlow()

    /**
     * Depends on projectUiList and currentLanguage, which only the task started in onCreated
     * assigns; calling this before they are set throws on lateinit access.
     */
    fun loadReviews(productID: Long, page: Int) {
        launchTask {
            val reviewsResult = repository.getProductReviews(productID, page)
            publishReviews(reviewsResult.data)
        }
    }

    /**
     * Mutates each review in place. A review takes the country code of every project with the same
     * countryId, so the last match wins. It is flagged translatable when its languageId differs
     * from the current language's id; nothing here resets the flag to false.
     */
    private fun applyProjectAndLanguage(list: List<ReviewUI>): List<ReviewUI> {
        list.forEach { review ->
            projectUiList.forEach { project ->
                if (review.countryId == project.countryId) {
                    review.countryCode = project.country.code
                }
            }

            if (review.languageId != currentLanguage.id) {
                review.isTextTranslatable = true
            }
        }
        return list
    }

    private fun publishReviews(list: List<ReviewUI>) {
        val reviews = applyProjectAndLanguage(list)
        // Appends instead of replacing, so the header and earlier pages stay in front of the new
        // batch.
        _uiFlow.update {
            buildList {
                addAll(it)
                addAll(reviews)
            }
        }
    }

    fun loadProduct(productID: Long) {
        eventSink().trackAll(listOf<TrackingEventBase>(WriteButtonEvent(productID), ProductReviewClickEvent()))
        view?.openWriteReview()
    }

    fun openReviewForm() {
        eventSink().track(ViewReplyEvent())
    }

    override fun onCreated(data: Bundle?) {
        super<BasePresenter>.onCreated(data)
        view?.showPreloader(0)

        // Replaces whatever the flow held. The header is added only when starsComment is neither
        // null nor empty.
        _uiFlow.update {
            buildList {
                if (!reviewInit.starsComment.isNullOrEmpty()) this.add(reviewInit)
            }
        }

        launchTask {

            // All three fetches start before any await, so they run concurrently. Publishing waits
            // until projects and language are assigned, because applyProjectAndLanguage reads
            // both.
            val reviewListDeferred = asyncTask { repository.getProductReviews(reviewInit.productID) }
            val projectsDeferred = asyncTask { repository.getProjects() }
            val currentLanguageDeferred = asyncTask { repository.getCurrentLanguage() }
            val reviewList = reviewListDeferred.await()
            projectUiList = projectsDeferred.await().data
            currentLanguage = currentLanguageDeferred.await()
            publishReviews(reviewList.data)
            // View calls run on the main dispatcher; pagination is set to page 1 with the total
            // from sizeReview.
            withContext(Dispatchers.Main) {
                view?.hidePreloader(0)
                view?.updatePagination(1, reviewList.sizeReview)
            }

        }
    }

}
