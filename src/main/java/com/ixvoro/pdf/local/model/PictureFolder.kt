/*
 * Mutable folder record holding a name, a thumbnail string, a size and its PictureItem list,
 * compared only by the first three.
 */
package com.ixvoro.pdf.local.model

data class PictureFolder(
    var folderName: String = "",
    var thumbnailImage: String = "",
    var size: Int = 0,
    var pictureItemList: ArrayList<PictureItem> = ArrayList()
) {
    // Equality and hashCode ignore the picture list.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PictureFolder) return false
        if (size != other.size) return false
        if (folderName != other.folderName) return false
        if (thumbnailImage != other.thumbnailImage) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash mixes the same three fields that equals compares, so equal folders hash alike
        // even when their lists differ. Because those fields are var, changing one while the
        // folder is in a hash set or map can lose it.
        var result = folderName.hashCode()
        result = 31 * result + thumbnailImage.hashCode()
        result = 31 * result + size
        return result
    }
}
