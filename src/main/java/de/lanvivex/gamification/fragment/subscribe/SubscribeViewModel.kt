package de.lanvivex.gamification.fragment.subscribe

import kotlinx.coroutines.flow.StateFlow

/**
 * The subscribe-to-earn sheet's state as the data bindings of app.gamification.binding read it: the
 * sheet's button and page, and the options page's texts and check boxes.
 */
interface SubscribeViewModel {
    val progress: StateFlow<Boolean>
    val buttonText: StateFlow<Int?>
    val rewardState: StateFlow<RewardItem>
    val buttonEnabled: StateFlow<Boolean>
    val action: StateFlow<() -> Unit>
    val count: StateFlow<Int>
    val total: StateFlow<Int>
    val bonus: StateFlow<Int?>
    val text: StateFlow<String?>
    val firstCheckVisible: StateFlow<Boolean>
    val secondCheckVisible: StateFlow<Boolean>
}
