/*
 * Keeps one static z2_2, built at class initialization by i0_2.j from a lambda yielding
 * DefaultImageLoader.INSTANCE; the getter always returns that same object.
 */
package app.image.compose;

import androidx.compose.runtime.i0_2;
import androidx.compose.runtime.z2_2;

public abstract class DefaultImageLoaderHolder
{

  public static final z2_2 defaultImageLoader = i0_2.j(
      () -> createDefaultImageLoader()
  );

  public static DefaultImageLoader createDefaultImageLoader()
  {
    return DefaultImageLoader.INSTANCE;
  }

  public static z2_2 getDefaultImageLoader()
  {
    return defaultImageLoader;
  }
}
