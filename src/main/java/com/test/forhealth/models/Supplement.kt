/*
 * Describes one supplement as read-only text fields, a where_is string list and one embedded
 * BuyDetails; the properties are val, but where_is is a mutable ArrayList.
 */
package com.test.forhealth.models

import java.util.ArrayList

data class Supplement(
    val name: String,
    val importance: String,
    val symptoms: String,
    val caution: String,
    val right_dose: String,
    val side_effects: String,
    val where_is: ArrayList<String>,
    val supplement: BuyDetails
)
