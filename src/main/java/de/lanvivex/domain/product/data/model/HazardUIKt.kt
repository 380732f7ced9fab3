/*
 * Converts between a nullable hazard response and HazardUI in both directions by passing the same
 * four fields across, and a null input yields null.
 */
@file:JvmName("HazardUIKt")

package de.lanvivex.domain.product.data.model

import de.lanvivex.core.models.api.response.HazardProductResponse

fun mapTo(hazard: HazardProductResponse.Hazard?): HazardUI? =
    hazard?.let {
        HazardUI(
            description = it.description,
            images = it.images,
            pdfUrls = it.pdfUrls,
            title = it.title
        )
    }

/**
 * Inverse of the mapping above, so a round trip keeps description, images, pdfUrls and title
 * unchanged.
 */
fun mapTo(ui: HazardUI?): HazardProductResponse.Hazard? =
    ui?.let {
        HazardProductResponse.Hazard(
            description = it.description,
            images = it.images,
            pdfUrls = it.pdfUrls,
            title = it.title
        )
    }
