/*
 * Gives a dialog a string identifier and looks up resource ids by name. A framework AlertDialog is
 * named by its title text. An AppCompat AlertDialog is named by the string-resource key whose text
 * matches its title. A Compose dialog wrapper is reported as ComponentDialog, and any other dialog
 * by its class name. Each lookup that fails falls back to the dialog's class name.
 */
package com.fenroza.trackingSystem.internal.utils

import android.app.Dialog
import android.content.Context
import android.widget.TextView

import androidx.activity.ComponentDialog

internal fun Dialog.getIdentifier(): String = when (this.javaClass.canonicalName) {
    "android.app.AlertDialog" -> {
        // Looks up the framework's own alertTitle id. If that view or its text is missing, the
        // class name is used instead.
        findViewById<TextView>(context.getId("alertTitle", "id", "android"))?.text?.toString()
            ?: this.javaClass.name
    }

    "androidx.appcompat.app.AlertDialog" -> {
        val title = findViewById<TextView>(context.getId("alertTitle", "id"))?.text ?: return this.javaClass.name
        // Example: for package com.example.app, the loop tries com.example.app.R$string, then
        // com.example.R$string, then com.R$string. The first class that loads is used, even if
        // none of its keys match.
        val rPackages = context.packageName.split(".")
        // Field names of the R.string class, tried with ever shorter package prefixes
        val rPackage = rPackages.indices.firstNotNullOfOrNull { i ->
            val checkedPackage = rPackages
                .subList(0, rPackages.size - i)
                .joinToString(".")
            try {
                // Reflection lists every string key. A class that can't be found throws, and the
                // next shorter prefix is tried.
                Class.forName("$checkedPackage.R\$string").declaredFields.map { it.name }
            } catch(e: Throwable) {
                null
            }
        } ?: return this.javaClass.name
        // Name of the string resource whose text matches the dialog title
        rPackage.firstNotNullOfOrNull { keyName ->
            try {
                // getId returns 0 for an unknown name, so getString throws and the catch below
                // skips that key.
                keyName.takeIf { context.getString(context.getId(it, "string")) == title }
            } catch(e: Throwable) {
                null
            }
        } ?: this.javaClass.name
    }

    "androidx.compose.ui.window.DialogWrapper" -> ComponentDialog::class.java.name
    else -> this.javaClass.name
}

/**
 * Resolves a resource id by name and type. It searches the app's own package unless another one is
 * passed, and returns 0 when nothing matches.
 */
internal fun Context.getId(name: String, defType: String, `package`: String = packageName) =
    resources.getIdentifier(name, defType, `package`)
