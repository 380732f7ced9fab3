/*
 * Holds the TyreSearchSource passed to its constructor in a final field.
 */
package tyresearch;

import app.bridge2.TyreSearchSource;

public final class TyreSearchUseCase {
    private final TyreSearchSource tyreSearchSource;

    public TyreSearchUseCase(TyreSearchSource tyreSearchSource) {
        this.tyreSearchSource = tyreSearchSource;
    }
}
