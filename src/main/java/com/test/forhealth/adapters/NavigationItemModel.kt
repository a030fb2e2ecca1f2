/*
 * Holds the icon resource and title text for one navigation drawer row.
 */
package com.test.forhealth.adapters

data class NavigationItemModel(
    var icon: Int,
    var title: String,
)
