/*
 * Maps a failure to a DetailResult error: an IOException becomes Network, and anything else
 * becomes Unknown carrying the exception.
 */
package app.data.source

import app.domain.result.DetailResult
import java.io.IOException

fun Throwable.toDetailError() =
    when (this) {
        is IOException -> DetailResult.Error.Network
        else ->DetailResult.Error.Unknown(exception = this)
    }
