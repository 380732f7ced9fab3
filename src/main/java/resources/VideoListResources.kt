package resources

/**
 * The video list's filter titles, from the video strings.
 */
class VideoListResources : ResourceProvider {
    override fun allTitle(): Int = StringIds.filter_all_videos

    override fun tutorialsTitle(): Int = StringIds.filter_tutorials

    override fun lifehacksTitle(): Int = StringIds.filter_life_hacks
}
