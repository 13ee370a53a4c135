/*
 * Wraps each DAO call of the shared database in a try/catch that logs failures under one tag and
 * returns an empty result instead of throwing. The writes are suspend functions, except update,
 * which launches its own coroutine and inserts when no row changed. Reads give either a live Flow
 * from the DAO or a one-shot list.
 */
package com.ixvoro.pdf.local.database

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import android.util.Log

object DataBaseManager {
    private const val TAG = "DataBaseManager"

    /**
     * flowOf with no values completes at once, so a collector receives no list at all rather than
     * an empty list.
     */
    private fun <T> emptyFlow(): Flow<T> = flowOf()


    fun update(fileInfo: FileInfo) {
        // This is fire-and-forget on the main dispatcher: the caller returns before the write
        // finishes and cannot await or observe its outcome.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val updatedRows =
                    AppDataBase.newInstance().fileInfoDao().updateItem(fileInfo)
                // A count of zero means no existing row matched, so the item is inserted instead;
                // insert has its own catch, so a failure there is logged under the insert message.
                if (updatedRows <= 0) {
                    insert(fileInfo)
                }
            } catch (e: Exception) {
                Log.e(TAG, "Error updating FileInfo: ${fileInfo.id}", e)
            }
        }
    }

    suspend fun insert(fileInfo: FileInfo) {
        try {
            AppDataBase.newInstance().fileInfoDao().insertItem(fileInfo)
        } catch (e: Exception) {
            Log.e(TAG, "Error inserting FileInfo: ${fileInfo.id}", e)
        }
    }

    suspend fun insert(fileInfos: List<FileInfo>) {
        try {
            AppDataBase.newInstance().fileInfoDao().insertList(fileInfos)
        } catch (e: Exception) {
            Log.e(TAG, "Error inserting FileInfos: ${fileInfos.map { it.id }}", e)
        }
    }

    suspend fun delete(fileInfoId: Long) {
        try {
            AppDataBase.newInstance().fileInfoDao().deleteItem(fileInfoId)
        } catch (e: Exception) {
            Log.e(TAG, "Error deleting FileInfo with id: $fileInfoId", e)
        }
    }

    suspend fun delete(fileInfoIds: List<Long>) {
        try {
            AppDataBase.newInstance().fileInfoDao().deleteItems(fileInfoIds)
        } catch (e: Exception) {
            Log.e(TAG, "Error deleting FileInfos with ids: $fileInfoIds", e)
        }
    }

    fun getFileInfos(): Flow<List<FileInfo>> {
        // The try covers only obtaining the Flow; exceptions raised later, while a collector runs
        // the query, reach the collector instead.
        return try {
            AppDataBase.newInstance().fileInfoDao().getFileInfos()
        } catch (e: Exception) {
            Log.e(TAG, "Error getting FileInfos flow", e)
            emptyFlow()
        }
    }

    fun getFileInfosOfBookmarked(): Flow<List<FileInfo>> {
        return try {
            AppDataBase.newInstance().fileInfoDao().getFileInfosOfBookmarked()
        } catch (e: Exception) {
            Log.e(TAG, "Error getting bookmarked FileInfos flow", e)
            emptyFlow()
        }
    }

    suspend fun getFileInfosByKeyword(keyword: String): Flow<List<FileInfo>> {
        return try {
            AppDataBase.newInstance().fileInfoDao().getFileInfosByKeyword(keyword)
        } catch (e: Exception) {
            Log.e(TAG, "Error getting FileInfos by keyword: $keyword", e)
            emptyFlow()
        }
    }


    /**
     * Unlike the Flow getters, this returns a single snapshot; on failure the empty list looks the
     * same as an empty table.
     */
    suspend fun getAllFileInfos(): List<FileInfo> {
        return try {
            AppDataBase.newInstance().fileInfoDao().getAllFileInfos()
        } catch (e: Exception) {
            Log.e(TAG, "Error getting all FileInfos", e)
            emptyList()
        }
    }

    fun getFileInfosOfActioned(): Flow<List<FileInfo>> {
        return try {
            AppDataBase.newInstance().fileInfoDao().getFileInfosOfActioned()
        } catch (e: Exception) {
            Log.e(TAG, "Error getting actioned FileInfos flow", e)
            emptyFlow()
        }
    }
}
