/*
 * Picture entry identified by type and imageUrl, with a mutable selection flag.
 */
package com.ixvoro.pdf.local.model

data class PictureItem(val type: PictureType, val imageUrl: String, var isSelect: Boolean) {
    // Equality and hashCode ignore the selection state.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PictureItem) return false
        if (type != other.type) return false
        if (imageUrl != other.imageUrl) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash combines only type and imageUrl to match equals, so toggling isSelect never
        // changes where an item sits in a hash set.
        var result = type.hashCode()
        result = 31 * result + imageUrl.hashCode()
        return result
    }
}
