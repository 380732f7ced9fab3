package app.domain.model

/** One titled group of models, in the order the source gave them. */
data class GroupedModel(
    val title: ModelTitle,
    val models: List<Any>
)
