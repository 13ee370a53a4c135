package com.ixvoro.pdf.local.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "t_signature_item")
data class SignatureItem(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    val path: String,
    var isSelect: Boolean = false,
    var isDeleteSelect: Boolean = false
)
