package app.domain.model

/** A group's title. */
sealed class ModelTitle {
    data class GroupTitle(val title: String) : ModelTitle()
}
