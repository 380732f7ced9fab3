package app.talderia.interactor

/** Loads the car models a product suits; the outcome goes to the source's output. */
interface TaldeRiaInteractor {
    suspend fun fetchTaldeRia(productId: Long)
}
