package app.trophy

/** Counts the running collections of the completed-trophies count: start() as one begins, stop() as it ends. */
class TrophyCounter {
    var active = 0
        private set

    @Synchronized
    fun start() {
        active++
    }

    @Synchronized
    fun stop() {
        active--
    }
}
