package app.context;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

public abstract class FragmentActivityProvider implements em.d_2 {
  public static FragmentActivity getFragmentActivity( Activity activity ) {
    // The cast throws ClassCastException unless the returned object is a FragmentActivity.
    return (FragmentActivity) em.c_2.c( bm.a_2.a( activity ) );
  }
}
