package de.lanvivex.support.compose.service

import android.os.Parcelable

/**
 * Parcelable, so any implementation can be put into an Intent or a Bundle.
 */
interface ChatConfig : Parcelable
