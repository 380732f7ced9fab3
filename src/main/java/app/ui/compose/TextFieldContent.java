/*
 * Captures every argument of a text-field composable call so the call can run later as a Kotlin
 * Function2. invoke takes a Composer and a changed-flags Integer and forwards them, with the
 * stored fields unchanged, to TextFieldComposable.textFieldContent.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {
    public final AnnotatedString text;
    public final Modifier modifier;
    public final TextStyle textStyle;
    public final Function1 onTextLayout;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    /**
     * The map is stored as given without copying, so changes made to it later are seen when invoke
     * runs.
     */
    public final Map placeholders;
    public final ColorProducer color;
    public final TextFieldLayoutState layoutState;
    /**
     * The three changedFlags values are passed through exactly as given; this class never reads or
     * changes them.
     */
    public final int changedFlags1;
    public final int changedFlags2;
    public final int changedFlags3;

    public TextFieldContent(AnnotatedString annotatedString, Modifier modifier, TextStyle textStyle, Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, Map placeholders, ColorProducer colorProducer, TextFieldLayoutState textFieldLayoutState, int changedFlags1, int changedFlags2, int changedFlags3) {
        this.text = annotatedString;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.onTextLayout = onTextLayout;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.placeholders = placeholders;
        this.color = colorProducer;
        this.layoutState = textFieldLayoutState;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Whatever textFieldContent returns becomes the result of this Function2.
        return TextFieldComposable.textFieldContent(
                this.text, this.modifier, this.textStyle, this.onTextLayout,
                this.overflow, this.softWrap, this.maxLines, this.minLines,
                this.placeholders, this.color, this.layoutState,
                this.changedFlags1, this.changedFlags2, this.changedFlags3,
                (Composer) composer, ((Integer) changed).intValue());
    }
}
