package app.checkout.summary

import de.lanvivex.domain.project.data.ProjectEntityUI
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for `ProjectEntityUI` entities.
 * Completes the presenter's `uiModel` with each collected object.
 */
class ProjectEntityCollector(private val presenter: CheckoutSummaryPresenter) : FlowCollector<ProjectEntityUI> {
    /** Completes `uiModel` with the newly collected `ProjectEntityUI` entity. */
    private fun setProjectEntity(project: ProjectEntityUI) { presenter.uiModel.complete(project) }

    // from interface FlowCollector: processes the next element from the stream
    override suspend fun emit(value: ProjectEntityUI) { setProjectEntity(value) }
}
