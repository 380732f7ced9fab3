/*
 * Navigation event bus: both navigate methods wrap their argument in a ScreenTarget variant and
 * emit it on one shared flow, and collectors receive those events through getDestinations.
 */
package navigation.destinations;

import android.os.Bundle;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import intrinsics.CoroutineIntrinsics;
import app.navigation3.ScreenRequest;

public final class NavigationCommandsImpl implements NavigationCommands {
    public final Flow destinations;

    /**
     * Replay 0, one extra buffer slot, suspend on overflow: late collectors miss earlier events,
     * one emit can complete before slow collectors catch up, and further emits suspend; with no
     * collector an emit returns at once and the event is dropped.
     */
    public final MutableSharedFlow eventFlow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);

    public NavigationCommandsImpl() {
        MutableSharedFlow mutableSharedFlow = this.eventFlow;
        // destinations is the same instance, exposed only as a read-only Flow.
        this.destinations = mutableSharedFlow;
    }

    @Override // navigation.destinations.NavigationCommands
    public Flow getDestinations() {
        return this.destinations;
    }

    @Override // navigation.destinations.NavigationCommands
    public Object navigateToRoute(String str, Bundle bundle, Continuation continuation) {
        Object emit = this.eventFlow.emit(new ScreenTarget.CustomScreenTarget(str, bundle), continuation);
        // The suspended marker is passed up so the caller suspends; otherwise the call completes
        // with Unit.
        return emit == CoroutineIntrinsics.getCoroutineSuspended() ? emit : Unit.INSTANCE;
    }

    @Override // navigation.destinations.NavigationCommands
    public Object navigateToDestination(ScreenRequest screenRequest, Continuation continuation) {
        Object emit = this.eventFlow.emit(new ScreenTarget.CustomSceneTarget(screenRequest), continuation);
        // Same as navigateToRoute, but wraps a ScreenRequest in a scene target instead of a route
        // and bundle.
        return emit == CoroutineIntrinsics.getCoroutineSuspended() ? emit : Unit.INSTANCE;
    }
}
