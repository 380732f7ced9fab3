package com.daldario.gms.mobile.client;

import android.content.Context;

import androidx.annotation.Keep;

import com.daldario.gms.mobile.api.ChatApi;
import com.daldario.gms.mobile.data.api.chatv2.ChatV2DisconnectEvent;
import com.daldario.gms.mobile.data.api.chatv2.ChatV2SendEvent;
import com.daldario.gms.mobile.data.api.chatv2.ChatV2StartEvent;
import com.daldario.gms.mobile.data.api.chatv2.ChatV2StartTypingEvent;
import com.daldario.gms.mobile.data.api.chatv2.ChatV2StopTypingEvent;
import com.google.firebase.iid.FirebaseInstanceId;

import de.lanvivex.chat.chat.DaldarioChatManager;

import java.util.HashMap;
import java.util.Map;

import unnamed.hfb;
import unnamed.hfc;
import unnamed.hfd;
import unnamed.hfe;
import unnamed.hff;
import unnamed.hfh;
import unnamed.hge;
import unnamed.hhk;

/**
 * Manages the connection to the cometd server and the Daldario notification channel.
 * Received messages are passed to the {@link ChatApi} handler.
 */
@Keep
public class CometClient {

    /**
     * Daldario Channel
     */
    public static final String DALDARIO_CHANNEL = "/_daldario";
    /**
     * PRM_OPERATION key
     */
    private static final String PRM_OPERATION = "operation";
    /**
     * PRM_MESSAGE key
     */
    private static final String PRM_MESSAGE = "message";
    /**
     * PRM_ALIAS key
     */
    private static final String PRM_ALIAS = "alias";


    //Request Operations
    /**
     * Operation for sending message
     */
    private static final String OP_SEND_MESSAGE ="sendMessage" ;
    /**
     * Operation for sending message
     */
    private static final String OP_SEND_MESSAGE1 ="send" ;
    /**
     * Operation for starting typing
     */
    private static final String OP_START_TYPING ="startTyping" ;
    /**
     * Operation for stoping typing
     */
    private static final String OP_STOP_TYPING ="stopTyping" ;
    /**
     * Operation for disconnecting chat
     */
    private static final String OP_DISCONNECT ="disconnect" ;
    /**
     * Operation for updating nickname
     */
    private static final String OP_UPDATENICKNAME ="updateNickname" ;
    /**
     * Operation for updating user data
     */
    private static final String OP_UPDATEUSERDATA ="updateData" ;
    /**
     * Operation for sending a custom notice
     */
    private static final String OP_CUSTOMNOTICE ="customNotice" ;
    /**
     * Operation for refreshing
     */
    private static final String OP_REFRESH ="refresh" ;
    /**
     * Operation for requesting chat
     */
    private static final String OP_REQUEST_CHAT ="requestChat" ;
    /**
     * Operation for request notifications
     */
    private static final String OP_REQUEST_NOTIF ="requestNotifications" ;
    /**
     * Operation for push url
     */
    private static final String OP_PUSHURL ="pushUrl" ;
    /**
     * PRM_CHATID key
     */
    private static final String PRM_CHATID = "chatId";
    /**
     * PRM_USERID key
     */
    private static final String PRM_USER_ID = "userId";
    /**
     * PRM_FIRSTNAME key
     */
    private static final String PRM_FIRSTNAME = "firstName";
    /**
     * PRM_LASTNAME key
     */
    private static final String PRM_LASTNAME = "lastName";
    /**
     * PRM_PUSHURL key
     */
    private static final String PRM_PUSHURL = "pushUrl";
    /**
     * PRM_SUBJECT key
     */
    private static final String PRM_SUBJECT = "subject";
    /**
     * PRM_NICKNAME key
     */
    private static final String PRM_NICKNAME = "nickname";
    /**
     * PRM_TRS_POS key
     */
    private static final String PRM_TRS_POS = "transcriptPosition";
    /**
     * PRM_MESSAGE_TYPE key
     */
    private static final String PRM_MESSAGE_TYPE = "messageType";
    /**
     * PRM_USERDATA key
     */
    private static final String PRM_USERDATA = "userData";
    /**
     * PRM_SECURE_KEY key
     */
    private static final String PRM_SECURE_KEY = "secureKey";


    /**
     * chatV2 transcript position
     * Added to connect and disconnect meta messages by the extension
     */
    private int transcriptPosition = 0;

    /**
     * Singleton
     */
    private static CometClient instance;
    /**
     * Used to connect to the Cometd server
     */
    private final hge httpClient;
    /**
     * Used to connect to the Cometd server
     */
    private final hff clientTransport;
    /**
     * Used to handle cometd messages
     */
    ChatApi handler;
    /**
     * Own Bayeux client
     */
    hfe bayeuxClient;
    /**
     * Chat channel
     */
    private String mChannel;
    /**
     * Tracks the state of the cometd server connection
     */
    private boolean connected = false;

    private Context context;

    /**
     * Constructs the client.
     *
     * @param httpClient      the {@link hge} used by the clientTransport
     * @param clientTransport the {@link hff} used by the bayeuxClient
     * @param handler         handler to process CometD events
     */
    private CometClient(final hge httpClient, final hff clientTransport, ChatApi handler, Context context) {
        // bayeuxClient stays null until start() runs. Every publish and subscription method
        // dereferences it, so start() must come first.
        this.httpClient = httpClient;
        this.clientTransport = clientTransport;
        this.handler = handler;
        this.bayeuxClient = null;
        this.context = context;
    }

    /**
     * Creates the singleton
     *
     * @param httpClient      the {@link hge} used by the clientTransport
     * @param clientTransport the {@link hff} used by the bayeuxClient
     * @param handler         handler to process CometD events
     */
    public static void createCometClient(final hge httpClient, final hff clientTransport, ChatApi handler, Context context) {
        // Each call replaces the previous instance without calling disconnect() on it.
        // getInstance() returns null until this has run once.
        CometClient.instance = new CometClient( httpClient, clientTransport, handler, context );
    }

    /**
     * Returns the instance created with {@link CometClient#createCometClient(hge, hff, ChatApi, Context)}
     *
     * @return the singleton
     */
    public static CometClient getInstance() {
        return instance;
    }


    public int getTranscriptPosition() {
        return transcriptPosition;
    }

    public void setTranscriptPosition(int transcriptPosition) {
        this.transcriptPosition = transcriptPosition;
    }

    /**
     * Starts a connection to the cometd endpoint
     *
     * @param url     the endpoint url
     * @param channel the chat's channel
     * @param gmsUser gms user unique name
     * @param apikey gms apikey
     */
    public void start(final String url, final String channel, final String gmsUser, final String apikey) {
        // When a client exists and its c() is true, the call returns before mChannel is replaced,
        // so a different channel passed here is ignored.
        if(this.bayeuxClient != null && this.bayeuxClient.c()) {
            return; // already started
        }
        this.mChannel = channel;
        // The client is built once. Later calls reuse it, so a new url, gmsUser or apikey is not
        // applied, and listeners are not registered twice.
        if (this.bayeuxClient == null) {
            Map<String, Object> options = new HashMap<>();
            hfh transport = new hfh(options, this.httpClient) {
                @Override
                public void customize(hhk request) {
                    // gmsUser and apikey are fixed by the first successful build. Each is sent
                    // under its own name only when non-null and non-empty.
                    if (gmsUser != null && !gmsUser.isEmpty()) {
                        request.a("gms_user", gmsUser);
                    }
                    if (apikey != null && !apikey.isEmpty()) {
                        request.a("apikey", apikey);
                    }
                }
            };

            this.bayeuxClient = new hfe(url, this.clientTransport, transport);
            // chatv2
            addV2listeners();
        }
    }

    /**
     * Sends the same payload as onEvent(ChatV2StartEvent). The nickname is taken from firstName.
     */
    public void startChatV2 (ChatV2StartEvent event){
        Map<String, Object> data = new HashMap<>();
        data.put(PRM_OPERATION, OP_REQUEST_CHAT);
        data.put(PRM_FIRSTNAME, event.firstName);
        data.put(PRM_LASTNAME, event.lastName);
        data.put(PRM_NICKNAME, event.firstName);
        data.put(PRM_SUBJECT, event.subject);
        data.put(PRM_USERDATA, getSubscriberData());
        publish(data);
    }

    /**
     * Adds a handshake listener that subscribes to the chat channel on success
     */
    protected void addV2listeners() {
        // The inner listener calls addV2Subscriptions only when message.f() is true.
        this.bayeuxClient.a(() -> CometClient.this.bayeuxClient.a((channel, message) -> {
            if (message.f()) {
                addV2Subscriptions();
            }
        }));
    }

    /**
     * Adds the listeners used to process handshake, connect and disconnect messages
     */
    protected void addListeners() {
        this.bayeuxClient.a(() -> {
            // The casts fix the lambda's target type as hfd.b before it is passed as hfd.a.
            CometClient.this.bayeuxClient.c("/meta/handshake").a((hfd.a) ((hfd.b) (channel, message) -> {
                if (message.f()) {
                    addSubscriptions();
                }
            }));
            CometClient.this.bayeuxClient.c("/meta/connect").a((hfd.a) ((hfd.b) (channel, message) -> {
                // While bayeuxClient.d() is true, connected keeps its previous value.
                if (CometClient.this.bayeuxClient.d()) {
                    return;
                }
                // For every other /meta/connect reply, connected mirrors message.f().
                CometClient.this.connected = message.f();
            }));
            CometClient.this.bayeuxClient.c("/meta/disconnect").a((hfd.a) ((hfd.b) (channel, message) -> {
                // connected is cleared only when message.f() is true; otherwise it is left
                // unchanged.
                if (message.f()) {
                    CometClient.this.connected = false;
                }
            }));
        });
    }

    protected void addV2Subscriptions(){
        this.bayeuxClient.a(() -> {
            // mChannel is read when the callback runs, not when it is registered.
            CometClient.this.bayeuxClient.c(mChannel).a((channel, message) -> {
                handler.onNewMessage(message);
            });
        });
    }

    /**
     * Adds the Subscription to the desired channels
     */
    protected void addSubscriptions() {
        this.bayeuxClient.a(() -> {
            CometClient.this.bayeuxClient.c(DALDARIO_CHANNEL).a((channel, message) -> {
                handler.onNewMessage(message);
            });
        });
    }

    /**
     * Adds the extensions needed to modify the properties of some messages
     */
    protected void addExtensions() {
        this.bayeuxClient.a(new hfc.a.a_2() {

            @Override
            public boolean sendMeta(hfc client, hfb.a message) {
                // Only these two meta channels carry transcriptPosition.
                if("/meta/disconnect".equals(message.b()) || "/meta/connect".equals(message.b())) {
                    Map<String, Object> ext = message.b(true);
                    // The value is read at send time, so setTranscriptPosition affects the next
                    // connect or disconnect. It is sent as a decimal string, e.g. 0 becomes "0".
                    ext.put("transcriptPosition", Integer.toString(CometClient.this.transcriptPosition));
                }
                return true;
            }
        } );
    }

    /**
     * Disconnects from the cometd server. No more messages will be handled by this instance
     */
    public void disconnect() {
        // Does nothing if start() never ran. bayeuxClient is not reset to null, so a later start()
        // reuses this client and skips listener registration.
        if (this.bayeuxClient != null) {
            this.bayeuxClient.c(mChannel).a();
            this.bayeuxClient.i();
        }
    }

    /**
     * Identical to startChatV2; both publish OP_REQUEST_CHAT with subscriber data.
     */
    public void onEvent(ChatV2StartEvent event){
        Map<String, Object> data = new HashMap<>();
        data.put(PRM_OPERATION, OP_REQUEST_CHAT);
        data.put(PRM_FIRSTNAME, event.firstName);
        data.put(PRM_LASTNAME, event.lastName);
        data.put(PRM_NICKNAME, event.firstName);
        data.put(PRM_SUBJECT, event.subject);
        data.put(PRM_USERDATA, getSubscriberData());
        publish(data);
    }

    public void onEvent(ChatV2StartTypingEvent event){
        Map<String, Object> data = new HashMap<>();
        data.put(PRM_OPERATION, OP_START_TYPING);
        // Fixed text; only the operation distinguishes start from stop typing.
        data.put(PRM_MESSAGE, "typing Start");
        data.put(PRM_CHATID, event.chatId);
        data.put(PRM_USER_ID, event.userId);
        data.put(PRM_SECURE_KEY, event.secureKey);
        publish(data);
    }

    public void onEvent(ChatV2StopTypingEvent event){
        Map<String, Object> data = new HashMap<>();
        data.put(PRM_OPERATION, OP_STOP_TYPING);
        data.put(PRM_MESSAGE, "typing End");
        data.put(PRM_CHATID, event.chatId);
        data.put(PRM_USER_ID, event.userId);
        data.put(PRM_SECURE_KEY, event.secureKey);
        publish(data);
    }

    public void onEvent(ChatV2SendEvent event){
        Map<String, Object> data = new HashMap<>();
        // Uses "sendMessage", not OP_SEND_MESSAGE1.
        data.put(PRM_OPERATION, OP_SEND_MESSAGE);
        data.put(PRM_MESSAGE, event.text);
        data.put(PRM_CHATID, event.chatId);
        data.put(PRM_USER_ID, event.userId);
        data.put(PRM_SECURE_KEY, event.secureKey);
        publish(data);
    }

    public void onEvent(ChatV2DisconnectEvent event){
        Map<String, Object> data = new HashMap<>();
        data.put(PRM_OPERATION, OP_DISCONNECT);
        data.put(PRM_ALIAS, event.alias);
        data.put(PRM_CHATID, event.chatId);
        data.put(PRM_USER_ID, event.userId);
        data.put(PRM_SECURE_KEY, event.secureKey);
        // The disconnect operation is handed to publish before disconnect() runs on mChannel.
        publish(data);
        disconnect();
    }

    private Map<String, Object> getSubscriberData(){
        // getToken() can return null before a token exists; the null is stored as the device id
        // unchanged.
        String fcmToken = FirebaseInstanceId.getInstance().getToken();
        Map<String, Object> map = new HashMap<>();
        map.put("push_notification_deviceid", fcmToken);
        map.put("push_notification_type", "fcm");
        map.put("push_notification_language", "en_us");
        // getDepartment() and getUser() must be non-null. toLowerCase() here uses the default
        // locale.
        map.put("ud_langauge", DaldarioChatManager.getConfigBuilder().getDepartment().toLowerCase());
        // Gives "true" only for a non-empty user, e.g. "" gives "false".
        map.put("ud_isAuthorized", String.valueOf(!DaldarioChatManager.getConfigBuilder().getUser().isEmpty()));
        return map;
    }

    private void publish(Object data) {
        // Replies to the published data go to the same handler as channel messages.
        this.bayeuxClient.a(() -> {
            CometClient.this.bayeuxClient.c(mChannel).a(data, (channel, message) -> {
                handler.onNewMessage(message);
            });
        });
    }
}
