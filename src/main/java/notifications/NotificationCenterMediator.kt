package notifications

import kotlinx.coroutines.flow.Flow

/** The notification center's unread count, as the bottom navigation's badge reads it. */
interface NotificationCenterMediator {
    fun observeCount(): Flow<Int>

    fun setUnviewedCount(count: Int)
}
