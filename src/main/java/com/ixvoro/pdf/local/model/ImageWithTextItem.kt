/*
 * Holds two integers, img and content, as one value-equal item.
 */
package com.ixvoro.pdf.local.model

data class ImageWithTextItem(val img: Int, val content: Int)
