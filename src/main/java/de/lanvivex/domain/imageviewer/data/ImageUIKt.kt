/*
 * Converts images between the domain and UI forms, singly or as ArrayLists, in a lossy round trip.
 */
package de.lanvivex.domain.imageviewer.data

import de.lanvivex.core.models.Image

import java.util.ArrayList

public fun List<ImageUI>.mapBack(): ArrayList<Image> = map { item ->
    item.mapTo()
}.toCollection(ArrayList())

/**
 * A null big URL becomes an empty uri, and the medium URL is dropped.
 */
public fun Image.mapTo(): ImageUI = ImageUI(
    uri = big.orEmpty()
)

/**
 * Both big and medium receive the single uri.
 */
public fun ImageUI.mapTo(): Image = Image(
    big = uri,
    medium = uri
)

public fun List<Image>.mapTo(): ArrayList<ImageUI> = map { item ->
    item.mapTo()
}.toCollection(ArrayList())
