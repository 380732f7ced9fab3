package app.core2

import de.lanvivex.shared.data.Notice

/** What a presenter can show on its screen; each does nothing unless the screen overrides it. */
interface ScreenView {
    fun showPreloader(message: Int) {}

    fun hidePreloader(message: Int) {}

    fun showMessage(message: String?) {}

    fun showApiError(error: ApiErrorState?) {}

    fun showEmpty(message: Int) {}

    fun showNotice(notice: Notice?) {}
}
