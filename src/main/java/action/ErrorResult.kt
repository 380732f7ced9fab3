/*
 * Carries the BaseException delivered to the handlers' onResult callbacks.
 */
package action

import app.exception.BaseException

class ErrorResult(val exception: BaseException)
