package featureflag

/** Says whether a feature is switched on. */
interface FeatureToggle {
    val isEnabled: Boolean
}
