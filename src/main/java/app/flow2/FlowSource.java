/*
 * Declares a source that hands out an EventFlow and accepts a FlowListener to be attached to it.
 */
package app.flow2;

import app.flow3.EventFlow;

import app.listener.FlowListener;

public interface FlowSource {

  EventFlow getSource();

  void setListener(FlowListener flowListener);
}
