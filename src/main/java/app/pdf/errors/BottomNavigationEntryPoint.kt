package app.pdf.errors

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import entrypoint.InviteEntryPoint

/** What the bottom navigation's invite/badge presenter takes from the activity's graph. */
@EntryPoint
@InstallIn(ActivityComponent::class)
interface BottomNavigationEntryPoint : InviteEntryPoint
