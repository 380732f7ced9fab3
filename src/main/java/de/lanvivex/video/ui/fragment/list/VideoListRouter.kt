package de.lanvivex.video.ui.fragment.list

import app.navigation10.Router
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The video list's router: each navigation is the opening of the video with the given id.
 */
internal class VideoListRouter : Router {
    private val events = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    override val destinations: SharedFlow<Any> = events.asSharedFlow()

    override fun navigate(url: String) {
        events.tryEmit(VideoListDestination.Open(url))
    }
}
