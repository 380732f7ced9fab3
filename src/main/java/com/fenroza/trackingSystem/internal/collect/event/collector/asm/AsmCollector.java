/*
 * Acts as a set of static entry points that check a shared token and, when it matches, forward
 * their arguments to the matching method of AsmCollectorHelper.INSTANCE. Every public method takes
 * the token as its last parameter. A null or different token makes the call return with no effect.
 * Most methods pass their arguments straight through, but three differ: the keyboard handler also
 * filters by IME action, the two OkHttp handlers share one helper method, and the Retrofit handler
 * uses reflection to pull the RealCall out of the response's Exchange before forwarding. The only
 * state held is the constant token.
 */
package com.fenroza.trackingSystem.internal.collect.event.collector.asm;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.text.TextWatcher;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.compose.runtime.Composer;
import androidx.fragment.app.Fragment;

import com.google.firebase.messaging.RemoteMessage;

import androidx.navigation.NavHostController;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.internal.connection.Exchange;
import okhttp3.internal.connection.RealCall;

import retrofit2.Response;

public class AsmCollector {

    /**
     * Every public method compares its last argument against this token with equals, and only an
     * exact match lets the event through to the helper.
     */
    private static final String MAGIC = "74549657-cacb-455f-a390-7586a1792733";

    public static void handleAfterTextChanged(Object mEditable, Object mCallback, String magic) {
        if (!magicIsCorrect(magic)) return;
        AsmCollectorHelper.INSTANCE.handleAfterTextChanged(mEditable, mCallback);
    }

    public static void handleAddTextChangedListener(View view, TextWatcher watcher, String magic) {
        if (!magicIsCorrect(magic)) return;
        AsmCollectorHelper.INSTANCE.handleAddTextChangedListener(view, watcher);
    }

    public static void handleAlertDialogBuilderShow(Object dialog, String magic) {
        if (!magicIsCorrect(magic)) return;
        AsmCollectorHelper.INSTANCE.handleAlertDialogBuilderShow(dialog);
    }

    public static void handleCheckedChanged(Object view, String magic) {
        if (!magicIsCorrect(magic)) return;
        AsmCollectorHelper.INSTANCE.handleCheckedChanged(view);
    }

    public static void handleClick(View view, String magic) {
        if (!magicIsCorrect(magic)) return;
        AsmCollectorHelper.INSTANCE.handleClick(view);
    }

    public static void handleComposeNavController(NavHostController controller, Composer composer, int changed, String magic) {
        if (!magicIsCorrect(magic)) return;
        AsmCollectorHelper.INSTANCE.handleComposeNavController(controller, composer, changed);
    }

    public static void handleContextMenuOpen(ContextMenu menu, View view, String magic) {
        if (!magicIsCorrect(magic)) return;
        AsmCollectorHelper.INSTANCE.handleContextMenuOpen(menu, view);
    }

    public static void handleDialogDismiss(Object dialog, String magic) {
        if (!magicIsCorrect(magic)) return;
        AsmCollectorHelper.INSTANCE.handleDialogDismiss(dialog);
    }

    public static void handleDialogInterfaceClick(Object dialog, int which, String magic) {
        if (!magicIsCorrect(magic)) return;
        AsmCollectorHelper.INSTANCE.handleDialogInterfaceClick(dialog, which);
    }

    public static void handleDialogInterfaceDismiss(Object dialog, String magic) {
        if (!magicIsCorrect(magic)) return;
        AsmCollectorHelper.INSTANCE.handleDialogInterfaceDismiss(dialog);
    }

    public static void handleDialogShow(Object dialog, String magic) {
        if (!magicIsCorrect(magic)) return;
        AsmCollectorHelper.INSTANCE.handleDialogShow(dialog);
    }

    public static void handleFragmentVisibility(Fragment fragment, boolean isVisibleToUser, String magic) {
        if (!magicIsCorrect(magic)) return;
        AsmCollectorHelper.INSTANCE.handleFragmentVisibility(fragment, isVisibleToUser);
    }

    public static void handleItemClick(View view, String magic) {
        if (!magicIsCorrect(magic)) return;
        AsmCollectorHelper.INSTANCE.handleItemClick(view);
    }

    public static void handleItemSelect(View parent, View view, String magic) {
        if (!magicIsCorrect(magic)) return;
        AsmCollectorHelper.INSTANCE.handleItemSelect(parent, view);
    }

    public static void handleKeyboardReturned(View v, int actionId, KeyEvent event, String magic) {
        // Only the Done, Go and Send editor actions count as a return, so IME_ACTION_NEXT or
        // IME_ACTION_SEARCH is dropped even with a valid token. The list is rebuilt on each call,
        // before the token is checked.
        List<Integer> actions = Arrays.asList(
                EditorInfo.IME_ACTION_DONE,
                EditorInfo.IME_ACTION_GO,
                EditorInfo.IME_ACTION_SEND
        );

        // Both conditions must pass before forwarding, and only the view is passed on; actionId
        // and the KeyEvent stop here.
        if (!magicIsCorrect(magic) || !actions.contains(actionId)) return;
        AsmCollectorHelper.INSTANCE.handleKeyboardReturned(v);
    }

    public static void handleMenuClose(int featureId, Menu menu, String magic) {
        if (!magicIsCorrect(magic)) return;
        AsmCollectorHelper.INSTANCE.handleMenuClose(featureId, menu);
    }

    public static void handleMenuItemSelect(Object window, int featureId, MenuItem item, String magic) {
        if (!magicIsCorrect(magic)) return;
        AsmCollectorHelper.INSTANCE.handleMenuItemSelect(window, featureId, item);
    }

    public static void handleMenuOpen(int featureId, Menu menu, String magic) {
        if (!magicIsCorrect(magic)) return;
        AsmCollectorHelper.INSTANCE.handleMenuOpen(featureId, menu);
    }

    public static void handleNotificationManagerNotify(String tag, Notification notification, String magic) {
        if (!magicIsCorrect(magic)) return;
        AsmCollectorHelper.INSTANCE.handleNotificationManagerNotify(tag, notification);
    }

    public static void handlePageSelect(View view, int position, String magic) {
        if (!magicIsCorrect(magic)) return;
        AsmCollectorHelper.INSTANCE.handlePageSelect(view, position);
    }

    public static void handlePager2SetItem(View view, int position, String magic) {
        if (!magicIsCorrect(magic)) return;
        AsmCollectorHelper.INSTANCE.handlePager2SetItem(view, position);
    }

    public static void handlePendingIntentActivityAfter(PendingIntent pendingIntent, Intent intent, String magic) {
        if (!magicIsCorrect(magic)) return;
        // The arguments go to the helper in the reverse of this method's parameter order, Intent
        // before PendingIntent, to match the helper's parameter order.
        AsmCollectorHelper.INSTANCE.handlePendingIntentActivityAfter(intent, pendingIntent);
    }

    public static void handlePendingIntentActivityBefore(Intent intent, String magic) {
        if (!magicIsCorrect(magic)) return;
        AsmCollectorHelper.INSTANCE.handlePendingIntentActivityBefore(intent);
    }

    public static void handlePopupMenuDismiss(Object popupMenu, String magic) {
        if (!magicIsCorrect(magic)) return;
        AsmCollectorHelper.INSTANCE.handlePopupMenuDismiss(popupMenu);
    }

    public static void handlePopupMenuItemClick(MenuItem menuItem, String magic) {
        if (!magicIsCorrect(magic)) return;
        AsmCollectorHelper.INSTANCE.handlePopupMenuItemClick(menuItem);
    }

    public static void handlePopupMenuShow(Object popupMenu, String magic) {
        if (!magicIsCorrect(magic)) return;
        AsmCollectorHelper.INSTANCE.handlePopupMenuShow(popupMenu);
    }

    public static void handleQueryTextChange(String newText, String magic) {
        if (!magicIsCorrect(magic)) return;
        AsmCollectorHelper.INSTANCE.handleQueryTextChange(newText);
    }

    public static void handleTabSelect(Object tab, String magic) {
        if (!magicIsCorrect(magic)) return;
        AsmCollectorHelper.INSTANCE.handleTabSelect(tab);
    }

    // okHttp
    public static void handleEnqueueRequest(Call call, String magic) {
        // Enqueue and execute both reach the same helper method with only the Call, so the helper
        // cannot tell which entry point was used.
        if (!magicIsCorrect(magic)) return;
        AsmCollectorHelper.INSTANCE.handleOkHttp3Request(call);
    }

    public static void handleExecuteRequest(Call call, String magic) {
        if (!magicIsCorrect(magic)) return;
        AsmCollectorHelper.INSTANCE.handleOkHttp3Request(call);
    }

    //Retrofit
    public static void handleParseResponse(Response<?> response, String magic) {
        if (!magicIsCorrect(magic)) return;

        // Once the token passes, every outcome is reported to the helper: either the RealCall with
        // a null error, or a null call with an error message.
        try {
            // If exchange() returns null, the getClass() call below throws a NullPointerException,
            // which the catch reports through its message.
            Exchange exchange = response.raw().exchange();

            // Fields are matched by runtime type rather than by name. getDeclaredFields sees only
            // fields declared on the exchange's own class, not inherited ones.
            Field[] fields = exchange.getClass().getDeclaredFields();
            RealCall realCall = null;

            for (Field field : fields) {
                // setAccessible lets non-public fields be read. If the runtime refuses, the
                // exception is reported by the catch block.
                field.setAccessible(true);
                Object value = field.get(exchange);
                // The first field whose value is a RealCall wins, and the break skips the
                // remaining fields.
                if (value instanceof RealCall) {
                    realCall = (RealCall) value;
                    break;
                }
            }

            // A null field value never passes instanceof, so if no field holds a non-null RealCall
            // the helper gets a fixed message instead of an exception.
            if (realCall == null) {
                AsmCollectorHelper.INSTANCE.handleParseResponse(response, null, "Response real call not found");
                return;
            }

            AsmCollectorHelper.INSTANCE.handleParseResponse(response, realCall, null);
        } catch (Exception e) {
            // getMessage() can return null, so the helper may receive a null call and a null error
            // together.
            AsmCollectorHelper.INSTANCE.handleParseResponse(response, null, e.getMessage());
        }
    }

    public static void handleSetStringInLocalRepAtd(String name, String message, String magic) {
        if (!magicIsCorrect(magic)) return;
        AsmCollectorHelper.INSTANCE.handleSetStringInLocalRepAtd(name, message);
    }

    // FCM
    public static void handleFCMIntent(Intent intent, String magic) {
        if (!magicIsCorrect(magic)) return;
        AsmCollectorHelper.INSTANCE.handleFCMIntent(intent);
    }

    public static void handleMessageReceived(RemoteMessage remoteMessage, String magic) {
        if (!magicIsCorrect(magic)) return;
        AsmCollectorHelper.INSTANCE.handleMessageReceived(remoteMessage);
    }

    /**
     * A null token returns false instead of throwing.
     */
    private static boolean magicIsCorrect(String magic) {
        return magic != null && magic.equals(MAGIC);
    }
}
