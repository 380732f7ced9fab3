package app.car.domain

import app.models.UserCarSource
import javax.inject.Inject

/** Loads the user's cars from [source]; a failed request gives [CarListResult.Error]. */
class GetCarListUseCaseImpl @Inject constructor(
    private val source: UserCarSource
) : GetCarListUseCase {

    override suspend fun execute(): CarListResult =
        source.fetchCars().fold(
            onSuccess = { CarListResult.Success(it) },
            onFailure = { CarListResult.Error }
        )
}
