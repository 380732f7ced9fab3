/*
 * Single shared entry point that keeps SDK settings in the app's default SharedPreferences and
 * runs the callback and dialog requests, passing their results and errors to the SettingsHandler
 * given at creation. createInstance must run before getInstance returns anything but null. The
 * trust manager and socket factory it receives are kept in static fields and handed to
 * ApiUtils.getRetrofit by each Retrofit-based request. startDialog instead uses a plain
 * OkHttpClient and parses the body with Gson. Push payloads enter through handleMessage, which
 * extracts an id and an action and issues a sync request whose DialogResponse reaches the handler
 * through handleDialog.
 */
package com.daldario.gms.mobile.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.daldario.gms.mobile.api.CallbackApi;
import com.daldario.gms.mobile.client.SettingsHandler;
import com.daldario.gms.mobile.data.api.pojo.DialogResponse;
import com.daldario.gms.mobile.data.api.pojo.FcmSyncMessage;
import com.daldario.gms.mobile.data.exception.MessageException;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.fwz;
import unnamed.fxd;
import unnamed.ghs;
import unnamed.hrk;

/**
 * Utility class for SDK - you can modify the preferences either using this class or manually using {@link #saveString(PreferenceType, String)} and others.
 */
public class SettingsManager {
    /**
     * Holds the only instance; it is set by the first createInstance call and never replaced or
     * cleared afterwards.
     */
    private static SettingsManager settingsManager = null;
    /**
     * Static so every Retrofit request can read it; the constructor overwrites it, and it stays
     * null when the two-argument createInstance was used.
     */
    private static X509TrustManager trustManager = null;
    private static SSLSocketFactory sslSocketFactory = null;

    private Context context;
    /**
     * Used only by startDialog, and built without the stored trust manager or socket factory.
     */
    private OkHttpClient httpClient;
    private SettingsHandler settingsHandler;
    /**
     * Cached for startDialog's user-name lookup; the save and get methods fetch the same default
     * preferences store again instead of using this field.
     */
    private SharedPreferences sharedPreferences;
    /**
     * Comes from ApiUtils.provideGson and is used to parse the startDialog response body.
     */
    private Gson gson;

    private SettingsManager(Context context, SettingsHandler settingsHandler, X509TrustManager trustManager,
                            SSLSocketFactory sslSocketFactory) {
        this.context = context;
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.httpClient = new OkHttpClient();
        this.gson = ApiUtils.provideGson();
        this.settingsHandler = settingsHandler;
        SettingsManager.trustManager = trustManager;
        SettingsManager.sslSocketFactory = sslSocketFactory;
    }

    /**
     * Delegates with a null trust manager and socket factory. Once an instance exists the
     * arguments are ignored, so a second call with a different handler still returns the first
     * instance, bound to the first handler.
     */
    public static SettingsManager createInstance(Context context, SettingsHandler settingsHandler) {
        if (settingsManager == null) {
            settingsManager = SettingsManager.createInstance(context, settingsHandler, null, null);
        }
        return getInstance();
    }

    /**
     * Same once-only rule: the trust manager and socket factory only take effect if no instance
     * has been created yet.
     */
    public static SettingsManager createInstance(Context context, SettingsHandler settingsHandler, X509TrustManager trustManager, SSLSocketFactory sslSocketFactory) {
        if (settingsManager == null) {
            settingsManager = new SettingsManager(context, settingsHandler, trustManager, sslSocketFactory);
        }
        return getInstance();
    }

    /**
     * Returns null until one of the createInstance methods has run.
     */
    public static SettingsManager getInstance() {
        return settingsManager;
    }

    /**
     * Builds a fresh Retrofit service on each call. The success callback forwards the dialog and
     * sets the flag, and the error callback wraps the throwable for onError. The returned value is
     * the flag as it stands when the subscription call returns, so it is true only if the success
     * callback has already run by then.
     */
    public boolean connect(String url, Map<String, String> queryMap) {
        CallbackApi callbackApiService = ApiUtils.getRetrofit(context, false, sslSocketFactory, trustManager).create(CallbackApi.class);
        fwz<DialogResponse> dialogResponse = callbackApiService.startCallback(url, queryMap);
        final AtomicBoolean success = new AtomicBoolean(false);
        dialogResponse
                .b(ghs.b())
                .a(fxd.a())
                .a(dialog -> {
                    handleDialog(dialog);
                    success.set(true);
                }, t -> {
                    settingsHandler.onError(new Exception(t));
                });
        return success.get();
    }

    /**
     * Single route by which DialogResponse objects reach the handler; startDialog may pass null
     * here.
     */
    private void handleDialog(DialogResponse dialogResponse) {
        settingsHandler.dial(dialogResponse);
    }

    public void startDialog(String url) {
        Log.d("SettingsManager", "startDialog");
        // Relative paths are prefixed with the base URL, so "dialog/1" becomes base URL plus
        // "dialog/1". Anything starting with "http", including "https", is used unchanged.
        if (!url.startsWith("http")) {
            url = ApiUtils.getBaseUrl(context) + url;
        }

        String userName = sharedPreferences.getString(PreferenceType.USER_NAME.toString(), null);

        Request.Builder requestBuilder = new Request.Builder().url(url);
        // The gms_user header is added only for a non-empty user name; null or "" sends the
        // request without it.
        if (userName == null) {
        } else if (userName.isEmpty()) {
        } else {
            requestBuilder.addHeader("gms_user", userName);
        }

        Request request = requestBuilder.build();

        // The call is asynchronous: the method returns at once, and these callbacks run later on
        // OkHttp's thread, not the caller's.
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A transport failure only reports the error; dial is not called on this path.
                settingsHandler.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                DialogResponse dialogResponse;
                // A non-2xx status is reported as a MessageException and leaves dialogResponse
                // null.
                if (response.isSuccessful()) {
                    try {
                        dialogResponse = gson.fromJson(response.body().charStream(), DialogResponse.class);
                    } catch (Exception e) {
                        settingsHandler.onError(e);
                        dialogResponse = null;
                    }
                } else {
                    settingsHandler.onError(new MessageException("Negative response for Dialog request"));
                    dialogResponse = null;
                }
                // The body is closed after the parse attempt on both the success and the failure
                // branch.
                response.body().close();

                // Reached on every onResponse path, so after a parse error or a negative status
                // the handler gets onError followed by dial(null).
                handleDialog(dialogResponse);
            }
        });
    }

    /**
     * Used only by handleMessage; unlike the public requests it keeps no success flag.
     */
    private void callSyncMessage(String syncUri) {
        CallbackApi callbackApi = ApiUtils.getRetrofit(context, false, sslSocketFactory, trustManager).create(CallbackApi.class);
        fwz<DialogResponse> dialogResponse = callbackApi.startCallback(syncUri);
        dialogResponse
                .b(ghs.b())
                .a(fxd.a())
                .a(dialog -> {
                    handleDialog(dialog);
                }, t -> {
                    settingsHandler.onError(new Exception(t));
                });
    }

    /**
     * TimeHelper parses the ISO string. The two time arguments are both derived from the parsed
     * value with 5, and the other two are null. On success the raw map goes to availableTimeslots,
     * and the returned flag follows the same rule as connect.
     */
    public boolean queryAvailableTimeSlots(String service, String desiredTimeISOString) {
        CallbackApi callbackApiService = ApiUtils.getRetrofit(context, false, sslSocketFactory, trustManager).create(CallbackApi.class);
        hrk localTime = TimeHelper.parseISO8601DateTime(desiredTimeISOString);
        fwz<Map<String, Object>> availableSlotsTimeStamps = callbackApiService.queryAvailability(service,
                localTime.b(5),
                null,
                localTime.a(5),
                null);

        final AtomicBoolean success = new AtomicBoolean(false);
        availableSlotsTimeStamps
                .b(ghs.b())
                .a(fxd.a())
                .a(map -> {
                    Log.d("SettingsManager", "dialogResponse" + map);
                    settingsHandler.availableTimeslots(map);
                    success.set(true);
                }, t -> {
                    settingsHandler.onError(new Exception(t));
                });
        return success.get();
    }

    /**
     * Cancels by phone number alone; the overload below also sends an id. The result goes through
     * handleDialog and the returned flag follows the rule in connect.
     */
    public boolean cancelCallbackQuery(String phone) {
        CallbackApi callbackApiService = ApiUtils.getRetrofit(context, false, sslSocketFactory, trustManager).create(CallbackApi.class);
        fwz<DialogResponse> dialogResponse = callbackApiService.cancelCallback(phone);

        final AtomicBoolean success = new AtomicBoolean(false);
        dialogResponse
                .b(ghs.b())
                .a(fxd.a())
                .a(response -> {
                    Log.d("SettingsManager", "dialogResponse" + response);
                    handleDialog(response);
                    success.set(true);
                }, t -> {
                    settingsHandler.onError(new Exception(t));
                });
        return success.get();
    }

    /**
     * Same as the single-argument cancel, with the id sent alongside the phone number.
     */
    public boolean cancelCallbackQuery(String phone, String id) {
        CallbackApi callbackApiService = ApiUtils.getRetrofit(context, false, sslSocketFactory, trustManager).create(CallbackApi.class);
        fwz<DialogResponse> dialogResponse = callbackApiService.cancelCallback(phone, id);

        final AtomicBoolean success = new AtomicBoolean(false);
        dialogResponse
                .b(ghs.b())
                .a(fxd.a())
                .a(response -> {
                    Log.d("SettingsManager", "dialogResponse" + response);
                    handleDialog(response);
                    success.set(true);
                }, t -> {
                    settingsHandler.onError(new Exception(t));
                });
        return success.get();
    }

    /**
     * The query map is passed to deleteCallback as given; the result and flag are handled as in
     * the cancel methods.
     */
    public boolean deleteCallbackQuery(Map<String, String> mapQuery) {
        CallbackApi callbackApiService = ApiUtils.getRetrofit(context, false, sslSocketFactory, trustManager).create(CallbackApi.class);
        fwz<DialogResponse> dialogResponse = callbackApiService.deleteCallback(mapQuery);
        final AtomicBoolean success = new AtomicBoolean(false);
        dialogResponse
                .b(ghs.b())
                .a(fxd.a())
                .a(response -> {
                    Log.d("SettingsManager", "dialogResponse" + response);
                    handleDialog(response);
                    success.set(true);
                }, t -> {
                    settingsHandler.onError(new Exception(t));
                });
        return success.get();
    }

    /**
     * Sends the id, the service and the extra query map to rescheduleCallback; the response goes
     * through handleDialog like the other callback requests.
     */
    public boolean rescheduleCallbackApi(String id, String service, Map<String, String> mapQuery) {
        CallbackApi callbackApiService = ApiUtils.getRetrofit(context, false, sslSocketFactory, trustManager).create(CallbackApi.class);
        fwz<DialogResponse> dialogResponse = callbackApiService.rescheduleCallback(id, service, mapQuery);
        final AtomicBoolean success = new AtomicBoolean(false);
        dialogResponse
                .b(ghs.b())
                .a(fxd.a())
                .a(response -> {
                    Log.d("SettingsManager", "dialogResponse" + response);
                    handleDialog(response);
                    success.set(true);
                }, t -> {
                    settingsHandler.onError(new Exception(t));
                });
        return success.get();
    }

    /**
     * Expects JSON whose "message" field holds an object, or a string containing one, such as
     * {"message":"{\"_id\":\"7\",\"_action\":\"x\"}"}. If the top-level text cannot be parsed, the
     * error is reported and nothing else happens.
     */
    public void handleMessage(String json) {
        JSONObject mainObject = null;
        try {
            mainObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
            settingsHandler.onError(e);
            return;
        }

        Map<String, String> mappedMessage = null;
        try {
            // Taking toString and parsing again lets "message" be either a nested object or a JSON
            // string.
            JSONObject message = new JSONObject(mainObject.get("message").toString());
            mappedMessage = parseKeyandString(message);
        } catch (JSONException e) {
            settingsHandler.onError(e);
            if (mainObject == null) {
                return;
            }
            mappedMessage = parseKeyandString(mainObject);
        }

        // Null here means parseKeyandString hit a JSONException and has already reported it.
        if (mappedMessage == null) {
            return;
        }

        FcmSyncMessage fcmSyncMessage = new FcmSyncMessage(mappedMessage.get("_id"), mappedMessage.get("_action"));
        // No sync request is sent without an action; a missing _id does not stop it.
        if (fcmSyncMessage.getAction() == null) {
            return;
        }
        // The sync URI comes from FcmSyncMessage and is prefixed with "service/" before the
        // request.
        callSyncMessage("service/" + fcmSyncMessage.getSyncUri());
    }

    /**
     * Keeps only keys matching _id or _action, ignoring case, and stores them under the key as
     * written. Because handleMessage looks up the exact lowercase "_id" and "_action", a key such
     * as "_ID" is kept here but not found there. All other keys are dropped.
     */
    private Map<String, String> parseKeyandString(JSONObject mainObject) {
        Map<String, String> mappedScreenData = new HashMap<>();
        try {
            Iterator iterator = mainObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next().toString();
                if (key.equalsIgnoreCase("_id")) {
                    mappedScreenData.put(key, mainObject.getString(key));
                } else if (key.equalsIgnoreCase("_action")) {
                    mappedScreenData.put(key, mainObject.getString(key));
                }
            }

        } catch (JSONException e) {
            // Any failure discards the partly filled map, so the caller gets null rather than a
            // partial result.
            mappedScreenData = null;
            settingsHandler.onError(e);
        }
        return mappedScreenData;
    }

    /**
     * The stored key is the enum constant's toString, the same key getDatas reads. apply updates
     * the in-memory preferences at once and writes to disk in the background.
     */
    public void saveString(PreferenceType preferenceType, String value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(preferenceType.toString(), value);
        editor.apply();
    }

    public void saveInt(PreferenceType preferenceType, int value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt(preferenceType.toString(), value);
        editor.apply();
    }

    public void saveBoolean(PreferenceType preferenceType, boolean value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(preferenceType.toString(), value);
        editor.apply();
    }

    /**
     * All fields go through one editor and one apply, so they are updated together. FCM token and
     * desired time are included even though getDatas reads them separately.
     */
    public void saveDatas(Settings settings) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(PreferenceType.HOSTNAME.toString(), settings.getHostname());
        editor.putInt(PreferenceType.PORT.toString(), settings.getPort());
        editor.putString(PreferenceType.API_KEY.toString(), settings.getApiKey());
        editor.putString(PreferenceType.APP.toString(), settings.getApp());
        editor.putString(PreferenceType.SERVICE_NAME.toString(), settings.getServiceName());
        editor.putString(PreferenceType.SERVICE_NAMEV2.toString(), settings.getServiceNameV2());
        editor.putString(PreferenceType.PHONE_NUMBER.toString(), settings.getPhoneNumber());
        editor.putString(PreferenceType.GCM_SENDER_ID.toString(), settings.getGcmSenderId());
        editor.putString(PreferenceType.SIMPLE_SERVICE_PARAM.toString(), settings.getSimpleServiceParam());
        editor.putString(PreferenceType.FIRSTNAME.toString(), settings.getFirstName());
        editor.putString(PreferenceType.LAST_NAME.toString(), settings.getLastName());
        editor.putString(PreferenceType.USER_NAME.toString(), settings.getUserName());
        editor.putString(PreferenceType.DISPLAY.toString(), settings.getDisplayName());
        editor.putString(PreferenceType.EMAIL.toString(), settings.getEmail());
        editor.putString(PreferenceType.SUBJECT.toString(), settings.getSubject());
        editor.putString(PreferenceType.FCM_TOKEN.toString(), settings.getFcmToken());

        editor.putBoolean(PreferenceType.SECURE_PROTOCOL.toString(), settings.isSecureProtocol());
        editor.putBoolean(PreferenceType.REQUEST_CODE.toString(), settings.isRequestCode());
        editor.putBoolean(PreferenceType.PUSH_NOTIFICATION.toString(), settings.isPushNotification());
        editor.putString(PreferenceType.DESIRED_TIME.toString(), settings.getDesiredTime());
        editor.apply();
    }

    /**
     * Reads back the keys saveDatas writes. An absent key becomes "", 0 or false, so a store that
     * was never saved yields empty strings rather than nulls.
     */
    public Settings getDatas() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Settings settings = new Settings();
        settings.setHostname(sharedPreferences.getString(PreferenceType.HOSTNAME.toString(), ""));
        settings.setPort(sharedPreferences.getInt(PreferenceType.PORT.toString(), 0));
        settings.setApiKey(sharedPreferences.getString(PreferenceType.API_KEY.toString(), ""));
        settings.setApp(sharedPreferences.getString(PreferenceType.APP.toString(), ""));
        settings.setServiceName(sharedPreferences.getString(PreferenceType.SERVICE_NAME.toString(), ""));
        settings.setServiceNameV2(sharedPreferences.getString(PreferenceType.SERVICE_NAMEV2.toString(), ""));
        settings.setPhoneNumber(sharedPreferences.getString(PreferenceType.PHONE_NUMBER.toString(), ""));
        settings.setGcmSenderId(sharedPreferences.getString(PreferenceType.GCM_SENDER_ID.toString(), ""));
        settings.setSimpleServiceParam(sharedPreferences.getString(PreferenceType.SIMPLE_SERVICE_PARAM.toString(), ""));
        settings.setFirstName(sharedPreferences.getString(PreferenceType.FIRSTNAME.toString(), ""));
        settings.setLastName(sharedPreferences.getString(PreferenceType.LAST_NAME.toString(), ""));
        settings.setUserName(sharedPreferences.getString(PreferenceType.USER_NAME.toString(), ""));
        settings.setDisplayName(sharedPreferences.getString(PreferenceType.DISPLAY.toString(), ""));
        settings.setEmail(sharedPreferences.getString(PreferenceType.EMAIL.toString(), ""));
        settings.setSubject(sharedPreferences.getString(PreferenceType.SUBJECT.toString(), ""));

        settings.setSecureProtocol(sharedPreferences.getBoolean(PreferenceType.SECURE_PROTOCOL.toString(), false));
        settings.setRequestCode(sharedPreferences.getBoolean(PreferenceType.REQUEST_CODE.toString(), false));
        settings.setPushNotification(sharedPreferences.getBoolean(PreferenceType.PUSH_NOTIFICATION.toString(), false));

        settings.setFcmToken(sharedPreferences.getString(PreferenceType.FCM_TOKEN.toString(), ""));
        settings.setDesiredTime(sharedPreferences.getString(PreferenceType.DESIRED_TIME.toString(), ""));

        return settings;
    }
}
