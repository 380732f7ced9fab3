package rating

import android.os.Bundle
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import app.services.ServiceRegistry
import chatapi.ChatApi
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

    var supportUser by persisted<User?>("support_user")
    var chatId by persisted<String?>("chat_id")

    override var rating: ChatRating? = null

    companion object {}

    override fun onCreated(state: Bundle?) {
        super.onCreated(state)
        // Start point for the elapsed time measured in submitRating.
        startTime = System.currentTimeMillis().milliseconds
    }

    override fun setRating(value: Int) {
        // value is taken as an index into ChatRating.values(); an out-of-range value throws
        // ArrayIndexOutOfBoundsException.
        rating = ChatRating.values()[value]
    }

    override fun submitRating(email: String?, useFullChat: Boolean, comment: String?) {
        // All three values must be set first, or this throws before any request is built.
        val user = supportUser
            ?: throw IllegalStateException("Support user can't be null")
        val rating = rating
            ?: throw IllegalStateException("Rating can't be null")
        val chatId =
            chatId ?: throw IllegalStateException("Chat ID can't be null")

        // Measured before the request, so network time is not counted; for example, creation at
        // 10000 ms and submit at 12500 ms gives 2500.
        val elapsedTime = (System.currentTimeMillis().milliseconds - startTime).inWholeMilliseconds

        // Null email or comment is sent as an empty string.
        val ratingRequest = ChatRateRequest(
            chatId = chatId,
            email = email.orEmpty(),
            rating = rating,
            text = comment.orEmpty(),
            sendChat = useFullChat,
            aiWorked = user.isBot
        )

        launchAsync {
            val response = api.rateChat(ratingRequest)
            // Branch order matters: a failed response wins, and TooLate is chosen before the
            // rating is checked.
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
            withContext(Dispatchers.Main) {
                (view as RatingView?)?.showRatingResult(result)
            }
        }
    }
}
