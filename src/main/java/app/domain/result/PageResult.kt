package app.domain.result

import app.domain.model.GroupedModel

/** The page's grouped models as loaded, or why they were not: no network, or any other failure. */
sealed class PageResult {
    data class Success(val models: List<GroupedModel>) : PageResult()

    sealed class Error : PageResult() {
        object Network : Error()
        data class Unknown(val exception: Throwable) : Error()
    }
}
