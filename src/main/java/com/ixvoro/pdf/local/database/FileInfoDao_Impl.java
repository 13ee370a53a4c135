/*
 * Maps FileInfo objects to rows of the t_file_info table and back, on top of Room's RoomDatabase
 * and its adapter helpers. The constructor prepares one insert adapter, one update adapter and one
 * shared delete statement, and every write method reuses them inside its own transaction through
 * CoroutinesRoom.execute. The read methods run `SELECT *` queries. Each one copies every row into
 * a new FileInfo: booleans come from integer columns, and the file type comes from a string
 * through the Converters instance that the write path also uses. One method reads the table once.
 * The Flow methods re-run their query whenever t_file_info changes.
 */
package com.ixvoro.pdf.local.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;

import app.filewatch.FileType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

import androidx.room.util.StringUtil;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

/**
 * Its methods return Object and take a Continuation, so Kotlin callers see them as suspend
 * functions whose results arrive through that continuation.
 */
public final class FileInfoDao_Impl implements FileInfoDao {
  /**
   * Every statement, transaction and query in this class runs against this one database, so they
   * all share its connection pool and invalidation tracking.
   */
  private final RoomDatabase __db;

  /**
   * Compiled once per database and reused by insertItem and insertList. Each call binds a fresh
   * FileInfo into the same INSERT text.
   */
  private final EntityInsertionAdapter __insertionAdapterOfFileInfo;

  /**
   * Used only by updateItem. It matches the row by the entity's id, so an entity whose id is not
   * in the table changes nothing.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfFileInfo;

  /**
   * One DELETE statement shared across calls to deleteItem. A caller must acquire it before
   * binding and release it afterwards so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteItem;

  /**
   * A single converter instance serves both directions. Writes turn FileType into a string and
   * reads turn that string back, so both must agree on the same text.
   */
  private final Converters __converters = new Converters();

  /**
   * Builds the statements eagerly, but only their SQL text is fixed here. Binding happens per
   * call, so one DAO instance can serve many coroutines.
   */
  public FileInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFileInfo = new EntityInsertionAdapter<FileInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // `nullif(?, 0)` turns an id of 0 into NULL. A new FileInfo built with id 0 therefore does
        // not insert a literal 0 key, and the table's primary key rule decides the stored id. With
        // OR ABORT, a constraint violation fails the statement and throws.
        return "INSERT OR ABORT INTO `t_file_info` (`id`,`filePath`,`fileName`,`fileSize`,`fileType`,`updateTime`,`lastViewTime`,`isBookMarked`,`isActioned`,`isSelect`,`isLocked`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final FileInfo entity) {
        // Index n binds the n-th column in the INSERT list, so adding or reordering a column means
        // changing both the SQL and these indexes together.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getFilePath());
        statement.bindString(3, entity.getFileName());
        statement.bindLong(4, entity.getFileSize());
        // Stored as text from the converter. A changed FileType-to-string mapping leaves older
        // rows with text that stringToFileType must still accept.
        statement.bindString(5, __converters.fileTypeToString(entity.getFileType()));
        statement.bindLong(6, entity.getUpdateTime());
        statement.bindLong(7, entity.getLastViewTime());
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The bookmark and
        // action queries further down filter on `= 1`.
        final int _tmp = entity.isBookMarked() ? 1 : 0;
        statement.bindLong(8, _tmp);
        final int _tmp_1 = entity.isActioned() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        final int _tmp_2 = entity.isSelect() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
        final int _tmp_3 = entity.isLocked() ? 1 : 0;
        statement.bindLong(11, _tmp_3);
      }
    };
    this.__updateAdapterOfFileInfo = new EntityDeletionOrUpdateAdapter<FileInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Writes every column, including id, and selects the row by id. Binding the same id to
        // index 1 and index 12 keeps the key unchanged.
        return "UPDATE OR ABORT `t_file_info` SET `id` = ?,`filePath` = ?,`fileName` = ?,`fileSize` = ?,`fileType` = ?,`updateTime` = ?,`lastViewTime` = ?,`isBookMarked` = ?,`isActioned` = ?,`isSelect` = ?,`isLocked` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final FileInfo entity) {
        // Indexes 1 to 11 follow the SET list in order. Index 12 is the only WHERE parameter.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getFilePath());
        statement.bindString(3, entity.getFileName());
        statement.bindLong(4, entity.getFileSize());
        statement.bindString(5, __converters.fileTypeToString(entity.getFileType()));
        statement.bindLong(6, entity.getUpdateTime());
        statement.bindLong(7, entity.getLastViewTime());
        final int _tmp = entity.isBookMarked() ? 1 : 0;
        statement.bindLong(8, _tmp);
        final int _tmp_1 = entity.isActioned() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        final int _tmp_2 = entity.isSelect() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
        final int _tmp_3 = entity.isLocked() ? 1 : 0;
        statement.bindLong(11, _tmp_3);
        // Id for the WHERE clause
        statement.bindLong(12, entity.getId());
      }
    };
    // The question mark takes the id that deleteItem binds on each call.
    this.__preparedStmtOfDeleteItem = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM t_file_info WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts one row and returns the id the database assigned, which differs from fileInfo's own id
   * when that id was 0.
   */
  @Override
  public Object insertItem(final FileInfo fileInfo, final Continuation<? super Long> continuation) {
    // The `true` flag asks CoroutinesRoom.execute to run the callable as a write transaction off
    // the calling thread. The explicit begin and end inside wrap the insert itself.
    return CoroutinesRoom.execute(__db, true, (Callable<Long>) (() -> {
      __db.beginTransaction();
      try {
        // insertAndReturnId yields the rowid of the new row. If OR ABORT fails, it throws instead
        // and the next line is skipped.
        final Long _result = __insertionAdapterOfFileInfo.insertAndReturnId(fileInfo);
        // Must come before endTransaction. If it is skipped, for example when the insert throws,
        // endTransaction rolls the insert back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }
    ), continuation);
  }

  /**
   * All rows go into one transaction, so a failure on any element rolls back every insert in the
   * list.
   */
  @Override
  public Object insertList(final List<FileInfo> fileInfos,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, (Callable<List<Long>>) (() -> {
      __db.beginTransaction();
      try {
        // Returns one id per input element, in input order. An empty list returns an empty list
        // and writes nothing.
        final List<Long> _result = __insertionAdapterOfFileInfo.insertAndReturnIdsList(fileInfos);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }
    ), continuation);
  }

  /**
   * Returns how many rows the update changed: 1 when a row with fileInfo's id exists, 0 when none
   * does.
   */
  @Override
  public Object updateItem(final FileInfo fileInfo, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, (Callable<Integer>) (() -> {
      __db.beginTransaction();
      try {
        int _total = 0;
        // handle binds the entity and runs the UPDATE, returning that statement's changed-row
        // count, which is added to a running total that starts at 0.
        _total += __updateAdapterOfFileInfo.handle(fileInfo);
        __db.setTransactionSuccessful();
        return _total;
      } finally {
        __db.endTransaction();
      }
    }
    ), continuation);
  }

  /**
   * Returns the number of deleted rows, 1 if id existed and 0 otherwise.
   */
  @Override
  public Object deleteItem(final long id, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, (Callable<Integer>) ((() -> {
      // acquire hands out the shared compiled statement. The outer finally returns it even when
      // the delete throws.
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItem.acquire();
      int _argIndex = 1;
      // Binding happens before the transaction opens, because the statement only needs its
      // parameter set before executeUpdateDelete runs.
      _stmt.bindLong(_argIndex, id);
      try {
        __db.beginTransaction();
        try {
          // executeUpdateDelete reports the rows removed by this DELETE alone, not a running table
          // total.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      } finally {
        // Releasing in the outer finally means the statement goes back to the shared pool even if
        // beginTransaction itself fails.
        __preparedStmtOfDeleteItem.release(_stmt);
      }
    })), continuation);
  }

  /**
   * Deletes every row whose id appears in ids and returns how many rows were removed. Ids that
   * match no row add nothing to the count.
   */
  @Override
  public Object deleteItems(final List<Long> ids, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, (Callable<Integer>) ((() -> {
      // The SQL is rebuilt on each call because the number of placeholders depends on the list
      // size.
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("DELETE FROM t_file_info WHERE id IN (");
      // For three ids this appends `?,?,?`, giving `DELETE FROM t_file_info WHERE id IN (?,?,?)`.
      // For an empty list nothing is appended, the clause becomes `IN ()`, and SQLite deletes no
      // rows.
      StringUtil.appendPlaceholders(_stringBuilder, ids.size());
      _stringBuilder.append(")");
      final String _sql = _stringBuilder.toString();
      final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
      int _argIndex = 1;
      // Parameter indexes start at 1 and follow list order. Each id fills the placeholder created
      // for it above.
      for (long _item : ids) {
        _stmt.bindLong(_argIndex, _item);
        _argIndex++;
      }
      __db.beginTransaction();
      try {
        // The result counts distinct rows removed, so a duplicated id in the list is counted once.
        final Integer _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    })), continuation);
  }

  /**
   * One-shot read that returns every row at the moment of the call. Later table changes do not
   * reach the returned list.
   */
  @Override
  public Object getAllFileInfos(final Continuation<? super List<FileInfo>> continuation) {
    final String _sql = "SELECT * FROM t_file_info";
    // The 0 means the query has no parameters to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The `false` flag runs the read without a surrounding transaction. The cancellation signal
    // goes to CoroutinesRoom.execute alongside the callable.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, (Callable<List<FileInfo>>) (() -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column positions are looked up once per query rather than once per row.
        // getColumnIndexOrThrow throws if the result set lacks a named column.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
        final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
        final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
        final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
        final int _cursorIndexOfLastViewTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastViewTime");
        final int _cursorIndexOfIsBookMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookMarked");
        final int _cursorIndexOfIsActioned = CursorUtil.getColumnIndexOrThrow(_cursor, "isActioned");
        final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
        final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
        // Sized to the row count so the list does not grow while rows are added. An empty table
        // yields an empty list, not null.
        final List<FileInfo> _result = new ArrayList<FileInfo>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpFilePath;
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
          final String _tmpFileName;
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
          final long _tmpFileSize;
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
          final FileType _tmpFileType;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfFileType);
          // Turns the stored text back into a FileType through the same converter the write path
          // uses.
          _tmpFileType = __converters.stringToFileType(_tmp);
          final long _tmpUpdateTime;
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
          final long _tmpLastViewTime;
          _tmpLastViewTime = _cursor.getLong(_cursorIndexOfLastViewTime);
          final boolean _tmpIsBookMarked;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsBookMarked);
          // Any non-zero value reads as true, so a stored 2 would also count as bookmarked, while
          // 0 reads as false.
          _tmpIsBookMarked = _tmp_1 != 0;
          final boolean _tmpIsActioned;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsActioned);
          _tmpIsActioned = _tmp_2 != 0;
          final boolean _tmpIsSelect;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsSelect);
          _tmpIsSelect = _tmp_3 != 0;
          final boolean _tmpIsLocked;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsLocked);
          _tmpIsLocked = _tmp_4 != 0;
          // Constructor arguments follow the FileInfo field order. Each value is placed by
          // position, not by column name.
          final FileInfo _item = new FileInfo(_tmpId, _tmpFilePath, _tmpFileName, _tmpFileSize, _tmpFileType, _tmpUpdateTime, _tmpLastViewTime, _tmpIsBookMarked, _tmpIsActioned, _tmpIsSelect, _tmpIsLocked);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing the cursor and releasing the pooled query in finally frees both even if reading
        // a row throws.
        _cursor.close();
        _statement.release();
      }
    }), continuation);
  }

  /**
   * Returns a stream that emits the full table now and again after every change to t_file_info.
   */
  @Override
  public Flow<List<FileInfo>> getFileInfos() {
    final String _sql = "SELECT * FROM t_file_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listing t_file_info makes the flow re-run the callable whenever a write touches that table,
    // including writes made through this DAO.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"t_file_info"}, new Callable<List<FileInfo>>() {
      @Override
      @NonNull
      public List<FileInfo> call() throws Exception {
        // Each emission opens its own cursor on the same bound query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfLastViewTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastViewTime");
          final int _cursorIndexOfIsBookMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookMarked");
          final int _cursorIndexOfIsActioned = CursorUtil.getColumnIndexOrThrow(_cursor, "isActioned");
          final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          final List<FileInfo> _result = new ArrayList<FileInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final FileType _tmpFileType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfFileType);
            _tmpFileType = __converters.stringToFileType(_tmp);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final long _tmpLastViewTime;
            _tmpLastViewTime = _cursor.getLong(_cursorIndexOfLastViewTime);
            final boolean _tmpIsBookMarked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBookMarked);
            _tmpIsBookMarked = _tmp_1 != 0;
            final boolean _tmpIsActioned;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsActioned);
            _tmpIsActioned = _tmp_2 != 0;
            final boolean _tmpIsSelect;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSelect);
            _tmpIsSelect = _tmp_3 != 0;
            final boolean _tmpIsLocked;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsLocked);
            _tmpIsLocked = _tmp_4 != 0;
            final FileInfo _item = new FileInfo(_tmpId, _tmpFilePath, _tmpFileName, _tmpFileSize, _tmpFileType, _tmpUpdateTime, _tmpLastViewTime, _tmpIsBookMarked, _tmpIsActioned, _tmpIsSelect, _tmpIsLocked);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The query object must survive so later table
          // changes can run it again.
          _cursor.close();
        }
      }

      // The query is shared by every collection of the stream, so it is released only with the callable
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Streams only rows whose isBookMarked column equals 1, re-emitting after any change to
   * t_file_info even if no bookmarked row changed.
   */
  @Override
  public Flow<List<FileInfo>> getFileInfosOfBookmarked() {
    // Matches the 1 that the write path stores for true. A row holding some other non-zero value
    // would read as bookmarked yet not appear here.
    final String _sql = "SELECT * FROM t_file_info WHERE  isBookMarked = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"t_file_info"}, new Callable<List<FileInfo>>() {
      @Override
      @NonNull
      public List<FileInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfLastViewTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastViewTime");
          final int _cursorIndexOfIsBookMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookMarked");
          final int _cursorIndexOfIsActioned = CursorUtil.getColumnIndexOrThrow(_cursor, "isActioned");
          final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          final List<FileInfo> _result = new ArrayList<FileInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final FileType _tmpFileType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfFileType);
            _tmpFileType = __converters.stringToFileType(_tmp);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final long _tmpLastViewTime;
            _tmpLastViewTime = _cursor.getLong(_cursorIndexOfLastViewTime);
            final boolean _tmpIsBookMarked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBookMarked);
            _tmpIsBookMarked = _tmp_1 != 0;
            final boolean _tmpIsActioned;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsActioned);
            _tmpIsActioned = _tmp_2 != 0;
            final boolean _tmpIsSelect;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSelect);
            _tmpIsSelect = _tmp_3 != 0;
            final boolean _tmpIsLocked;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsLocked);
            _tmpIsLocked = _tmp_4 != 0;
            final FileInfo _item = new FileInfo(_tmpId, _tmpFilePath, _tmpFileName, _tmpFileSize, _tmpFileType, _tmpUpdateTime, _tmpLastViewTime, _tmpIsBookMarked, _tmpIsActioned, _tmpIsSelect, _tmpIsLocked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Streams rows with isActioned equal to 1 and re-runs on every change to t_file_info, in the
   * same way as the bookmark stream.
   */
  @Override
  public Flow<List<FileInfo>> getFileInfosOfActioned() {
    // Relies on the same 1-for-true encoding that bind uses when writing isActioned.
    final String _sql = "SELECT * FROM t_file_info WHERE  isActioned = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"t_file_info"}, new Callable<List<FileInfo>>() {
      @Override
      @NonNull
      public List<FileInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfLastViewTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastViewTime");
          final int _cursorIndexOfIsBookMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookMarked");
          final int _cursorIndexOfIsActioned = CursorUtil.getColumnIndexOrThrow(_cursor, "isActioned");
          final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          final List<FileInfo> _result = new ArrayList<FileInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final FileType _tmpFileType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfFileType);
            _tmpFileType = __converters.stringToFileType(_tmp);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final long _tmpLastViewTime;
            _tmpLastViewTime = _cursor.getLong(_cursorIndexOfLastViewTime);
            final boolean _tmpIsBookMarked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBookMarked);
            _tmpIsBookMarked = _tmp_1 != 0;
            final boolean _tmpIsActioned;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsActioned);
            _tmpIsActioned = _tmp_2 != 0;
            final boolean _tmpIsSelect;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSelect);
            _tmpIsSelect = _tmp_3 != 0;
            final boolean _tmpIsLocked;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsLocked);
            _tmpIsLocked = _tmp_4 != 0;
            final FileInfo _item = new FileInfo(_tmpId, _tmpFilePath, _tmpFileName, _tmpFileSize, _tmpFileType, _tmpUpdateTime, _tmpLastViewTime, _tmpIsBookMarked, _tmpIsActioned, _tmpIsSelect, _tmpIsLocked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Streams rows whose filePath contains keyword anywhere, refreshed on each change to
   * t_file_info.
   */
  @Override
  public Flow<List<FileInfo>> getFileInfosByKeyword(final String keyword) {
    // The keyword is wrapped as `'%' || ? || '%'`, so "doc" becomes the pattern `%doc%` and
    // matches "/files/docs/a.pdf". A `%` or `_` inside keyword acts as a pattern character, and an
    // empty keyword matches every path.
    final String _sql = "SELECT * FROM t_file_info Where filePath Like '%'||?|| '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once when the flow is built, so every re-run of the query searches for this same
    // keyword.
    _statement.bindString(_argIndex, keyword);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"t_file_info"}, new Callable<List<FileInfo>>() {
      @Override
      @NonNull
      public List<FileInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfLastViewTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastViewTime");
          final int _cursorIndexOfIsBookMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookMarked");
          final int _cursorIndexOfIsActioned = CursorUtil.getColumnIndexOrThrow(_cursor, "isActioned");
          final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          final List<FileInfo> _result = new ArrayList<FileInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final FileType _tmpFileType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfFileType);
            _tmpFileType = __converters.stringToFileType(_tmp);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final long _tmpLastViewTime;
            _tmpLastViewTime = _cursor.getLong(_cursorIndexOfLastViewTime);
            final boolean _tmpIsBookMarked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBookMarked);
            _tmpIsBookMarked = _tmp_1 != 0;
            final boolean _tmpIsActioned;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsActioned);
            _tmpIsActioned = _tmp_2 != 0;
            final boolean _tmpIsSelect;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSelect);
            _tmpIsSelect = _tmp_3 != 0;
            final boolean _tmpIsLocked;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsLocked);
            _tmpIsLocked = _tmp_4 != 0;
            final FileInfo _item = new FileInfo(_tmpId, _tmpFilePath, _tmpFileName, _tmpFileSize, _tmpFileType, _tmpUpdateTime, _tmpLastViewTime, _tmpIsBookMarked, _tmpIsActioned, _tmpIsSelect, _tmpIsLocked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns no classes. The Converters this DAO needs is created directly in its own field.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
