/*
 * Holds the TyreSearchSource passed to its constructor in a final field.
 */
package consentrepo;

import app.bridge2.TyreSearchSource;

public final class ConsentRepository {
    private final TyreSearchSource tyreSearchSource;

    public ConsentRepository(TyreSearchSource tyreSearchSource) {
        this.tyreSearchSource = tyreSearchSource;
    }
}
