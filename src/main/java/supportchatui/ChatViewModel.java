package supportchatui;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import app.chat.data.ChatRepository;
import chatsession.ChatSessionManager;
import chattracking.ChatTracking;
import dispatchers.DispatcherProvider;
import supportchat.ChatConnection;

public class ChatViewModel extends ViewModel {
    private final ChatConnection chatConnection;
    private final ChatSessionManager chatSessionManager;
    private final ChatRepository chatRepository;
    private final Object chatSettings;
    private final Object createChatMessageMapper;
    private final ChatTracking chatTracking;
    private final DispatcherProvider dispatcher;
    private final SavedStateHandle savedStateHandle;

    public ChatViewModel(ChatConnection chatConnection, ChatSessionManager chatSessionManager, ChatRepository chatRepository, Object chatSettings, Object createChatMessageMapper, ChatTracking chatTracking, DispatcherProvider dispatcher, SavedStateHandle savedStateHandle) {
        this.chatConnection = chatConnection;
        this.chatSessionManager = chatSessionManager;
        this.chatRepository = chatRepository;
        this.chatSettings = chatSettings;
        this.createChatMessageMapper = createChatMessageMapper;
        this.chatTracking = chatTracking;
        this.dispatcher = dispatcher;
        this.savedStateHandle = savedStateHandle;
    }
}
