/*
 * Combines the context, kit-list and event-sink contracts into a single dispatcher type.
 */
package app.fenroza

import analytics.dispatch.ContextAgent
import analytics5.EventSink
import kit.KitListProvider

interface KmtxDispatcher : ContextAgent, KitListProvider, EventSink
