/*
 * Launches the target of a text classification or a remote action. startClassificationIntent turns
 * the classification's Intent into an activity PendingIntent, calls AsmCollector hooks before and
 * after creating it, and passes it on to sendPendingIntent. sendPendingIntent uses
 * BackgroundActivityStarter from SDK level 34 onward and PendingIntent.send below that. Any
 * Throwable raised while sending is rethrown as it is, without a checked declaration.
 */
package app.contextmenu;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import com.fenroza.trackingSystem.internal.collect.event.collector.asm.AsmCollector;

public final class TextClassificationIntentSender {

    public static final TextClassificationIntentSender INSTANCE = new TextClassificationIntentSender();

    /**
     * Starts the intent required to handle the given {@link TextClassification}.
     */
    public final void startClassificationIntent(Context context, TextClassification textClassification) {
        String text = textClassification.getText();
        // Uses the text's hash as the request code, or 0 for null text. Equal texts therefore
        // share a request code, and different texts usually, though not always, get different
        // ones.
        int textHash = text != null ? text.hashCode() : 0;
        Intent intent = textClassification.getIntent();
        // The before and after hooks receive the same tag string and bracket the creation of the
        // PendingIntent.
        AsmCollector.handlePendingIntentActivityBefore(intent, "74549657-cacb-455f-a390-7586a1792733");
        // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
        PendingIntent pendingIntent = PendingIntent.getActivity(context, textHash, intent, 201326592);
        AsmCollector.handlePendingIntentActivityAfter(pendingIntent, intent, "74549657-cacb-455f-a390-7586a1792733");
        sendPendingIntent(pendingIntent);
    }

    public final void sendPendingIntent(PendingIntent pendingIntent) {
        try {
            if (Build.VERSION.SDK_INT >= 34) {
                BackgroundActivityStarter.INSTANCE.startPendingIntent(pendingIntent);
                return;
            }
            pendingIntent.send();
        } catch (Throwable throwable) {
            // Catching Throwable also catches checked exceptions such as
            // PendingIntent.CanceledException. The throw statement only satisfies Java's flow
            // analysis, because rethrowUnchecked never returns normally.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged,
        // whatever its type.
        throw (T) thrown;
    }
}
