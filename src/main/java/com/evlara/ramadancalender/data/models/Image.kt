package com.evlara.ramadancalender.data.models

/**
 * An image as the server lists it.
 */
open class Image(
    var thumbnail_url: String? = null,
    var full_image_url: String? = null
)
