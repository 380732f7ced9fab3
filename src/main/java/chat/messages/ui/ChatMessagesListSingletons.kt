/*
 * Holds composable item bodies as shared lambda values, so lazy lists reuse the same instances on
 * each recomposition instead of building new ones.
 */
package chat.messages.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.chat.event.PageLoadingElement

import color.adaptiveDp

internal object ChatMessagesListSingletons {
	/**
	 * Both placeholders draw the same adaptive-height spacer.
	 */
	val placeholderItem: @Composable LazyItemScope.() -> Unit = {
		Spacer(Modifier.height(adaptiveDp(24.dp, 36.dp)))
	}

	val emptyItem: @Composable LazyItemScope.() -> Unit = {
		PageLoadingElement()
	}

	val placeholderItemAlt: @Composable LazyItemScope.() -> Unit = {
		Spacer(Modifier.height(adaptiveDp(24.dp, 36.dp)))
	}
}
