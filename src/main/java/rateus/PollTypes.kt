package rateus

/**
 * Poll routes ([de.lanvivex.domain.rateus.data.PollsUI.route]) asked for by the screens that share one handler.
 */
object PollTypes {

    /**
     * Asked for on the Plus screens reached after a subscription was cancelled.
     */
    fun subscriptionCanceledTypes(): Array<String> = arrayOf("subscriptionCanceled")
}
