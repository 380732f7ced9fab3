package notificationcenter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import notifications.NotificationCenterMediator

/** Holds the notification centre's unviewed card count for the badge; starts at 0. */
class NotificationCenterMediatorImpl : NotificationCenterMediator {
    private val count = MutableStateFlow(0)

    override fun observeCount(): Flow<Int> = count

    override fun setUnviewedCount(count: Int) {
        this.count.value = count
    }
}
