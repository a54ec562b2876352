/*
 * Stores notification rows in dbnotification and reads them back, with columns title, entityId,
 * createAt, isNew and id. The constructor builds one z2.j_2 and two z2.x_2 objects around the
 * shared database object, each supplying its SQL from an overridden e(). Each public write wraps
 * its steps in a Callable passed to androidx.room.a_2.c with the flag true, calls database.e()
 * before its work and database.i() in a finally, and returns Unit. getAll maps cursor rows to
 * Notification objects in descending id order, and getUnreadCount hands a COUNT query over
 * dbnotification to androidx.room.a_2.a.
 */
package app.db.dao;

import app.db.model.Notification;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class NotificationDaoImpl2 implements NotificationDao {
  private final z2.r_2 database;

  private final z2.j_2 insertionAdapter;

  private final z2.x_2 markReadStatement;

  private final z2.x_2 deleteAllStatement;

  public NotificationDaoImpl2(final z2.r_2 database) {
    this.database = database;
    this.insertionAdapter = new z2.j_2(database) {
      @Override
      protected String e() {
        // nullif(?, 0) turns a rowId of 0 into a NULL id; any other rowId replaces the row with
        // that id under OR REPLACE.
        return "INSERT OR REPLACE INTO `DbNotification` (`title`,`entityId`,`createAt`,`isNew`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void i(SupportSQLiteStatement statement, Object entity) {
        // insert passes a Notification, so this cast matches what the helper receives.
        bindNotification(statement, (Notification) entity);
      }

      // Title and entityId each take h1 when null and L when set, so a null string is never passed
      // to L; createAt, the flag and rowId use v0 at positions 3 to 5.
      protected void bindNotification(SupportSQLiteStatement statement, Notification entity) {
        if (entity.getTitle() == null) {
          statement.h1(1);
        } else {
          statement.L(1, entity.getTitle());
        }
        if (entity.getEntityId() == null) {
          statement.h1(2);
        } else {
          statement.L(2, entity.getEntityId());
        }
        statement.v0(3, entity.getCreateAt());
        // true becomes 1L and false 0L, the values the UPDATE and the unread COUNT compare
        // against.
        statement.v0(4, entity.isNew() ? 1L : 0L);
        statement.v0(5, entity.getRowId());
      }
    };
    this.markReadStatement = new z2.x_2(database) {
      @Override
      public String e() {
        // Only rows with isNew = 1 change; a second run matches nothing.
        final String query = "UPDATE dbnotification SET isNew = 0 WHERE isNew = 1";
        return query;
      }
    };
    this.deleteAllStatement = new z2.x_2(database) {
      @Override
      public String e() {
        final String query = "DELETE FROM dbnotification";
        return query;
      }
    };
  }

  /**
   * Returns the shared immutable empty list from Collections; it cannot be added to.
   */
  public static List getEmptyList() {
    return Collections.EMPTY_LIST;
  }

  @Override
  public Object deleteAll(kotlin.coroutines.Continuation $completion) {
    return androidx.room.a_2.c(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // b() runs before the try and h(stmt) sits in the outer finally, so whatever b() hands out
        // goes back to h even when the inner steps throw.
        final SupportSQLiteStatement stmt = deleteAllStatement.b();
        try {
          database.e();
          try {
            stmt.U();
            // C() follows U() inside the inner try, so it is skipped when U() throws, while i() in
            // the finally still runs.
            database.C();
            return Unit.INSTANCE;
          } finally {
            database.i();
          }
        } finally {
          deleteAllStatement.h(stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object markAllRead(kotlin.coroutines.Continuation $completion) {
    return androidx.room.a_2.c(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement stmt = markReadStatement.b();
        try {
          database.e();
          try {
            stmt.U();
            database.C();
            return Unit.INSTANCE;
          } finally {
            database.i();
          }
        } finally {
          markReadStatement.h(stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final Notification notification,
      kotlin.coroutines.Continuation $completion) {
    return androidx.room.a_2.c(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same order as the other writes: e() first, C() only after the work succeeds, i() always.
        database.e();
        try {
          // The constructor's z2.j_2 receives this one Notification; its i() override casts it and
          // hands it to bindNotification.
          insertionAdapter.k(notification);
          database.C();
          return Unit.INSTANCE;
        } finally {
          database.i();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(kotlin.coroutines.Continuation $completion) {
    // DESC puts the largest id first: ids 1, 3 and 2 come back as 3, 2, 1.
    final String _sql = "SELECT * FROM dbnotification ORDER BY id DESC";
    final z2.u_2 _statement = z2.u_2.e(_sql, 0);
    final CancellationSignal _cancellationSignal = B2.b_2.a();
    return androidx.room.a_2.b(database, false, _cancellationSignal, new Callable<List<Notification>>() {
      @Override
      public List<Notification> call() throws Exception {
        final Cursor _cursor = B2.b_2.c(database, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = B2.a_2.d(_cursor, "title");
          final int _cursorIndexOfEntityId = B2.a_2.d(_cursor, "entityId");
          final int _cursorIndexOfCreateAt = B2.a_2.d(_cursor, "createAt");
          final int _cursorIndexOfIsNew = B2.a_2.d(_cursor, "isNew");
          final int _cursorIndexOfId = B2.a_2.d(_cursor, "id");
          // Sized from the cursor's row count; with no rows the loop never runs and an empty list
          // is returned.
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
            // 1 gives true and 0 false; any other non-zero value also gives true.
            _tmpIsNew = _tmp != 0;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // Argument order is title, entityId, createAt, isNew, id, matching the insert's column
            // list.
            _item = new Notification(_tmpTitle,_tmpEntityId,_tmpCreateAt,_tmpIsNew,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Both the close and _statement.l() sit in finally, so they run whether mapping succeeds
          // or throws.
          _cursor.close();
          _statement.l();
        }
      }
    }, $completion);
  }

  @Override
  public kotlinx.coroutines.flow.Flow getUnreadCount() {
    final String _sql = "SELECT COUNT(*) FROM dbnotification WHERE isNew = 1";
    final z2.u_2 _statement = z2.u_2.e(_sql, 0);
    return androidx.room.a_2.a(database, false, new String[] {"dbnotification"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // call() opens and closes its own cursor each time it runs, while _statement is kept until
        // finalize.
        final Cursor _cursor = B2.b_2.c(database, _statement, false, null);
        try {
          final Integer _result;
          // With no first row, or a NULL in column 0, the result is null rather than 0; otherwise
          // it is the integer in column 0.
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
        _statement.l();
      }
    });
  }
}
