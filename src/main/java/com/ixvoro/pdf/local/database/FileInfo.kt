package com.ixvoro.pdf.local.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.filewatch.FileType
import java.io.Serializable

@Entity(tableName = "t_file_info")
data class FileInfo(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    var filePath: String,
    var fileName: String,
    val fileSize: Long,
    val fileType: FileType,
    val updateTime: Long,
    var lastViewTime: Long,
    var isBookMarked: Boolean = false,
    var isActioned: Boolean = false,
    var isSelect: Boolean = false,
    var isLocked: Boolean = false
) : Serializable
