/*
 * Exposes a poll, a loading flag and an error message as LiveData, and passes the dismiss,
 * postpone and answer actions to PollRepository on the IO dispatcher. loadPoll answers
 * synchronously when it can, and falls back to a coroutine fetch that raises the loading flag for
 * the duration of the fetch.
 */
package rateus.poll

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.MutableLiveData
import de.lanvivex.domain.rateus.data.PollAnswerUI
import de.lanvivex.domain.rateus.data.PollsUI
import dispatchers.DispatcherProvider
import io.BaseViewModel
import io.LifecycleListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rateus.remote.PollRepository

class RateUsViewModel(
    private val interactor: PollRepository,
    dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(dispatcherProvider, object : LifecycleListener {}, savedStateHandle) {

    val polls = MutableLiveData<PollsUI?>()
    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<String?>()

    fun dismissPoll(id: Int) {
        launchWithErrorLogging(dispatchers.io()) {
            interactor.dismissPoll(id)
        }
    }

    fun postponePoll(id: Int) {
        launchWithErrorLogging(dispatchers.io()) {
            // Postponing only marks the poll as displayed in the repository.
            interactor.markPollDisplayed(id)
        }
    }

    fun submitPollAnswer(savedPollAnswer: PollAnswerUI, orderId: String) {
        launchWithErrorLogging(dispatchers.io()) {
            interactor.saveAnswer(savedPollAnswer, orderId)
        }
    }

    /** Shows the cached poll if there is one, otherwise fetches it. */
    fun loadPoll(id: Int) {
        // Id 0 clears the shown poll without touching the repository.
        if (id == 0) {
            polls.postValue(null)
            return
        }

        // A poll found locally is posted and returns early, so loading is never raised for it.
        interactor.findPollById(id)?.let {
            polls.postValue(it)
            return
        }

        loading.postValue(true)
        launchWithErrorLogging(dispatchers.io()) {
            val result = interactor.fetchPollById(id)
            result.onSuccess { pollResult ->
                polls.postValue(pollResult.pollsUI)
            }
            // A failed Result posts its exception message, which may itself be null.
            result.exceptionOrNull()?.let {
                error.postValue(it.message)
            }
            // Reached after both a successful and a failed Result, so loading is reset in either
            // case.
            withContext(Dispatchers.Main) { loading.postValue(false) }
        }
    }
}
