/*
 * Holds preview content as composable lambdas: plain sample-email text, and SubscribeFormComponent
 * on a white background with a filled and an empty email, each with no-op callbacks.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.text.AppText
import tl0.CustomContentCard

object SubscribeFormComposables {

val exampleEmailPreview: @Composable () -> Unit = { exampleEmailContent() }

val testEmailPreview: @Composable () -> Unit = { testEmailContent() }

val emptyEmailPreview: @Composable () -> Unit = { emptyEmailContent() }

@Composable
private fun exampleEmailContent() {
    AppText("example@mail.com")
}

@Composable
private fun testEmailContent() {
    Box(modifier = Modifier.background(Color.White), contentAlignment = Alignment.TopStart, content = {
        CustomContentCard.SubscribeFormComponent("email@test.com", {}, {})
    })
}

@Composable
private fun emptyEmailContent() {
    Box(modifier = Modifier.background(Color.White), contentAlignment = Alignment.TopStart, content = {
        CustomContentCard.SubscribeFormComponent("", {}, {})
    })
}
}
