package de.lanvivex.video.ui.fragment.list

/**
 * Where the video list leads: the player of one video.
 */
sealed interface VideoListDestination {
    data class Open(val videoId: String) : VideoListDestination
}
