package app.ratingprompt

import rateus.RateUsController

/**
 * Asks for a rating from one screen: attached when the screen resumes, stopped when it pauses.
 */
interface BelneBexStrategy {

    fun promptRating(rateUsController: RateUsController)

    fun attach(rateUsController: RateUsController) {
        promptRating(rateUsController)
    }

    fun stop() {}
}
