package experimentation

/**
 * The A/B tests the app runs, each under its test's class. Callers read it as the property or call it.
 */
class ExperimentationRegistry(val experiments: Map<Class<*>, Any>) {

    fun experiments(): Map<Class<*>, Any> = experiments
}
