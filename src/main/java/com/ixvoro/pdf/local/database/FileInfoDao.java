/*
 * A Room DAO for FileInfo rows. Methods that take a Continuation are Kotlin suspend functions for
 * one-shot inserts, updates, deletes and a full read. Methods returning Flow emit a fresh list
 * whenever the observed table changes.
 */
package com.ixvoro.pdf.local.database;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface FileInfoDao {
    /**
     * The delete and update methods resume with an Integer, while the insert methods resume with
     * Long ids.
     */
    Object deleteItem(long id, Continuation<? super Integer> continuation);

    Object deleteItems(List<Long> ids, Continuation<? super Integer> continuation);

    Object getAllFileInfos(Continuation<? super List<FileInfo>> continuation);

    Flow<List<FileInfo>> getFileInfos();

    Flow<List<FileInfo>> getFileInfosByKeyword(String keyword);

    Flow<List<FileInfo>> getFileInfosOfActioned();

    Flow<List<FileInfo>> getFileInfosOfBookmarked();

    Object insertItem(FileInfo fileInfo, Continuation<? super Long> continuation);

    Object insertList(List<FileInfo> fileInfos, Continuation<? super List<Long>> continuation);

    Object updateItem(FileInfo fileInfo, Continuation<? super Integer> continuation);
}
