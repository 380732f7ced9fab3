/*
 * Builds the decorator chain used before events are sent, nested outermost to innermost as
 * FillParentScreenNameDecorator, RemoveScreenDecorator, SimplifyInputDecorator,
 * RemoveNotTrackedDecorator and PreviousScreenDecorator. Each level gets the next through its
 * decorator parameter, and PreviousScreenDecorator has no inner decorator. Any reordering changes
 * the order in which the chain is nested.
 */
package com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.fabric

import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.decorators.base.EventsDecorator
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.decorators.event.RemoveNotTrackedDecorator
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.decorators.event.SimplifyInputDecorator
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.decorators.screen.PreviousScreenDecorator
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.decorators.screen.RemoveScreenDecorator
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.decorators.screen.functional.FillParentScreenNameDecorator
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.fabric.base.EventsFabric

internal class PreSendPropertyFabric : EventsFabric {

    /**
     * Created lazily on first access and then reused, so every call through this fabric runs the
     * same chain instance.
     */
    override val decorator: EventsDecorator by lazy {
        FillParentScreenNameDecorator(
            decorator = RemoveScreenDecorator(
                decorator = SimplifyInputDecorator(
                    decorator = RemoveNotTrackedDecorator(
                        decorator = PreviousScreenDecorator()
                    )
                )
            )
        )
    }
}
