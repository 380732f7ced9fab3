/*
 * Builds the decorator chain used after events are sent, nested outermost to innermost as
 * SaveProlongedEventsDecorator, OutdatedSessionDecorator, RemoveNotificationDecorator and
 * ClearEventDecorator. Each wrapper takes the next one through its decorator parameter. The chain
 * is created once, on first read of decorator, and the same instance is returned after that.
 */
package com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.fabric

import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.decorators.base.EventsDecorator
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.decorators.event.ClearEventDecorator
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.decorators.notification.RemoveNotificationDecorator
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.decorators.screen.functional.SaveProlongedEventsDecorator
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.decorators.session.OutdatedSessionDecorator
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.fabric.base.EventsFabric

internal class PostSendPropertyFabric : EventsFabric {

    /**
     * Lazy, so the four decorators are only created if a strategy reads this property, and then
     * only once per fabric instance.
     */
    override val decorator: EventsDecorator by lazy {
        SaveProlongedEventsDecorator(
            decorator = OutdatedSessionDecorator(
                decorator = RemoveNotificationDecorator(
                    decorator = ClearEventDecorator()
                )
            )
        )
    }
}
