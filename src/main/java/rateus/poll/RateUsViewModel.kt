package rateus.poll

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.a0_2
import de.lanvivex.domain.rateus.data.PollAnswerUI
import de.lanvivex.domain.rateus.data.PollsUI
import dispatchers.DispatcherProvider
import io.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rateus.remote.PollRepository

class RateUsViewModel(
    private val interactor: PollRepository,
    dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(dispatcherProvider, RateUsInitialState, savedStateHandle) {

    val polls = a0_2<PollsUI?>()
    val loading = a0_2<Boolean>()
    val error = a0_2<String?>()

    fun dismissPoll(id: Int) {
        launchWithErrorLogging(dispatchers.contextFor()) {
            interactor.dismissPoll(id)
        }
    }

    /**
     * Postponing only marks the poll as displayed; the poll is not dismissed.
     */
    fun postponePoll(id: Int) {
        launchWithErrorLogging(dispatchers.contextFor()) {
            interactor.markPollDisplayed(id)
        }
    }

    fun submitPollAnswer(savedPollAnswer: PollAnswerUI, orderId: String) {
        launchWithErrorLogging(dispatchers.contextFor()) {
            interactor.saveAnswer(savedPollAnswer, orderId)
        }
    }

    /** Shows the cached poll if there is one, otherwise fetches it. */
    fun loadPoll(id: Int) {
        // An id of 0 never reaches the repository, and polls receives null instead.
        if (id == 0) {
            polls.l(null)
            return
        }

        // A cached poll returns early, so loading is never touched on this path.
        interactor.findPollById(id)?.let {
            polls.l(it)
            return
        }

        loading.l(true)
        launchWithErrorLogging(dispatchers.contextFor()) {
            val result = interactor.fetchPollById(id)
            result.onSuccess { pollResult ->
                polls.l(pollResult.pollsUI)
            }
            // A failure whose message is null passes null on to error.
            result.exceptionOrNull()?.let {
                error.l(it.message)
            }
            // Reached after either outcome of result, so loading is reset on success and on
            // failure.
            withContext(Dispatchers.Main) { loading.l(false) }
        }
    }
}
