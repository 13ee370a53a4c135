package com.ixvoro.pdf.local.database;

import streams.DataStream;

import java.util.List;

import coroutines.Continuation2;

public interface SignatureItemDao {
    DataStream< List<SignatureItem> > getAllSignatures();

    Object getAllSignatureItems(Continuation2< ? super List<SignatureItem>> $completion);


    Object insertItem(SignatureItem item, Continuation2< ? super Long> $completion);

    Object deleteItem(long id, Continuation2< ? super Integer> $completion);

    Object deleteItems(List<Long> ids, Continuation2<? super Integer> continuation);

}
