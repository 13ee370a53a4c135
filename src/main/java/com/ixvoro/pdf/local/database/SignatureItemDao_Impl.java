/*
 * Room data access for the t_signature_item table, mapping each row to a SignatureItem with an id,
 * a path and two flags. The insert adapter and the single-row delete statement are built once in
 * the constructor and reused on every call. The multi-row delete is compiled on each call because
 * its placeholder count varies. Writes and the one-shot read are suspending calls that run through
 * CoroutinesRoom and complete through the passed Continuation. getAllSignatures instead returns a
 * Flow that reruns its query whenever the table changes. Each write runs in a transaction that is
 * committed only when its statement finishes without throwing.
 */
package com.ixvoro.pdf.local.database;

import kotlinx.coroutines.flow.Flow;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;

public final class SignatureItemDao_Impl implements SignatureItemDao {
    /**
     * Database that every statement and query here runs against, and that begins and ends each
     * transaction.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<SignatureItem> __insertionAdapterOfSignatureItem;
    /**
     * Pooled statement that deletes one row by id; each use must acquire it, bind the id, and
     * release it afterwards.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteItem;

    public SignatureItemDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSignatureItem = new EntityInsertionAdapter<SignatureItem>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // OR ABORT makes a conflicting insert fail with an exception instead of replacing
                // the existing row. nullif(?, 0) inserts NULL for an id of 0, so SQLite picks the
                // rowid when id is an integer primary key; any other id is stored as given.
                return "INSERT OR ABORT INTO `t_signature_item` (`id`,`path`,`isSelect`,`isDeleteSelect`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final SignatureItem entity) {
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getPath());
                // Flags are stored as 1 or 0, and the readers below turn any non-zero value back
                // into true.
                statement.bindLong(3, entity.isSelect() ? 1L : 0L);
                statement.bindLong(4, entity.isDeleteSelect() ? 1L : 0L);
            }
        };
        this.__preparedStmtOfDeleteItem = new SharedSQLiteStatement(__db) {
            @NonNull
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM t_signature_item WHERE id = ?";
                return _query;
            }
        };
    }

    /**
     * No type converters are needed, since every column maps directly to a long, a String or a
     * boolean.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insertItem(final SignatureItem signatureItem,
            final Continuation<? super Long> $completion) {
        // The true flag asks Room to run the callable in a transaction context, and the result is
        // the new row's id returned by insertAndReturnId.
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            @NonNull
            public Long call() throws Exception {
                // setTransactionSuccessful is reached only if the insert returns, so a conflict
                // thrown under OR ABORT makes endTransaction roll back.
                __db.beginTransaction();
                try {
                    final Long _result = __insertionAdapterOfSignatureItem.insertAndReturnId(signatureItem);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteItem(final long itemId, final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @NonNull
            @Override
            public Integer call() throws Exception {
                // The shared statement is bound again on every call, and the outer finally returns
                // it to the pool even when the delete throws, so later calls can reuse it.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItem.acquire();
                _stmt.bindLong(1, itemId);
                try {
                    __db.beginTransaction();
                    try {
                        // Yields the number of rows removed, which is 0 when no row has that id.
                        final Integer _result = _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteItem.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteItems(final List<Long> ids, final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @NonNull
            @Override
            public Integer call() throws Exception {
                // The IN list needs one placeholder per id, so the SQL is rebuilt on each call.
                // For ids [4, 9] it becomes DELETE FROM t_signature_item WHERE id IN (?,?), with 4
                // bound at index 1 and 9 at index 2.
                final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("DELETE FROM t_signature_item WHERE id IN (");
                StringUtil.appendPlaceholders(_stringBuilder, ids.size());
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
                // SQLite bind indexes start at 1 and follow the order of the ids list.
                int _argIndex = 1;
                for (long _item : ids) {
                    _stmt.bindLong(_argIndex, _item);
                    _argIndex++;
                }
                __db.beginTransaction();
                try {
                    // Returns how many rows matched any listed id; a duplicate id in the list
                    // still removes its row only once.
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object getAllSignatureItems(final Continuation<? super List<SignatureItem>> $completion) {
        // There is no ORDER BY, so rows come back in whatever order SQLite returns them.
        final String _sql = "SELECT * FROM t_signature_item";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SignatureItem>>() {
            @NonNull
            @Override
            public List<SignatureItem> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // getColumnIndexOrThrow throws if the result lacks one of these columns,
                    // rather than reading from a wrong index.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
                    final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
                    final int _cursorIndexOfIsDeleteSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleteSelect");
                    // The list is sized to the row count up front, and an empty table gives an
                    // empty list, not null.
                    final List<SignatureItem> _result = new ArrayList<SignatureItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SignatureItem _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpPath;
                        _tmpPath = _cursor.getString(_cursorIndexOfPath);
                        final boolean _tmpIsSelect;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsSelect);
                        _tmpIsSelect = _tmp != 0;
                        final boolean _tmpIsDeleteSelect;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleteSelect);
                        _tmpIsDeleteSelect = _tmp_1 != 0;
                        _item = new SignatureItem(_tmpId,_tmpPath,_tmpIsSelect,_tmpIsDeleteSelect);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // This query object serves a single run, so it is released together with the
                    // cursor.
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Flow<List<SignatureItem>> getAllSignatures() {
        // Rows come highest id first, so when ids are generated the newest rows lead the list.
        final String _sql = "SELECT * FROM t_signature_item ORDER BY id DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room reruns the callable and emits a new list each time a write invalidates
        // t_signature_item, so this one query object serves every emission.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"t_signature_item"}, new Callable<List<SignatureItem>>() {
            @NonNull
            @Override
            public List<SignatureItem> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
                    final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
                    final int _cursorIndexOfIsDeleteSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleteSelect");
                    final List<SignatureItem> _result = new ArrayList<SignatureItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SignatureItem _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpPath;
                        _tmpPath = _cursor.getString(_cursorIndexOfPath);
                        final boolean _tmpIsSelect;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsSelect);
                        _tmpIsSelect = _tmp != 0;
                        final boolean _tmpIsDeleteSelect;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleteSelect);
                        _tmpIsDeleteSelect = _tmp_1 != 0;
                        _item = new SignatureItem(_tmpId,_tmpPath,_tmpIsSelect,_tmpIsDeleteSelect);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed after each run; the query object stays open for
                    // later emissions.
                    _cursor.close();
                }
            }

            // The query is released only when the callable is garbage-collected, because it must
            // outlive every single run of the Flow.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
