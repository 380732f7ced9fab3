/*
 * Combines five interfaces into one type and adds getDelegate, which returns a CheckoutHost.
 */
package request.listeners;

import app.lifecycle.bridge.CheckoutHost;
import app.lifecycle.bridge.FlowProvider;
import bridge.FlowSource;
import app.lifecycle.bridge.IntentSink;

import callbacks.RequestCallback;

public interface ChainedRequestListener
	extends CheckoutHost, FlowProvider, IntentSink, RequestCallback, FlowSource {
	CheckoutHost getDelegate();
}
