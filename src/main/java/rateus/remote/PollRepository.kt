/*
 * Fetches polls and rate-app entries from a remote source, keeps them in in-memory lists, and
 * answers lookups from those lists. fetchPolls and fetchRateApps replace their list on success,
 * but only when the response list is non-null; fetchPollByAction appends a single poll. Lookups by
 * id or route remove the found poll unless it is marked multiOnSession, so a single-use poll is
 * handed out once per fetch. saveAnswer drops the answered poll before sending the answers, while
 * dismissPoll and markPollDisplayed only send requests. Mappers are resolved through
 * ServiceLocator on first use.
 */
package rateus.remote

import app.api2.ApiSuccess
import app.api2.Failure
import app.api2.toResult
import de.lanvivex.core.models.api.response.polls.AllPollsResponse
import de.lanvivex.core.models.api.response.polls.PollResponse
import de.lanvivex.core.models.api.response.polls.RateAppResponse
import app.bridge2.TyreSearchSource
import app.data.mapping.MapperModule
import de.lanvivex.core.models.api.request.polls.ByActionPollBuilder
import de.lanvivex.core.models.api.request.polls.DismissPollRequestBuilder
import de.lanvivex.core.models.api.request.polls.DisplayedPollRequestBuilder
import de.lanvivex.core.models.api.request.polls.PollByIdRequestBuilder
import de.lanvivex.core.models.api.request.polls.PollsRequestBuilder
import de.lanvivex.core.models.api.request.polls.SavedPollAnswerBuilder
import de.lanvivex.core.models.api.request.polls.SelectedAnswer
import de.lanvivex.core.models.api.request.rate.RateAppInfoRequestBuilder
import de.lanvivex.domain.rateus.data.PollAnswerUI
import de.lanvivex.domain.rateus.data.PollResult
import de.lanvivex.domain.rateus.data.PollsUI
import de.lanvivex.domain.rateus.data.RateUI
import de.lanvivex.domain.rateus.mapper.PollMapper
import de.lanvivex.domain.rateus.mapper.RateMapper
import de.lanvivex.domain.rateus.mapper.SelectAnswerMapper
import locator.ServiceLocator

class PollRepository(
	private val remoteSource: TyreSearchSource,
) {
	private val pollMapper: PollMapper by lazy(LazyThreadSafetyMode.NONE) {
		MapperModule()
		ServiceLocator.getMapper(PollMapper::class.java)
	}

	private val rateMapper: RateMapper by lazy(LazyThreadSafetyMode.NONE) {
		MapperModule()
		ServiceLocator.getMapper(RateMapper::class.java)
	}

	private val selectAnswerMapper: SelectAnswerMapper by lazy(LazyThreadSafetyMode.NONE) {
		MapperModule()
		ServiceLocator.getMapper(SelectAnswerMapper::class.java)
	}


	/**
	 * Filled by fetchPolls (replaced) and fetchPollByAction (appended), and shrunk by lookups and
	 * saveAnswer.
	 */
	private val polls: MutableList<PollsUI> = mutableListOf()
	private val rates: MutableList<RateUI> = mutableListOf()

	/**
	 * Unlike fetchPollByAction, this leaves the cached list untouched. A failed call passes
	 * through map unchanged.
	 */
	suspend fun fetchPollById(id: Int): Result<PollResult> {
		val request = PollByIdRequestBuilder()
			.pollId(id)
			.build()

		val response = remoteSource.execute(request).toResult()

		return response.map {
			PollResult(pollMapper.toPollUi((it as PollResponse).poll))
		}
	}

	/**
	 * A found poll is returned even when it is removed from the cache at the same time.
	 */
	fun findPollById(id: Int): PollsUI? {
		val poll = polls.find { it.id == id }
		removeIfSingleUse(poll)
		return poll
	}

	suspend fun fetchPolls() {

		val request = PollsRequestBuilder().build()

		when (val result = remoteSource.execute(request)) {
			is ApiSuccess -> {
				(result.value as AllPollsResponse).getListPolls()?.let { listPolls ->
					polls.clear()
					// The list is cleared only inside this non-null branch, so a null list keeps
					// the previous entries. filterIsInstance drops any mapped item that is not a
					// PollsUI.
					polls.addAll(
						pollMapper.mapToPolls(
							items = listPolls
						).filterIsInstance<PollsUI>()
					)
				}
			}

			is Failure -> {
				result.exception
			}
		}
	}

	suspend fun fetchRateApps() {
		val request = RateAppInfoRequestBuilder().build()

		when (val result = remoteSource.execute(request)) {
			is ApiSuccess -> {
				(result.value as RateAppResponse).listRate?.let { listRate ->
					rates.clear()
					// This follows the same rule as fetchPolls: a null listRate leaves the old
					// rates in place.
					rates.addAll(
						rateMapper.mapToRates(
							items = listRate
						).filterIsInstance<RateUI>()
					)
				}
			}

			is Failure -> {
				result.exception
			}
		}
	}

	/**
	 * When action is null the builder is given no action at all.
	 */
	suspend fun fetchPollByAction(id: Int, action: String?): Result<PollResult> {
		val poll = ByActionPollBuilder()
			.id(id)
			.also { pollsBuilder ->
				if (action != null) {
					pollsBuilder.action(action)
				}
			}
			.build()

		val response = remoteSource.execute(poll).toResult()

		return response.map {
			val pollUI = pollMapper.toPollUi((it as PollResponse).poll)
			// Each successful call appends, so fetching the same id twice leaves two entries in
			// the list.
			polls.add(pollUI)
			PollResult(pollUI)
		}
	}

	/**
	 * Matches any of the given routes. For example, with ("home", "cart") it returns the first
	 * poll whose route is either "home" or "cart".
	 */
	fun findPollByRoute(vararg type: String): PollsUI? {
		return polls.find { it.route in type }?.also { poll ->
			removeIfSingleUse(poll)
		}
	}

	fun findRateByType(type: String): RateUI? {
		return rates.find { it.type == type }
	}

	/**
	 * Polls with multiOnSession set stay cached and can be found again in the same session.
	 */
	fun removeIfSingleUse(poll: PollsUI?) {
		if (poll != null && !poll.multiOnSession) {
			polls.remove(poll)
		}
	}

	suspend fun saveAnswer(pollInfo: PollAnswerUI, orderId: String) {
		// Every cached poll with this id is removed before the request is sent, whatever the
		// request's outcome.
		polls.removeAll { isSamePoll(pollInfo, it) }

		val answers = selectAnswerMapper.mapToSelectAnswers(items = pollInfo.answers).filterIsInstance<SelectedAnswer>()

		val savedPollAnswer = SavedPollAnswerBuilder()
			.id(pollInfo.id)
			.orderId(orderId)
			.answers(answers)
			.build()

		// The execute result is not inspected.
		remoteSource.execute(savedPollAnswer)
	}

	private fun isSamePoll(it: PollAnswerUI, poll: PollsUI) =
		poll.id == it.id

	suspend fun dismissPoll(id: Int) {

		val dismissPollRequest = DismissPollRequestBuilder().id(id).build()

		remoteSource.execute(dismissPollRequest)
	}

	suspend fun markPollDisplayed(id: Int) {

		val displayedPoll = DisplayedPollRequestBuilder().id(id).build()

		remoteSource.execute(displayedPoll)
	}
}
