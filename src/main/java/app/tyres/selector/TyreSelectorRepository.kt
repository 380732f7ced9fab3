/*
 * Implements SyncService, DelayedAction and RequestSender by passing each call to one of its
 * injected collaborators. Session, config, selection and event calls go to localStorage,
 * waitForDelay goes to getRecommendationsUseCase, and sendRequest goes to getDimensionsUseCase.
 * loadRecommendations chains sendRequest with the mapper and turns a successful result into a
 * SelectorDelta.
 */
package app.tyres.selector

import filter.FilterGroup
import remote.DelayedAction
import remote.RequestSender
import selection.SavedSelection
import remote.api.RemoteSessionApi

class TyreSelectorRepository(
    private val localStorage: RemoteSessionApi,
    private val dimensionsToDeltaMapper: SelectorDeltaMapper,
    private val getRecommendationsUseCase: DelayedAction,
    private val getDimensionsUseCase: RequestSender
) : SyncService, DelayedAction, RequestSender {
    override fun observeGroup(dimension: Long, group: String) =
        localStorage.openSession(dimension, group)

    override suspend fun waitForDelay(time: Long) =
        getRecommendationsUseCase.waitForDelay(time)

    override suspend fun loadRecommendations(
        subject: String,
        data: Map<String, String>,
        keys: List<String>
    ): Result<SelectorDelta> {
        // Only a successful result is mapped; a failure is passed on unchanged.
        return sendRequest(subject, data, keys).map { dimensionsToDeltaMapper.buildDelta(it) }
    }

    override suspend fun readLocalStorage() = localStorage.fetchConfig()

    override suspend fun saveSelection(selection: SavedSelection) {
        localStorage.loadItems(selection)
    }

    /**
     * loadRecommendations also calls this, so a change here changes its result as well.
     */
    override suspend fun sendRequest(
        command: String,
        data: Map<String, String>,
        keys: List<String>
    ): Result<FilterGroup> {
        return getDimensionsUseCase.sendRequest(command, data, keys)
    }

    /**
     * Passes token, itemId and value unchanged to submitEvent.
     */
    override suspend fun saveDimensions(token: Long, itemId: String, value: Map<String, Any>) {
        localStorage.submitEvent(token, itemId, value)
    }
}
