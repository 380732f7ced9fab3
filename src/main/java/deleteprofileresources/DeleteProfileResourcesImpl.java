/*
 * Supplies the deletion info screen's title, button text and message. Each getter reads its string
 * resource through the held Context at call time.
 */
package deleteprofileresources;

import android.content.Context;
import app.res.StringResources;

/** The deletion info screen's texts, from the app's strings. */
public final class DeleteProfileResourcesImpl implements res.ResourceProvider {
    /**
     * Nothing is cached, so every getter call resolves its string anew through this context.
     */
    private final Context context;

    public DeleteProfileResourcesImpl(Context context) {
        this.context = context;
    }

    @Override
    public String getTitle() {
        return context.getString(StringResources.delete_my_acc_info_title);
    }

    @Override
    public String getButtonText() {
        return context.getString(StringResources.delete_my_acc);
    }

    @Override
    public String getMessage() {
        return context.getString(StringResources.delete_my_acc_info);
    }
}
