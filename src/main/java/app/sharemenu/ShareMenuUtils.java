package app.sharemenu;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.compose.foundation.k0_2;
import androidx.compose.ui.text.TextRange;

import java.util.List;

import kotlin.Unit;

import text.menu.ContextMenuBuilder;

import text.menu.ContextMenuItems;

import text.contextmenu.ContextMenuItemId;

/**
 * Adds a context menu row for each resolved activity.
 */
public abstract class ShareMenuUtils {
    /**
     * Builds the menu rows for the selected text.
     */
    public static void addShareMenuItems(ContextMenuBuilder menu, Context context, boolean isPasswordField, CharSequence text, long selection) {
        // When k0_2.e is false, nothing is added to the menu.
        if (!k0_2.e) return;
        // A collapsed selection, where start equals end, selects no characters, so no rows are
        // added.
        if (TextRange.getCollapsed_impl(selection)) return;
        // Empty text adds no rows either.
        if (text.length() == 0) return;

        // Fetched once and reused to load every row's label.
        PackageManager pm = context.getPackageManager();

        // Rows are added only when at least one activity is resolved.
        List<ResolveInfo> resolveInfoList = ShareTargets.INSTANCE.resolveActivities(context);
        if (resolveInfoList.isEmpty()) return;

        // Added only after the empty check, so with no targets the menu is left untouched.
        menu.addSeparator();

        final int size = resolveInfoList.size();
        // The list index doubles as the item id, so three targets get ids 0, 1 and 2 in resolution
        // order.
        for (int index = 0; index < size; index++) {
            ResolveInfo resolveInfo = resolveInfoList.get(index);
            // the trailing 4 and null are the default-argument mask and marker
            ContextMenuItems.addItem(
                    menu,
                    new ContextMenuItemId(index),
                    resolveInfo.loadLabel(pm).toString(),
                    0,
                    scope -> {
                        // The selection stays a long in the closure and is boxed into a TextRange
                        // only when the row is chosen.
                        ShareTargets.INSTANCE.getItemAction().invoke(context, resolveInfo, isPasswordField, text, TextRange.box_impl(selection));
                        // Runs after the action is invoked.
                        scope.close();
                        return Unit.INSTANCE;
                    },
                    4,
                    null);
        }

        // Closes the block, so the share rows sit between two separators.
        menu.addSeparator();
    }
}
