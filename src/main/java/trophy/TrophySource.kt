package trophy

import kotlinx.coroutines.flow.Flow

/** The realtime trophy messages: start gives the completed-trophies count of each message, stop ends them. */
interface TrophySource {
    fun start(): Flow<Int>

    fun stop()
}
