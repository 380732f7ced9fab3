/*
 * Keeps a MainRepository and an Android Context, both passed in once and stored in final fields.
 */
package contact;

import android.content.Context;
import data.MainRepository;

public final class ContactUseCase {
    private final MainRepository mainRepository;
    private final Context context;

    public ContactUseCase(MainRepository mainRepository, Context context) {
        this.mainRepository = mainRepository;
        this.context = context;
    }
}
