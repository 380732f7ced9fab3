package navigation

/**
 * Where the club's video list leads: the player of one video.
 */
sealed interface ClubNavigationAction {
    data class OpenVideo(val videoId: String) : ClubNavigationAction
}
