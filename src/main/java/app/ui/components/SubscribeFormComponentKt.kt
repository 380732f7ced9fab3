/*
 * Renders an email subscription form inside a CustomContentCard: an email field, a consent
 * checkbox with a linked label, and a subscribe button. The typed email and the checkbox state
 * live in local remembered state, and two derived states combine them into a single validity flag
 * that enables the button. The caller's email only pre-fills the field, onLinkClick is handed to
 * the linked consent text, and onSubscribe receives whatever is in the field at the moment the
 * button is tapped.
 */
package app.ui.components

import android.util.Patterns
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import tl0.CustomContentCard
import app.compose.components.CAButton
import app.compose.components.CAButtonDefaults
import app.text2.TextWithLinkBuilder
import app.theme.AppTheme
import app.text.AppText
import color.adaptiveTextSize
import compose.testtag.testTagFromResId

@Composable
internal fun CustomContentCard.SubscribeFormComponent(
    email: String,
    onSubscribe: (String) -> Unit,
    onLinkClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Starts empty and only receives the email parameter once the effect below runs, so the first
    // frame shows an empty field.
    var emailInput by remember { mutableStateOf("") }
    var isChecked by remember { mutableStateOf(false) }
    val isEmailValid by remember(emailInput) {
        derivedStateOf { matchesEmailPattern(emailInput) }
    }
    // The button needs both conditions: a valid email with the box unticked, or a ticked box with
    // an invalid email, both give false.
    val isValid by remember(isEmailValid, isChecked) {
        derivedStateOf { isEmailValid && isChecked }
    }

    // Seeds the input with the given email once.
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs only when the composable first enters composition; a later
        // change to email does not overwrite what the user has typed.
        emailInput = email
    }

    Column(modifier = modifier.fillMaxWidth()) {
        AppText(
            stringResource(R.string.email),
            style = TextStyle(
                color = AppTheme.colors.text, fontSize = adaptiveTextSize(14.sp, 16.sp)
            )
        )

        Spacer(modifier = Modifier.height(4.dp))

        TextField(
            value = emailInput,
            onValueChange = { emailInput = it },
            placeholder = { AppText(text = stringResource(R.string.email)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, AppTheme.colors.border, MaterialTheme.shapes.small)
                .background(AppTheme.colors.background, MaterialTheme.shapes.small)
                .testTagFromResId(R.id.etSubscribeEmail),
            shape = MaterialTheme.shapes.small,
            colors = TextFieldDefaults.colors(
                focusedTextColor = AppTheme.colors.textPrimary,
                unfocusedTextColor = AppTheme.colors.textPrimary,
                focusedPlaceholderColor = AppTheme.colors.text,
                unfocusedPlaceholderColor = AppTheme.colors.text,
                disabledPlaceholderColor = AppTheme.colors.text,
                errorPlaceholderColor = AppTheme.colors.text
            )
        )

        Spacer(modifier = Modifier.height(8.dp))

        // Top alignment keeps the checkbox level with the first line when the consent text wraps
        // onto several lines.
        Row(verticalAlignment = Alignment.Top) {
            // Drops the checkbox's minimum touch-target padding.
            CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides 0.dp) {
                Checkbox(
                    checked = isChecked,
                    onCheckedChange = { isChecked = it },
                    modifier = Modifier.testTagFromResId(R.id.cbContentCardSubscribe)
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
            // Besides the link handled by TextWithLinkBuilder, the whole label is clickable and
            // flips isChecked, so tapping the text ticks or unticks the box just as the checkbox
            // does.
            AppText(
                text = TextWithLinkBuilder.create(
                    textRes = R.string.subscribe_newsletter_consent_text_new,
                    linkRes = R.string.subscribe_newsletter_consent_text_new_linkpart,
                    "PrivacyPolicyClick",
                    onLinkClick = onLinkClick
                ),
                style = TextStyle(
                    color = AppTheme.colors.text, fontSize = adaptiveTextSize(14.sp, 16.sp)
                ),
                modifier = Modifier
                    .clickable { isChecked = !isChecked }
                    .testTagFromResId(R.id.tvContentCardSubscribeCheckboxTitle)
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        CAButton(
            text = stringResource(R.string.subscribe_new),
            onClick = { onSubscribe(emailInput) },
            modifier = Modifier.testTagFromResId(R.id.btnContentCardSubscribe),
            CAButtonDefaults.colors(),
            enabled = isValid,
        )
    }
}

/**
 * matches() requires the whole string to fit Patterns.EMAIL_ADDRESS, so an address with a leading
 * or trailing space fails even if the rest is a valid email.
 */
private fun matchesEmailPattern(email: String): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
