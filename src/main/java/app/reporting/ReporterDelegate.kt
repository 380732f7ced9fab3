/*
 * Exposes a FlowSource as a ReportSink by delegating every FlowSource member to it.
 */
package app.reporting

import app.flow2.FlowSource

internal class ReporterDelegate(private val reporter: FlowSource) : ReportSink, FlowSource by reporter
