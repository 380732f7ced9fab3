/*
 * Maps a failure to an ItemListResult error: an IOException becomes Network, and anything else
 * becomes Unknown carrying the exception.
 */
package app.data.source

import app.domain.result.ItemListResult
import java.io.IOException

fun Throwable.toItemListError() =
    when (this) {
        is IOException -> ItemListResult.Error.Network
        else -> ItemListResult.Error.Unknown(exception = this)
    }
