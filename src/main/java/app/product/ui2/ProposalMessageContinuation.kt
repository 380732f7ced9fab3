/*
 * Hands the alias and arguments of a prepared NavigateTo to the view's onResult, if a view is
 * attached.
 */
package app.product.ui2

import app.navigation4.NavigationAction.NavigateTo

class ProposalMessageContinuation(
    private val presenter: ProductPagePresenter,
    private val navigateTo: NavigateTo
) {
    suspend fun invoke() {
        (presenter.view as ProductDetailsContract?)?.onResult(navigateTo.alias, navigateTo.arguments)
    }
}
