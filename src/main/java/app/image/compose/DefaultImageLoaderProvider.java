/*
 * Follows the same pattern for DefaultLoaderConfig: a static z2_2 is made once by i0_2.j from a
 * lambda returning DefaultLoaderConfig.INSTANCE, and getDefaultLoaderState returns it unchanged.
 */
package app.image.compose;

import androidx.compose.runtime.i0_2;
import androidx.compose.runtime.z2_2;

public abstract class DefaultImageLoaderProvider
{

  public static final z2_2 defaultLoaderState = i0_2.j(
      () -> createDefaultLoaderConfig()
  );

  public static DefaultLoaderConfig createDefaultLoaderConfig()
  {
    return DefaultLoaderConfig.INSTANCE;
  }

  public static z2_2 getDefaultLoaderState()
  {
    return defaultLoaderState;
  }
}
