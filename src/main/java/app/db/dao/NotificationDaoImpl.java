/*
 * Keeps notifications in dbnotification, each with a title, an entity id, a creation time and an
 * unread flag. insert, markAllRead and deleteAll each run in their own transaction through
 * CoroutinesRoom and reuse statements built once in the constructor. getAll returns a one-off list
 * with the highest id first, while getUnreadCount returns a Flow that re-runs its COUNT query
 * whenever dbnotification changes, so any of the three writes makes it emit a fresh number. The
 * pooled query behind that Flow stays held for the Flow's lifetime and is released only when its
 * Callable is finalized.
 */
package app.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.db.model.Notification;


import kotlin.Unit;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class NotificationDaoImpl implements NotificationDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter insertionAdapter;

  private final SharedSQLiteStatement markReadStatement;

  private final SharedSQLiteStatement deleteAllStatement;

  public NotificationDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter(database) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) writes a rowId of 0 as a NULL id, marking a new notification; any other
        // rowId replaces the row holding that id under OR REPLACE.
        return "INSERT OR REPLACE INTO `DbNotification` (`title`,`entityId`,`createAt`,`isNew`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Object entity) {
        // insert passes a typed Notification, so this cast matches what the adapter is given.
        bindNotification(statement, (Notification) entity);
      }

      protected void bindNotification(SupportSQLiteStatement statement, Notification entity) {
        if (entity.getTitle() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTitle());
        }
        if (entity.getEntityId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getEntityId());
        }
        statement.bindLong(3, entity.getCreateAt());
        // isNew is stored as 1 or 0; markAllRead and getUnreadCount both compare against 1.
        statement.bindLong(4, entity.isNew() ? 1L : 0L);
        statement.bindLong(5, entity.getRowId());
      }
    };
    this.markReadStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Only rows with isNew = 1 change, and a second run matches nothing, so calling
        // markAllRead repeatedly is harmless.
        final String query = "UPDATE dbnotification SET isNew = 0 WHERE isNew = 1";
        return query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM dbnotification";
        return query;
      }
    };
  }

  public static List getEmptyList() {
    // Returns the shared immutable empty list from Collections; it cannot be added to.
    return Collections.EMPTY_LIST;
  }

  @Override
  public Object deleteAll(kotlin.coroutines.Continuation $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Borrowed outside the transaction; the outer finally returns the statement even when the
        // delete fails and is rolled back.
        final SupportSQLiteStatement stmt = deleteAllStatement.acquire();
        try {
          database.beginTransaction();
          try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          deleteAllStatement.release(stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object markAllRead(kotlin.coroutines.Continuation $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement stmt = markReadStatement.acquire();
        try {
          database.beginTransaction();
          try {
            // The count of changed rows from executeUpdateDelete is dropped; the call resolves to
            // Unit whether zero or many rows were marked.
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          markReadStatement.release(stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final Notification notification,
      kotlin.coroutines.Continuation $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Even a single row goes through an explicit transaction, so a failing insert is rolled
        // back and the exception reaches the suspended caller.
        database.beginTransaction();
        try {
          insertionAdapter.insert(notification);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(kotlin.coroutines.Continuation $completion) {
    // DESC puts the largest id first: rows with ids 1, 3 and 2 come back as 3, 2, 1.
    final String _sql = "SELECT * FROM dbnotification ORDER BY id DESC";
    // Zero arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Notification>>() {
      @Override
      public List<Notification> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Notification _item;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpEntityId;
            if (_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpEntityId = null;
            } else {
              _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
            }
            final long _tmpCreateAt;
            _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
            final boolean _tmpIsNew;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsNew);
            // 1 gives true and 0 false, matching how bindNotification stored the flag.
            _tmpIsNew = _tmp != 0;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item = new Notification(_tmpTitle,_tmpEntityId,_tmpCreateAt,_tmpIsNew,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing in finally returns the pooled query to Room even when mapping a row throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public kotlinx.coroutines.flow.Flow getUnreadCount() {
    final String _sql = "SELECT COUNT(*) FROM dbnotification WHERE isNew = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array says what to watch: each write to dbnotification re-runs this Callable and
    // the Flow emits the new count. false means the read is not run as a transaction.
    return CoroutinesRoom.createFlow(database, false, new String[] {"dbnotification"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) returns one row; the checks still make the result null rather than 0 if that
          // row or its value were missing.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
