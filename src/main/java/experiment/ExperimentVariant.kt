package experiment

/**
 * One variant of an experiment: picked when a stored case of the experiment holds value under
 * name; the default one is picked when no case matches.
 */
interface ExperimentVariant {
    val name: String
    val value: String
    val isDefault: Boolean
}
