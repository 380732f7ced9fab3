/*
 * Describes one UI element taken from a View or a Compose semantics node.
 */
package com.fenroza.trackingSystem.internal.collect.model.info

import android.view.View

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsOwner

import java.lang.ref.WeakReference

data class UIElement(
    val view: WeakReference<View>? = null,
    val semanticsOwner: SemanticsOwner? = null,
    val semanticsNode: SemanticsNode? = null,

    val id: String?,

    val name: String,

    val area: String,

    val path: String,

    val text: String?
)
