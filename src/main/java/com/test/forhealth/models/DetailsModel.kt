/*
 * Pairs a DetailsTitle with text content and an optional item list that can be reassigned,
 * including to null.
 */
package com.test.forhealth.models

import java.util.ArrayList

data class DetailsModel(
    val title: DetailsTitle,
    val content: String,
    var contentItems: ArrayList<String>?
)
