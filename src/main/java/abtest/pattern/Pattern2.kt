/*
 * Holds a name/value pair from an experiment plugin and its default flag.
 */
package abtest.pattern

import experiment.Experiment

class Pattern2(private val experiment: Experiment, val name: String, val value: String, private val defaultFlag: Boolean) {

  val isDefault: Boolean get() = defaultFlag

}
