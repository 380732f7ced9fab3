/*
 * Groups a Compose destination with its back stack entry, controller and dependencies builder, and
 * implements f_2 by delegating to the scope passed in.
 */
package app.navigation.compose

import app.di.ComposableContent3
import app.navigation.destination.ComposeDestination
import app.viewmodel.i0_2
import app.viewmodel.z_2
import w.f_2

/**
 * animatedVisibilityScope is not kept as a property; it serves only as the delegate.
 */
internal class ComposeDestinationWrapper(
    override val destination: ComposeDestination,
    override val navBackStackEntry: z_2,
    override val navController: i0_2,
    animatedVisibilityScope: f_2,
    override val dependenciesContainerBuilder: ComposableContent3,
) : ComposeDestinationBase(), ComposeDestinationHolder, f_2 by animatedVisibilityScope
