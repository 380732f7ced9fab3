package unnamed

import de.lanvivex.core.models.api.InputError

/**
 * Holds the field errors of a screen's last failed request until the screen clears them.
 */
class ErrorStateController {
    var errors: List<InputError> = emptyList()
        private set

    fun showErrors(errors: List<InputError>?) {
        this.errors = errors.orEmpty()
    }

    fun onResume() = Unit

    fun clear() {
        errors = emptyList()
    }
}
