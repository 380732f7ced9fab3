/*
 * Fetches trophy data through a suspend call on the data source, converts each response with
 * toResult, and maps successful payloads to UI models through the mapper. Each fetch casts the
 * response to the type matching its request. filterActiveTrophies works only on blocks already
 * fetched and never calls the data source.
 */
package trophies

import app.api2.toResult
import app.bridge2.TyreSearchSource
import de.lanvivex.core.models.api.request.trophy.MyTrophiesInformationRequest
import de.lanvivex.core.models.api.request.trophy.NextTrophyRequest
import de.lanvivex.core.models.api.request.trophy.TrophyBonusRequest
import de.lanvivex.core.models.api.request.trophy.TrophyDetailsRequest
import de.lanvivex.core.models.api.response.trophy.mytrophies.MyTrophiesInformationResponse
import de.lanvivex.core.models.api.response.trophy.mytrophies.TrophyBonusResponse
import de.lanvivex.core.models.api.response.trophy.trophydetails.NextTrophyResponse
import de.lanvivex.core.models.api.response.trophy.trophydetails.TrophyDetailsResponse
import de.lanvivex.domain.trophy.data.TrophiesBlockUi
import de.lanvivex.domain.trophy.data.TrophyUi
import de.lanvivex.domain.trophy.mapper.MyTrophiesInformationMapper

class TrophyRepository(
    private val dataSource: TyreSearchSource,
    private val mapper: MyTrophiesInformationMapper,
) {
    /**
     * The cast assumes the data source answers with the response type matching the request; any
     * other type throws ClassCastException.
     */
    suspend fun fetchNextTrophy(id: Int) =
        dataSource.execute(NextTrophyRequest(id))
            .toResult()
            .map { mapper.toTrophyDetailsUi((it as NextTrophyResponse).data) }

    suspend fun fetchMyTrophiesInformation() =
        dataSource.execute(MyTrophiesInformationRequest())
            .toResult()
            .map { mapper.toTrophiesInfoUi((it as MyTrophiesInformationResponse).data) }

    /**
     * Bonus data goes through the same mapper method as next-trophy and details data.
     */
    suspend fun fetchTrophyBonus(id: Int) =
        dataSource.execute(TrophyBonusRequest(id))
            .toResult()
            .map { mapper.toTrophyDetailsUi((it as TrophyBonusResponse).data) }

    suspend fun fetchTrophyDetails(id: Int) =
        dataSource.execute(TrophyDetailsRequest(id))
            .toResult()
            .map { mapper.toTrophyDetailsUi((it as TrophyDetailsResponse).data) }

    /**
     * Flattens all blocks, keeps in-progress and idle trophies, and sorts by descending progress;
     * the stable sort keeps block order for ties, so progress 30, 80, 80 becomes 80, 80, 30. The
     * result is always success, empty for empty input.
     */
    fun filterActiveTrophies(trophyBlocks: List<TrophiesBlockUi>): Result<List<TrophyUi>> =
        trophyBlocks
            .flatMap { it.items }
            .filter { it.status == TrophyUi.Status.IN_PROGRESS || it.status == TrophyUi.Status.IDLE }
            .sortedWith(ProgressComparator())
            .map(TrophyUi::copy)
            .let { Result.success(it) }
}
