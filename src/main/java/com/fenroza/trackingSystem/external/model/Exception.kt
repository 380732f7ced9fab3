/*
 * Carries a callback taking ExceptionInfo; the default does nothing when invoked.
 */
package com.fenroza.trackingSystem.external.model

import com.fenroza.trackingSystem.external.model.exception.ExceptionInfo

data class Exception(
  var message: (ExceptionInfo) -> Unit = {}
)
