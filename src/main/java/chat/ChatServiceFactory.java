package chat;

public final class ChatServiceFactory {
    private final Object mapCallback;

    public ChatServiceFactory(Object mapCallback) {
        this.mapCallback = mapCallback;
    }
}
