/*
 * Turns a finished AsyncImageState into a CrossfadeState by running its ImageRequest again against
 * EMPTY_DELEGATE, a RenderTarget with no view or drawable. Only Success or Error states whose run
 * gives a RenderSuccess produce a state; every other case returns null.
 */
package app.image.compose;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import app.image.request.CrossfadeRequest;
import app.image.request.ImageRequest;
import app.image.request.RequestExecutors;

import ui.render.RenderSuccess;
import ui.render.RenderTarget;
import ui.render.Renderer;

public abstract class ImageStateFactory
{
  /**
   * This is the target passed to execute: getView throws UnsupportedOperationException and
   * getDrawable returns null, so any caller of getView on it fails.
   */
  public static final RenderTarget EMPTY_DELEGATE = new RenderTarget()
  {
    @Override
    public View getView()
    {
      throw new UnsupportedOperationException();
    }

    @Override
    public Drawable getDrawable()
    {
      return null;
    }
  };

  public static CrossfadeState createAsyncState(
      AsyncImageState.State previousState, // Previous state to use as placeholder
      AsyncImageState.State currentState,  // Current state to use as main painter
      ContentScale contentScale
  )
  {
    ImageRequest request;

    // Determine the request based on current state
    if (currentState instanceof AsyncImageState.State.Success)
    {
      request = ((AsyncImageState.State.Success) currentState).getRequest();
    } else if (currentState instanceof AsyncImageState.State.Error)
    {
      request = ((AsyncImageState.State.Error) currentState).getRequest();
    } else
    {
      return null;
    }

    // The executor is chosen from the request's own Context, and only the returned Renderer's type
    // and RenderSuccess fields are used below.
    final Renderer result = RequestExecutors.forContext(
        request.getContext()).execute(EMPTY_DELEGATE, request
    );

    if (result instanceof RenderSuccess)
    {
      // Placeholder: Use the previous state's painter if it's Loading, otherwise null
      Painter previousPainter = previousState.getPainter();
      // previousState must be non-null here, because getPainter is called on it before the type
      // check; its painter becomes the placeholder only when that state is Loading.
      Painter placeholder = (previousState instanceof AsyncImageState.State.Loading)
          ? previousPainter
          : null;

      // Current: Use the current state's painter
      Painter current = currentState.getPainter();

      final RenderSuccess renderSuccess = (RenderSuccess) result;

      // The render's millisecond duration and the MILLISECONDS unit go to kotlin.time.c_2.s, and
      // its long result becomes the duration argument.
      long duration = kotlin.time.c_2.s(
          renderSuccess.getDurationMillis(),
          pj1.c_2.MILLISECONDS
      );

      boolean enableCrossfade =
          !(request instanceof CrossfadeRequest)
              || !((CrossfadeRequest) request).isCrossfadeEnabled();

      // 16 marks the fifth constructor argument as defaulted
      return new CrossfadeState(
          placeholder,
          current,
          contentScale,
          duration,
          null,
          enableCrossfade,
          renderSuccess.isSampled(),
          16,
          null
      );
    }

    return null;
  }
}
