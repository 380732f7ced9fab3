/*
 * Runs a chat rating screen by recording when it was created, taking a rating index and sending it
 * with chat details to the survey service on submit. The outcome is then mapped to a result for
 * the view. The support user and chat ID arguments must be present and setRating must be called
 * first, or submitRating throws IllegalStateException.
 */
package rating

import android.os.Bundle
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import app.services.ServiceRegistry
import app.chat.survey.SurveyService as ChatApi
import chat2.ChatRateRequest
import chatmodels.ChatRating
import de.lanvivex.chat.api.models.User
import de.lanvivex.chat.api.models.isBot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

class RatingFragment : BasePresenter<RatingView>(), ScreenLifecycle {

    private val api by lazy { ServiceRegistry.getService(ChatApi::class) }
    private var startTime = Duration.ZERO

    val supportUser by argument<User?>("support_user", null)
    val chatId by argument<String?>("chat_id", null)

    var rating: ChatRating? = null

    companion object {}

    override fun onCreated(state: Bundle?) {
        super<BasePresenter>.onCreated(state)
        // submitRating measures elapsed whole hours from this moment.
        startTime = System.currentTimeMillis().milliseconds
    }

    fun setRating(value: Int) {
        // The index follows ChatRating declaration order, and a value outside that range throws
        // ArrayIndexOutOfBoundsException.
        rating = ChatRating.values()[value]
    }

    fun submitRating(email: String?, useFullChat: Boolean, comment: String?) {
        val user = supportUser
            ?: throw IllegalStateException("Support user can't be null")
        val rating = rating
            ?: throw IllegalStateException("Rating can't be null")
        val chatId =
            chatId ?: throw IllegalStateException("Chat ID can't be null")

        // Whole hours, measured before the request, so network time is not counted; for example,
        // 59 minutes gives 0 and 60 minutes gives 1.
        val elapsedTime = (System.currentTimeMillis().milliseconds - startTime).inWholeHours

        val ratingRequest = ChatRateRequest(
            chatId = chatId,
            email = email.orEmpty(),
            rating = rating,
            comment = comment.orEmpty(),
            transcript = useFullChat,
            isBot = user.isBot()
        )

        launchAsync {
            val response = api.submitBotRate(ratingRequest)
            // Branch order sets priority: failure beats lateness, lateness beats score, so a One
            // after 60 minutes yields TooLate, not Bad.
            val result = when {
                response.isFailure -> {
                    RatingResult.Error
                }
                elapsedTime >= 1 -> {
                    RatingResult.TooLate
                }
                rating == ChatRating.One || rating == ChatRating.Two -> {
                    RatingResult.Bad
                }
                else -> {
                    RatingResult.Good
                }
            }
            // A null view skips the update.
            withContext(Dispatchers.Main) {
                view?.showRatingResult(result)
            }
        }
    }
}
