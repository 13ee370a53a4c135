/*
 * Declares the persistence operations for SignatureItem records. The one-shot calls take a
 * Continuation and return Object, and the signature list is also offered as a Flow.
 */
package com.ixvoro.pdf.local.database;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface SignatureItemDao {
    Flow< List<SignatureItem> > getAllSignatures();

    Object getAllSignatureItems(Continuation< ? super List<SignatureItem>> $completion);


    Object insertItem(SignatureItem item, Continuation< ? super Long> $completion);

    Object deleteItem(long id, Continuation< ? super Integer> $completion);

    Object deleteItems(List<Long> ids, Continuation<? super Integer> continuation);

}
