/*
 * Holds the helpers that PageSource uses: a throwable-to-PageResult error mapping and a
 * TypeGroup-to-GroupedModel conversion.
 */
package app.data.source

import app.domain.model.GroupedModel
import app.domain.model.ModelTitle.GroupTitle
import app.domain.result.PageResult
import app.models.ModelListSource.TypeGroup
import java.io.IOException

fun Throwable.toPageError() =
    when (this) {
        is IOException -> PageResult.Error.Network
        else -> PageResult.Error.Unknown(exception = this)
    }

/**
 * Each group's title is wrapped in GroupTitle, and its types become the GroupedModel's models, in
 * the original order.
 */
fun List<TypeGroup>.toModels() = map {
    GroupedModel(
        title = GroupTitle(it.title),
        models = it.types
    )
}
