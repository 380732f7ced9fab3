package navigator;

public final class NavigatorFacade {
    private final Object value;

    public NavigatorFacade(Object value) {
        this.value = value;
    }
}
