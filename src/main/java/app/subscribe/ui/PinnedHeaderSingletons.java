/*
 * Holds three prebuilt composable lambdas for a pinned card header, created once as static
 * singletons so every composition reuses the same instances. Two of them render DalvoNiaCardHeader
 * with fixed text: a tracking prompt with a remembered no-op click handler, and a "Thank you!"
 * title. The third draws a close-cross icon tinted with the theme's icon color. Each lambda first
 * asks the composer whether it may skip, then wraps its body in trace events when tracing is
 * active, and is identified to the runtime by a fixed integer key.
 */
package app.subscribe.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.icon.AppIcon;
import app.subscribe2.DrawableIds;
import app.theme.AppTheme;

import compose.lambda.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PinnedHeaderSingletons {
    /**
     * Not assigned here; the static block at the end of the class sets it. Static initialisers run
     * in textual order, so it stays null until subtitleLambda and thankYouLambda have been built.
     */
    public static Function2 closeIconLambda;

    public static final PinnedHeaderSingletons INSTANCE = new PinnedHeaderSingletons();
    public static Function2 subtitleLambda = ComposableLambdaKt.composableLambdaInstance(-1017570981, false, new Function2() {
        @Override
        public Object invoke(Object p1, Object p2) {
            // Bridges the untyped Function2 call to the typed overload below by unboxing the
            // changed flags from the Number and returning Unit.
            invoke((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // When the low two bits of changed equal 2, the inputs are reported unchanged, and
            // shouldExecute can let the composer skip straight to the end of this group.
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                composer.skipToGroupEnd();
                return;
            }
            // The trace start and the matching end at the bottom are guarded by the same check, so
            // no trace event is emitted when tracing is off.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1017570981, changed, -1, "com.example.subscribe.ui.components.pinned.compose.ComposableSingletons$DalvoNiaCardHeader_compKt.lambda$-1017570981.<anonymous> (DalvoNiaCardHeader.comp.kt:81)");
            }
            String text = "Track your order status and get exclusive offers";
            // rememberedValue returns the Empty sentinel only while this slot has nothing stored,
            // so the handler is created once; later recompositions reuse the same object and keep
            // the argument stable.
            Object onClick = composer.rememberedValue();
            if (onClick == Composer.Companion.getEmpty()) {
                // No-op click handler, remembered across recompositions
                onClick = new Function0() {
                    @Override
                    public final Object invoke() {
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(onClick);
            }
            DalvoNiaCardHeaderKt.DalvoNiaCardHeader(text, null, (Function0) onClick, composer, 390, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    });
    public static Function2 thankYouLambda = ComposableLambdaKt.composableLambdaInstance(1952711098, false, new Function2() {
        @Override
        public Object invoke(Object p1, Object p2) {
            invoke((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1952711098, changed, -1, "com.example.subscribe.ui.components.pinned.compose.ComposableSingletons$DalvoNiaCardHeader_compKt.lambda$1952711098.<anonymous> (DalvoNiaCardHeader.comp.kt:92)");
            }
            // Passes null for both the second argument and the click handler, unlike
            // subtitleLambda, which supplies a remembered handler.
            DalvoNiaCardHeaderKt.DalvoNiaCardHeader("Thank you!", null, null, composer, 6, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    });

    /**
     * Exposes the untyped static field as a typed Function2.
     */
    public final Function2<Composer, Integer, Unit> getCloseIconLambda() {
        return closeIconLambda;
    }

    static {
        closeIconLambda = ComposableLambdaKt.composableLambdaInstance(489962714, false, new Function2() {
            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(489962714, changed, -1, "com.example.subscribe.ui.components.pinned.compose.ComposableSingletons$DalvoNiaCardHeader_compKt.lambda$489962714.<anonymous> (DalvoNiaCardHeader.comp.kt:67)");
                }
                // painterResource loads the drawable inside composition; the icon gets a null
                // content description and the icon color from the current theme.
                AppIcon.Icon(PainterResources_androidKt.painterResource(DrawableIds.ic_close_cross, composer, 0), (String) null, null, AppTheme.colors(composer, 0).getIconColor(), composer, 48, 4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        });
    }
}
