/*
 * Immutable value pairing an img Int, a content string and a size.
 */
package com.ixvoro.pdf.local.model

data class OutputSizeItem(
    val img: Int,
    val content: String,
    val size: Float
)
