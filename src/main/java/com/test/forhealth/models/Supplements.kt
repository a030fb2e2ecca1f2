/*
 * Groups Supplement entries into two separate non-null lists, vitamins and metals.
 */
package com.test.forhealth.models

import java.util.ArrayList

data class Supplements(
    val vitamins: ArrayList<Supplement>,
    val metals : ArrayList<Supplement>
)
