/*
 * Holds the text and Int logo that DetailsModel uses as its title.
 */
package com.test.forhealth.models

data class DetailsTitle (
    val text: String,
    val logo: Int
)
