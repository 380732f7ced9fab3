/*
 * Combines Parcelable, BaseModel and LayoutProvider into one base type for UI models.
 */
package de.lanvivex.shared.data

import android.os.Parcelable

import app.layout.LayoutProvider
import model.BaseModel

interface UIModel : Parcelable, BaseModel, LayoutProvider
