package featureconfig;

public final class FeatureConfigReader {
    private final Object featureModule;
    private final Object featureModule2;

    public FeatureConfigReader(Object featureModule, Object featureModule2) {
        this.featureModule = featureModule;
        this.featureModule2 = featureModule2;
    }
}
