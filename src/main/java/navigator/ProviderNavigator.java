package navigator;

public interface ProviderNavigator {
}
