/*
 * Collects campaign and media source through chained setters that return the same builder, then
 * build turns them into an AppsflyerAction; with no setter calls both values stay empty strings.
 */
package app.analytics7

class AppsflyerActionBuilder {

    internal var campaign: String? = ""
    internal var mediaSource: String? = ""

    fun setCampaign(campaign: String): AppsflyerActionBuilder {
        this.campaign = campaign
        return this
    }

    fun setMediaSource(mediaSource: String): AppsflyerActionBuilder {
        this.mediaSource = mediaSource
        return this
    }

    fun build(): AppsflyerAction {
        validate()
        return AppsflyerAction(
            campaign = campaign!!,
            mediaSource = mediaSource!!
        )
    }

    /**
     * Runs before the !! casts in build, so a field set to null through internal access fails here
     * with an IllegalStateException naming it.
     */
    private fun validate() {
        checkNotNull(campaign) { "campaign must not be null" }
        checkNotNull(mediaSource) { "mediaSource must not be null" }
    }
}
