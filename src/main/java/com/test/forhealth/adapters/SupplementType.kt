/*
 * Tells SupplementAdapter which icon to draw on every row.
 */
package com.test.forhealth.adapters

enum class SupplementType{
    Vitamin,
    Metallic
}
