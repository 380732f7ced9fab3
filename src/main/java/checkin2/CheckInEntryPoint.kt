/*
 * Dependencies for CheckInPresenter: bonusRepository and projectStore go to its base class, and
 * subscribeRepository supplies the subscribe config.
 */
package checkin2

import checkin.CheckInUseCase
import dispatchers.DispatcherProvider
import app.subscribe3.SubscribeRepository

interface CheckInEntryPoint {
    val subscribeRepository: SubscribeRepository
    val bonusRepository: CheckInUseCase
    val projectStore: DispatcherProvider
}
