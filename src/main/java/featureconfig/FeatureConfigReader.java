package featureconfig;

import featureflag.FeatureToggle;

public final class FeatureConfigReader {
    private final FeatureToggle featureModule;
    private final FeatureToggle featureModule2;

    /** The local source first, then the remote one (the component's order). */
    public FeatureConfigReader(FeatureToggle featureModule, FeatureToggle featureModule2) {
        this.featureModule = featureModule;
        this.featureModule2 = featureModule2;
    }

    /** A feature is on when the local source switches it on or the remote config does. */
    public boolean isEnabled() {
        return featureModule.isEnabled() || featureModule2.isEnabled();
    }
}
