/*
 * A View and ResourcesHolder that reads android.R.string.copy through strings, casts it to String,
 * and keeps it in text at construction.
 */
package de.lanvivex.gmbh.util

import android.content.Context
import android.view.View

import unnamed.ResourcesHolder
import unnamed.strings

class CustomView(context: Context) : View(context), ResourcesHolder {
    val text: String = strings[android.R.string.copy] as String
}
