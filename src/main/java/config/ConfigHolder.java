package config;

public final class ConfigHolder {

    public static ConfigHolder provide(ConfigHolder configHolder) {
        return new ConfigHolder(configHolder);
    }
}
