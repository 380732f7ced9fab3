package app.addcar

import kotlinx.coroutines.CancellationException
import results.LoadAddCarConfigResult
import screenconfig.ScreenConfigLoader
import usecase.LoadAddCarConfigUseCase

/**
 * Loads the add-car configuration (the session's screen configs, as the add-car options read it)
 * through [loader]; once it has loaded, the screen is titled [title].
 */
class AddCarConfigLoader(
    private val loader: ScreenConfigLoader,
    private val title: String
) : LoadAddCarConfigUseCase {

    override suspend fun execute(): LoadAddCarConfigResult = try {
        loader.loadScreenConfig()
        LoadAddCarConfigResult.Success(LoadAddCarConfigResult.Config(title))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        if (e.isNetworkFailure()) LoadAddCarConfigResult.Failure.Network else LoadAddCarConfigResult.Failure.Error(e)
    }
}
