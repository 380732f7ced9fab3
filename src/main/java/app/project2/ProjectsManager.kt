/*
 * Serves the project list from local storage and refreshes it from the API, with the list sorted
 * by localized country name. In runRequest, the GET path answers from storage when it already
 * holds projects; otherwise it calls the countries and projects endpoints and then reads storage
 * again. runFlowRequest first emits one stored snapshot, then triggers both calls and keeps
 * relaying storage emissions, each wrapped according to how the calls ended. Every storage
 * emission passes through SortedProjectsFlow, which maps rows to entities with the lazily created
 * mapper and sorts them with a Collator for the default locale.
 */
package app.project2

import core.mapping.MapConvertible
import app.api2.ApiSuccess
import app.api2.Failure
import app.api2.await
import app.api2.safeApiCall
import model.ProjectWithRelations
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.db.AppStorage
import de.lanvivex.core.models.api.request.project.ProjectsRequest
import de.lanvivex.core.models.api.response.project.ProjectsResponse
import de.lanvivex.core.models.entity.project.ProjectEntity
import de.lanvivex.core.net.ApiException
import de.lanvivex.core.util.runAllAsync
import java.text.Collator
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import app.project.mapping.ProjectResultMapper
import app.requests.BaseRequestManager

class ProjectsManager : CommandHandler, BaseRequestManager() {

    /**
     * Built on the first resolveMapper call and reused by every path after that; Kotlin's default
     * lazy is synchronized, so concurrent collectors share one instance.
     */
    private val mapperLazy = lazy { createMapper() }

    override fun runFlowRequest(
        request: MapConvertible,
        command: CommandType
    ): Flow<Any?> {
        // The flow is cold: nothing runs until it is collected, and each new collector repeats the
        // snapshot read and both API calls.
        return flow {
            // Stored projects go out first, then the flow follows the API refresh
            val cached = buildProjectsFlow()
                .first()

            // first() collects the storage flow until its first emission and then cancels that
            // collection, so cached is a sorted ProjectsResponse taken before any network call.
            emit(ApiSuccess(cached))

            // Any exception thrown while building the result, including one from runAllAsync,
            // becomes an ErrorFlow instead of ending this flow.
            val remoteFlow = runCatching {
                val apiResult = runAllAsync(
                    { CountriesCall() },
                    { ProjectsCall() }
                )

                // This is a second, separate subscription to storage, started only after
                // runAllAsync returns, so it reads storage as it stands after the calls.
                val flow = buildProjectsFlow()

                // On a Failure, every later storage emission is replaced by the pre-refresh
                // snapshot; on any other result, the freshly sorted lists pass through wrapped in
                // ApiSuccess.
                when (apiResult) {
                    is Failure<*> -> CachedResultFlow(
                        source = flow,
                        cached = cached
                    )

                    else -> SuccessFlow(
                        source = flow
                    )
                }
            }.getOrElse {
                // Each storage emission then becomes a Failure carrying an ApiException built from
                // the caught message, so the error is re-sent whenever storage emits.
                ErrorFlow(
                    source = buildProjectsFlow(),
                    error = it
                )
            }

            // Runs as long as the storage flow keeps emitting; the outer flow completes only when
            // that flow does.
            emitAll(remoteFlow)
        }
    }

    override suspend fun runRequest(
        request: MapConvertible,
        command: CommandType
    ): Any? {

        // Only GET is handled; any other command throws IllegalStateException through error().
        return when (command) {
            CommandType.GET -> {
                // With a non-empty stored list, the return inside let leaves runRequest with
                // sorted data and no network call; a null or empty list falls through to the elvis
                // branch.
                getStorage()
                    .project()
                    .getProjects()
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        return ApiSuccess(
                            ProjectsResponse(
                                resolveMapper()
                                    .toProjectEntities(it)
                                    .sortedWith(
                                        ProjectCountryNameComparator(
                                            Collator.getInstance(
                                                Locale.getDefault()
                                            )
                                        )
                                    )
                            )
                        )
                    }
                    ?: CountriesCall()

                // Neither call's result is inspected; the response is built only from what storage
                // holds after both return.
                ProjectsCall()

                // Collator order follows the locale rather than code points: under a German
                // default locale "Österreich" sorts before "Polen", while String.compareTo puts Ö
                // (U+00D6) after P.
                return ApiSuccess(
                    ProjectsResponse(
                        resolveMapper()
                            .toProjectEntities(
                                getStorage()
                                    .project()
                                    .getProjects()
                            )
                            .sortedWith(
                                ProjectCountryComparator(
                                    Collator.getInstance(
                                        Locale.getDefault()
                                    )
                                )
                            )
                    )
                )
            }

            else -> error("Not found implementation command - $command")
        }
    }

    /**
     * Returns whatever safeApiCall produces for the awaited countries request; runFlowRequest
     * checks the combined result for Failure.
     */
    private suspend fun CountriesCall() =
        safeApiCall {
            apiService
                .getCountries()
                .await()
        }

    private suspend fun ProjectsCall() =
        safeApiCall {
            apiService
                .getProjects()
                .await()
        }

    /**
     * Each call returns a new cold wrapper, so every caller gets its own storage subscription and
     * its own sorting pass per emission.
     */
    private fun buildProjectsFlow(): Flow<Any?> {
        val flow =
            getStorage()
                .project()
                .getProjectsAsFlow()

        return SortedProjectsFlow(flow)
    }

    private fun resolveMapper(): ProjectResultMapper =
        mapperLazy.value

    /**
     * Compares by country.name alone through the given comparator; equal names tie, and the stable
     * sortedWith keeps their input order. Used after the network refresh in runRequest.
     */
    class ProjectCountryComparator(
        private val comparator: Comparator<Any?>
    ) : Comparator<ProjectEntity> {

        override fun compare(
            o1: ProjectEntity,
            o2: ProjectEntity
        ): Int {
            return comparator.compare(
                o1.country.name,
                o2.country.name
            )
        }
    }

    /**
     * Same comparison as ProjectCountryComparator; used for the early stored-data return in
     * runRequest.
     */
    class ProjectCountryNameComparator(
        private val comparator: Comparator<Any?>
    ) : Comparator<ProjectEntity> {

        override fun compare(
            o1: ProjectEntity,
            o2: ProjectEntity
        ): Int {

            return comparator.compare(
                o1.country.name,
                o2.country.name
            )
        }
    }

    /**
     * Same comparison again; used by SortedProjectsCollector for every storage emission.
     */
    class ProjectCountrySortComparator(
        private val comparator: Comparator<Any?>
    ) : Comparator<ProjectEntity> {

        override fun compare(
            o1: ProjectEntity,
            o2: ProjectEntity
        ): Int {

            return comparator.compare(
                o1.country.name,
                o2.country.name
            )
        }
    }

    private class ErrorCollector(
        private val downstream: FlowCollector<Any?>,
        private val error: Throwable
    ) : FlowCollector<Any?> {

        /**
         * The incoming value is discarded; the storage emission only triggers the failure.
         */
        override suspend fun emit(value: Any?) {

            downstream.emit(
                Failure<Any>(ApiException(error.message))
            )
        }
    }

    private class SuccessCollector(
        private val downstream: FlowCollector<Any?>
    ) : FlowCollector<Any?> {

        /**
         * Wraps the freshly sorted ProjectsResponse, so downstream receives
         * ApiSuccess(ProjectsResponse).
         */
        override suspend fun emit(value: Any?) {

            downstream.emit(
                ApiSuccess(value)
            )
        }
    }

    private class CachedResultCollector(
        private val downstream: FlowCollector<Any?>,
        private val cached: Any?
    ) : FlowCollector<Any?> {

        /**
         * Ignores the fresh value and re-sends the snapshot taken before the refresh, so a failed
         * refresh keeps showing pre-refresh data.
         */
        override suspend fun emit(value: Any?) {

            downstream.emit(
                ApiSuccess(cached)
            )
        }
    }

    private class ErrorFlow(
        private val source: Flow<Any?>,
        private val error: Throwable
    ) : Flow<Any?> {

        override suspend fun collect(
            collector: FlowCollector<Any?>
        ) {

            // Only redirects source emissions through the collector; completion and exceptions
            // from source pass straight to the caller.
            source.collect(
                ErrorCollector(
                    downstream = collector,
                    error = error
                )
            )
        }
    }

    private class SuccessFlow(
        private val source: Flow<Any?>
    ) : Flow<Any?> {

        override suspend fun collect(
            collector: FlowCollector<Any?>
        ) {

            source.collect(
                SuccessCollector(
                    downstream = collector
                )
            )
        }
    }

    private class CachedResultFlow(
        private val source: Flow<Any?>,
        private val cached: Any?
    ) : Flow<Any?> {

        override suspend fun collect(
            collector: FlowCollector<Any?>
        ) {

            source.collect(
                CachedResultCollector(
                    downstream = collector,
                    cached = cached
                )
            )
        }
    }

    /**
     * Declared inner so its collector can reach resolveMapper of the enclosing manager.
     */
    private inner class SortedProjectsFlow(
        private val source: Flow<Any?>
    ) : Flow<Any?> {

        override suspend fun collect(
            collector: FlowCollector<Any?>
        ) {

            source.collect(
                SortedProjectsCollector(
                    downstream = collector
                )
            )
        }
    }

    // Maps stored projects to entities sorted by the localized country name
    private inner class SortedProjectsCollector(
        private val downstream: FlowCollector<Any?>
    ) : FlowCollector<Any?> {

        /**
         * Assumes the storage flow emits List<ProjectWithRelations>; the cast is unchecked, so another
         * element type fails later inside the mapper.
         */
        override suspend fun emit(value: Any?) {

            // Mapping and sorting run again on every emission, on the collecting coroutine, with a
            // Collator fetched each time for the current default locale.
            val sorted =
                resolveMapper()
                    .toProjectEntities(value as List<ProjectWithRelations>)
                    .sortedWith(
                        ProjectCountrySortComparator(
                            comparator = Collator.getInstance(
                                Locale.getDefault()
                            )
                        )
                    )

            downstream.emit(
                ProjectsResponse(sorted)
            )
        }
    }

    /**
     * Every storage access goes through here, so project() is looked up on each call rather than
     * held.
     */
    private fun getStorage(): AppStorage {
        return database.storage
    }

    private fun createMapper(): ProjectResultMapper {
        return ProjectResultMapper()
    }
}
