package app.pdf.errors;

import de.lanvivex.gamification.dialog.daily.DailyDialog;

/**
 * Generated injector of DailyDialog: the fragment component implements it.
 */
public interface DailyDialogComponent {
    void injectDailyDialog(DailyDialog dialog);
}
