package app.braze2;

import analytics.dispatch.ContextAgent;
import continuation.Continuation;
import dispatch.DispatchEvent;
import events.AttributesEvent;
import events.ContentViewEvent;
import events.CustomEvent;
import events.StateEvent;
import events.UserApiEvent;
import intrinsics.CoroutineIntrinsics;
import kotlin.Unit;
import scope.CoroutineScope;

/**
 * Session agent that adds a device id to ContextAgent; the nested defaults let an implementation
 * reuse the base behaviour for every hook.
 */
public interface DeviceSession extends ContextAgent {
    String getDeviceId();

    // Default implementations that delegate to ContextAgent's defaults.
    abstract class DeviceSessionDefaults {
        /**
         * The continuation is passed straight through, so the base default can resume it later if
         * it suspends.
         */
        public static Object initSession(DeviceSession session, Continuation continuation) {
            Object defaultImpl;
            defaultImpl = ContextAgent.ContextAgentDefaults.initSession(session, continuation);
            // The suspension marker must be returned unchanged so the caller pauses until the
            // continuation resumes. Any other result becomes Unit, so callers never see what the
            // base default returned.
            return defaultImpl == CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? defaultImpl : Unit.INSTANCE;
        }

        public static Object endSession(DeviceSession session, Continuation continuation) {
            Object defaultImpl;
            defaultImpl = ContextAgent.ContextAgentDefaults.endSession(session, continuation);
            return defaultImpl == CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? defaultImpl : Unit.INSTANCE;
        }

        /**
         * Not a suspending call, so the base result is returned directly with no marker check.
         */
        public static CoroutineScope createScope(DeviceSession session) {
            return ContextAgent.ContextAgentDefaults.createScope(session);
        }

        public static void initDispatcher(DeviceSession session) {
            ContextAgent.ContextAgentDefaults.initDispatcher(session);
        }

        /**
         * Every event handler below follows the initSession pattern: forward the event and
         * continuation, return the marker when suspended, otherwise Unit.
         */
        public static Object handleStateEvent(DeviceSession session, StateEvent stateEvent, Continuation continuation) {
            Object defaultImpl;
            defaultImpl = ContextAgent.ContextAgentDefaults.handleStateEvent(session, stateEvent, continuation);
            return defaultImpl == CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? defaultImpl : Unit.INSTANCE;
        }

        public static Object handleAttributesEvent(DeviceSession session, AttributesEvent attributesEvent, Continuation continuation) {
            Object defaultImpl;
            defaultImpl = ContextAgent.ContextAgentDefaults.handleAttributesEvent(session, attributesEvent, continuation);
            return defaultImpl == CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? defaultImpl : Unit.INSTANCE;
        }

        public static Object handleNetworkEvent(DeviceSession session, UserApiEvent userApiEvent, Continuation continuation) {
            Object defaultImpl;
            defaultImpl = ContextAgent.ContextAgentDefaults.handleNetworkEvent(session, userApiEvent, continuation);
            return defaultImpl == CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? defaultImpl : Unit.INSTANCE;
        }

        public static Object dispatchEvent(DeviceSession session, DispatchEvent dispatchEvent, Continuation continuation) {
            Object defaultImpl;
            defaultImpl = ContextAgent.ContextAgentDefaults.dispatchEvent(session, dispatchEvent, continuation);
            return defaultImpl == CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? defaultImpl : Unit.INSTANCE;
        }

        public static Object handleContentViewEvent(DeviceSession session, ContentViewEvent contentViewEvent, Continuation continuation) {
            Object defaultImpl;
            defaultImpl = ContextAgent.ContextAgentDefaults.handleContentViewEvent(session, contentViewEvent, continuation);
            return defaultImpl == CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? defaultImpl : Unit.INSTANCE;
        }

        public static Object handleCustomEvent(DeviceSession session, CustomEvent customEvent, Continuation continuation) {
            Object defaultImpl;
            defaultImpl = ContextAgent.ContextAgentDefaults.handleCustomEvent(session, customEvent, continuation);
            return defaultImpl == CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? defaultImpl : Unit.INSTANCE;
        }
    }
}
