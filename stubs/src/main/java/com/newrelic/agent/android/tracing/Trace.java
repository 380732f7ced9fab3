// Stand-in for the New Relic agent (not served): a trace handed to a TraceFieldInterface; it carries nothing.
package com.newrelic.agent.android.tracing;

public class Trace {
}
