/*
 * Fills a platform Menu with text-assist entries taken from a TextClassification. addMenuItem
 * chooses between one entry built from the classification's own label, icon and intent, and an
 * entry for a single RemoteAction picked by index, where index 0 counts as primary. Clicks go to
 * TextClassificationIntentSender. It either builds an activity PendingIntent from the
 * classification or sends the action's existing PendingIntent.
 */
package app.contextmenu;

import android.app.RemoteAction;
import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class TextAssistMenuBuilder {

    public static final TextAssistMenuBuilder INSTANCE = new TextAssistMenuBuilder();

    public final void addTextAssistItem(Menu menu, int itemId, Context context, TextClassification textClassification) {
        // The group and the item id are both android.R.id.textAssist. The itemId parameter is used
        // as the ordering value, not as the id.
        MenuItem item = menu.add(
                android.R.id.textAssist, android.R.id.textAssist, itemId, textClassification.getLabel());

        // The entry may be shown on the action bar when there is room.
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        item.setIcon(textClassification.getIcon());
        // The listener ignores the clicked item and returns true, so the click counts as handled.
        item.setOnMenuItemClickListener(menuItem -> onTextClassificationItemClick(context, textClassification, menuItem));
    }

    public final void addMenuItem(Menu menu, int itemId, Context context, TextClassification textClassification, int actionIndex) {
        // A negative index falls back to a single item built from the classification itself.
        if (actionIndex < 0) {
            addTextAssistItem(menu, itemId, context, textClassification);
            return;
        }

        // Index 0 is treated as the primary action. For example, index 2 adds a non-primary
        // overflow item for the third action.
        boolean primary = actionIndex == 0;
        // actionIndex must be below the size of getActions(); otherwise List.get throws
        // IndexOutOfBoundsException.
        addRemoteActionItem(
                menu,
                itemId,
                context,
                primary,
                textClassification.getActions().get(actionIndex));
    }

    /**
     * Adds a {@link android.view.textclassifier.TextClassifier} designated {@link RemoteAction} to
     * the {@link Menu}.
     *
     * @param primary {@code true} if the item is the first of the classification's
     *                {@link android.app.RemoteAction}s
     */
    public final void addRemoteActionItem(
            Menu menu,
            int textAssistMenuItemOrder,
            Context context,
            boolean primary,
            RemoteAction action) {
        // The first argument to menu.add is the group and the second is the id. Only the primary
        // action gets android.R.id.textAssist as its id; the others get Menu.NONE.
        MenuItem item =
                menu.add(
                        android.R.id.textAssist,
                        primary ? android.R.id.textAssist : Menu.NONE,
                        textAssistMenuItemOrder,
                        action.getTitle());

        // A primary action may appear on the action bar, while the others always stay in the
        // overflow menu.
        item.setShowAsAction(primary
                ? MenuItem.SHOW_AS_ACTION_IF_ROOM
                : MenuItem.SHOW_AS_ACTION_NEVER);
        // Primary items always get an icon, and others only when the action asks for one. The
        // drawable is loaded on the calling thread.
        if (primary || action.shouldShowIcon()) {
            item.setIcon(action.getIcon().loadDrawable(context));
        }
        item.setOnMenuItemClickListener(
                menuItem -> onRemoteActionItemClick(action, menuItem));
    }

    /**
     * Reports the click as handled after sending. Any failure from sending comes out of
     * TextClassificationIntentSender as an unchecked throw.
     */
    public static final boolean onRemoteActionItemClick(RemoteAction action, MenuItem menuItem) {
        TextClassificationIntentSender.INSTANCE.sendPendingIntent(action.getActionIntent());
        return true;
    }

    /**
     * Builds and sends an activity PendingIntent from the classification, then returns true.
     */
    public static final boolean onTextClassificationItemClick(Context context, TextClassification textClassification, MenuItem menuItem) {
        TextClassificationIntentSender.INSTANCE.startClassificationIntent(context, textClassification);
        return true;
    }
}
