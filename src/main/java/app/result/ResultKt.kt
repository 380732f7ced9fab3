/*
 * Maps results to CarResult: a success wraps the UserCar, an IOException becomes Network, and any
 * other error becomes Unknown carrying it.
 */
package app.result

import app.car3.UserCar
import app.carresult.CarResult
import java.io.IOException

fun Throwable.toErrorResult(): CarResult.Failure {
    return when (this) {
        is IOException -> CarResult.Failure.Network
        else -> CarResult.Failure.Unknown(this)
    }
}

fun Result<UserCar>.toResult(): CarResult {
    return when (val error = exceptionOrNull()) {
        null -> CarResult.Success(getOrThrow())
        else -> error.toErrorResult()
    }
}
