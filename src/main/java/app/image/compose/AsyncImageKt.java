/*
 * Two Compose entry points that load an image from any model without the caller passing an
 * ImageLoader. Each one resolves defaulted arguments from the flags bitmask, creates an
 * ImageLoader from the Context held in the composition, and forwards everything to the matching
 * SingletonAsyncImage render method. Because imageLoader is inserted as the third argument, the
 * changed masks are shifted so that each later parameter's 3-bit group lines up with its new
 * position. asyncImageWithModel takes a transform and a state callback; asyncImageWithPainters
 * takes placeholder, error and fallback painters and three state callbacks.
 */
package app.image.compose;

import android.content.Context;

import androidx.compose.runtime.x_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.image3.ImageLoader;
import app.image3.ImageLoaderFactory;

import kotlin.jvm.functions.Function1;

public abstract class AsyncImageKt
{

  public static void asyncImageWithModel(
      final Object model,
      final String contentDescription,
      final Modifier modifier,
      final Function1 transform,
      final Function1 onState,
      final Alignment alignment,
      final ContentScale contentScale,
      final float alpha,
      final ColorFilter colorFilter,
      final int filterQuality,
      final boolean clipToBounds,
      final androidx.compose.runtime.n_2 composer,
      final int changed,
      final int changed1,
      final int flags
  )
  {
    // Bit n of flags marks argument n, counting from zero, as defaulted, so 4 is the third
    // argument, modifier. Bits 0 and 1 are never read, because model and contentDescription have
    // no defaults.
    Modifier modifier2 = (flags & 4) != 0 ? Modifier.Companion : modifier;
    Function1 transform2 = (flags & 8) != 0 ? AsyncImageState.Defaults.getDefaultTransform() : transform;
    Function1 onState2 = (flags & 16) != 0 ? null : onState;
    Alignment alignment2 = (flags & 32) != 0 ? Alignment.Companion.getCenter() : alignment;
    ContentScale contentScale2 = (flags & 64) != 0 ? ContentScale.Companion.getFit() : contentScale;
    float alpha2 = (flags & 128) != 0 ? 1.0F : alpha;
    ColorFilter colorFilter2 = (flags & 256) != 0 ? null : colorFilter;
    int filterQuality2 = (flags & 512) != 0 ? DrawScope.Companion.getDefaultFilterQuality_f_v9h1I() : filterQuality;
    boolean clipToBounds2 = (flags & 1024) != 0 ? true : clipToBounds;
    // The x_2.U and x_2.T calls run only when x_2.L() is true, and they bracket the render call
    // with this method's key, masks and label.
    if (x_2.L())
    {
      x_2.U(1976030921, changed, changed1, "coil3.compose.AsyncImage (SingletonAsyncImage.kt:117)");
    }
    // A new ImageLoader is requested from ImageLoaderFactory on every call, using the Context read
    // from the composer through the local-context composition local.
    final ImageLoader imageLoader = ImageLoaderFactory.create(
        (Context) composer.n(AndroidCompositionLocals_androidKt.getLocalContext())
    );
    // Each parameter owns a 3-bit group in changed, with bits 1-3 for model. The first two groups
    // are kept, imageLoader's slot at bits 7-9 stays zero, and the rest move up 3 bits; for
    // example, modifier's bits 7-9 (mask 896) become bits 10-12 (mask 7168). The filterQuality
    // group at bits 28-30 no longer fits, so it moves to bits 1-3 of the second mask, and
    // clipToBounds moves from bits 1-3 of changed1 to bits 4-6. The final 0 marks no argument as
    // defaulted, since all were resolved above.
    SingletonAsyncImage.renderWithModel(
        model,
        contentDescription,
        imageLoader,
        modifier2,
        transform2,
        onState2,
        alignment2,
        contentScale2,
        alpha2,
        colorFilter2,
        filterQuality2,
        clipToBounds2,
        composer,
        (changed & 126)
            | ((changed << 3) & 7168)
            | ((changed << 3) & 57344)
            | ((changed << 3) & 458752)
            | ((changed << 3) & 3670016)
            | ((changed << 3) & 29360128)
            | ((changed << 3) & 234881024)
            | ((changed << 3) & 1879048192),
        ((changed >> 27) & 14) | ((changed1 << 3) & 112),
        0
    );
    if (x_2.L())
    {
      x_2.T();
    }
  }

  public static void asyncImageWithPainters(
      final Object model,
      final String contentDescription,
      final Modifier modifier,
      final Painter placeholder,
      final Painter error,
      final Painter fallback,
      final Function1 onLoading,
      final Function1 onSuccess,
      final Function1 onError,
      final Alignment alignment,
      final ContentScale contentScale,
      final float alpha,
      final ColorFilter colorFilter,
      final int filterQuality,
      final boolean clipToBounds,
      final androidx.compose.runtime.n_2 composer,
      final int changed,
      final int changed1,
      final int flags
  )
  {
    // Here the flag bits run from 4 (modifier) to 16384 (clipToBounds), one per optional argument
    // in order. Because error2 is resolved first, a defaulted fallback copies the resolved error
    // painter, which is null when error is defaulted too.
    Modifier modifier2 = (flags & 4) != 0 ? Modifier.Companion : modifier;
    Painter placeholder2 = (flags & 8) != 0 ? null : placeholder;
    Painter error2 = (flags & 16) != 0 ? null : error;
    Painter fallback2 = (flags & 32) != 0 ? error2 : fallback;
    Function1 onLoading2 = (flags & 64) != 0 ? null : onLoading;
    Function1 onSuccess2 = (flags & 128) != 0 ? null : onSuccess;
    Function1 onError2 = (flags & 256) != 0 ? null : onError;
    Alignment alignment2 = (flags & 512) != 0 ? Alignment.Companion.getCenter() : alignment;
    ContentScale contentScale2 = (flags & 1024) != 0 ? ContentScale.Companion.getFit() : contentScale;
    float alpha2 = (flags & 2048) != 0 ? 1.0F : alpha;
    ColorFilter colorFilter2 = (flags & 4096) != 0 ? null : colorFilter;
    int filterQuality2 = (flags & 8192) != 0 ? DrawScope.Companion.getDefaultFilterQuality_f_v9h1I() : filterQuality;
    boolean clipToBounds2 = (flags & 16384) != 0 ? true : clipToBounds;
    if (x_2.L())
    {
      x_2.U(-846727149, changed, changed1, "coil3.compose.AsyncImage (SingletonAsyncImage.kt:61)");
    }
    final ImageLoader imageLoader = ImageLoaderFactory.create(
        (Context) composer.n(AndroidCompositionLocals_androidKt.getLocalContext())
    );
    // This uses the same 3-bit shift as asyncImageWithModel. Changed holds ten groups, so after
    // imageLoader is inserted the tenth group (alignment) spills into bits 1-3 of the second mask,
    // and changed1's five groups, contentScale through clipToBounds, each move up 3 bits into bits
    // 4-18.
    SingletonAsyncImage.renderWithPainters(
        model,
        contentDescription,
        imageLoader,
        modifier2,
        placeholder2,
        error2,
        fallback2,
        onLoading2,
        onSuccess2,
        onError2,
        alignment2,
        contentScale2,
        alpha2,
        colorFilter2,
        filterQuality2,
        clipToBounds2,
        composer,
        (changed & 126)
            | ((changed << 3) & 7168)
            | ((changed << 3) & 57344)
            | ((changed << 3) & 458752)
            | ((changed << 3) & 3670016)
            | ((changed << 3) & 29360128)
            | ((changed << 3) & 234881024)
            | ((changed << 3) & 1879048192),
        ((changed >> 27) & 14)
            | ((changed1 << 3) & 112)
            | ((changed1 << 3) & 896)
            | ((changed1 << 3) & 7168)
            | ((changed1 << 3) & 57344)
            | ((changed1 << 3) & 458752),
        0
    );
    if (x_2.L())
    {
      x_2.T();
    }
  }
}
