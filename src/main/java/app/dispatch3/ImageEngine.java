/*
 * Declares no members of its own, so any implementer must provide every method of all five parent
 * interfaces at once.
 */
package app.dispatch3;

import app.country.picker.EmailInputBinding;

import app.lifecycle.bridge.CheckoutHost;
import app.lifecycle.bridge.ErrorListener;
import app.lifecycle.bridge.FlowProvider;
import app.lifecycle.bridge.IntentSink;

public interface ImageEngine extends CheckoutHost, FlowProvider, IntentSink, EmailInputBinding, ErrorListener {
    // Combines CheckoutHost, FlowProvider, IntentSink, EmailInputBinding and ErrorListener
}
