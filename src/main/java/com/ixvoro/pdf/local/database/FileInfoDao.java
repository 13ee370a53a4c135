package com.ixvoro.pdf.local.database;

import flow.Flow;

import java.util.List;

import coroutines.Continuation2;

public interface FileInfoDao {
    Object deleteItem(long id, Continuation2<? super Integer> continuation);

    Object deleteItems(List<Long> ids, Continuation2<? super Integer> continuation);

    Object getAllFileInfos(Continuation2<? super List<FileInfo>> continuation);

    Flow<List<FileInfo>> getFileInfos();

    Flow<List<FileInfo>> getFileInfosByKeyword(String keyword);

    Flow<List<FileInfo>> getFileInfosOfActioned();

    Flow<List<FileInfo>> getFileInfosOfBookmarked();

    Object insertItem(FileInfo fileInfo, Continuation2<? super Long> continuation);

    Object insertList(List<FileInfo> fileInfos, Continuation2<? super List<Long>> continuation);

    Object updateItem(FileInfo fileInfo, Continuation2<? super Integer> continuation);
}
