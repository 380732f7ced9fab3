/*
 * Maps a failure to an IdListResult error: an IOException becomes Network, and anything else
 * becomes Unknown carrying the exception.
 */
package app.data.source

import app.domain.result.IdListResult
import java.io.IOException

fun Throwable.toIdListError() =
    when (this) {
        is IOException -> IdListResult.Error.Network
        else -> IdListResult.Error.Unknown(exception = this)
    }
