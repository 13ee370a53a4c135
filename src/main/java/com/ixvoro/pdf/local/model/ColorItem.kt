/*
 * Holds one mutable color value as an Int.
 */
package com.ixvoro.pdf.local.model

data class ColorItem(
    var color: Int
)
