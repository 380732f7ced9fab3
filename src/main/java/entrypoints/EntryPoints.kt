package entrypoints

import androidx.fragment.app.Fragment
import dagger.hilt.android.EntryPointAccessors

/** The Hilt entry point [entryPoint] of this fragment's component. */
fun <T : Any> Fragment.entryPoint(entryPoint: Class<T>): T = EntryPointAccessors.fromFragment(this, entryPoint)
