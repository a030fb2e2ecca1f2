/*
 * Immutable record of a name, image, video_id and link, embedded in each Supplement.
 */
package com.test.forhealth.models

data class BuyDetails(
    val name: String,
    val image: String,
    val video_id: String,
    val link: String
)
