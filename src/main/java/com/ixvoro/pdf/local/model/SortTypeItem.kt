package com.ixvoro.pdf.local.model

import sort.SortType

data class SortTypeItem(
    val img: Int,
    val content: Int,
    val sortType: SortType
)
