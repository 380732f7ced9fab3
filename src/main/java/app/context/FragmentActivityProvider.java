/*
 * Obtains a FragmentActivity from an Activity through Hilt's ActivityModule factory, then throws
 * NullPointerException via checkNotNullFromProvides if the result is null.
 */
package app.context;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

public abstract class FragmentActivityProvider implements dagger.internal.Provider {
  public static FragmentActivity getFragmentActivity( Activity activity ) {
    return dagger.internal.Preconditions.checkNotNullFromProvides( dagger.hilt.android.internal.modules.ActivityModule_ProvideFragmentActivityFactory.provideFragmentActivity( activity ) );
  }
}
