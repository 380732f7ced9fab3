/*
 * Reports a flag held in the companion, shared by every instance and false until set.
 */
package featureflag

/**
 * Переключатель фичи по умолчанию
 */
internal class DefaultFeatureToggle : FeatureToggle {

    override val isEnabled: Boolean
        get() = enabled

    companion object {
        var enabled: Boolean = false
    }
}
