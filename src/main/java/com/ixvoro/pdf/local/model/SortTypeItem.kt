/*
 * Immutable value pairing img and content Ints with a SortType.
 */
package com.ixvoro.pdf.local.model

import ui.SortType

data class SortTypeItem(
    val img: Int,
    val content: Int,
    val sortType: SortType
)
