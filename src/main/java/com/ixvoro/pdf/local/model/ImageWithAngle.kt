/*
 * Holds a mutable image path with a rotation angle defaulting to zero.
 */
package com.ixvoro.pdf.local.model

data class ImageWithAngle(var path: String, var angle: Float = 0F)
