package app.domain.result

import app.domain.model.GroupedModel

/** The grouped models as loaded, or why they were not: no network, or any other failure. */
sealed class IdListResult {
    data class Success(val models: List<GroupedModel>) : IdListResult()

    sealed class Error : IdListResult() {
        object Network : Error()
        data class Unknown(val exception: Throwable) : Error()
    }
}
