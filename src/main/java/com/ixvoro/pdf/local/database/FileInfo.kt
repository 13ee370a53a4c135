package com.ixvoro.pdf.local.database

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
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
) : Serializable, Parcelable {
    /** Marks a file found since the list was last seen; not stored. */
    @Ignore
    var showDot: Boolean = false

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(filePath)
        dest.writeString(fileName)
        dest.writeLong(fileSize)
        dest.writeString(fileType.name)
        dest.writeLong(updateTime)
        dest.writeLong(lastViewTime)
        dest.writeInt(if (isBookMarked) 1 else 0)
        dest.writeInt(if (isActioned) 1 else 0)
        dest.writeInt(if (isSelect) 1 else 0)
        dest.writeInt(if (isLocked) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FileInfo> {
            override fun createFromParcel(source: Parcel) = FileInfo(
                source.readLong(), source.readString()!!, source.readString()!!, source.readLong(),
                FileType.valueOf(source.readString()!!), source.readLong(), source.readLong(),
                source.readInt() != 0, source.readInt() != 0, source.readInt() != 0, source.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<FileInfo>(size)
        }
    }
}
