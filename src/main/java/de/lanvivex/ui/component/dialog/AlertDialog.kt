/*
 * Concrete subclass of CommonAlertDialog that adds nothing, so it can be instantiated directly.
 */
package de.lanvivex.ui.component.dialog

class AlertDialog : CommonAlertDialog()
