package app.db.dao;

import converter.FieldTypeConverter;

import app.db.model.Priority;
import app.db.model.PriorityType;

import D2.k_2;

import kotlin.Unit;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Persists Priority rows in dbpriority. PriorityType is converted to and from text by one
 * FieldTypeConverter shared by writes and reads.
 */
public final class PriorityDaoImpl implements PriorityDao {
  private final z2.r_2 database;

  private final FieldTypeConverter typeConverter = new FieldTypeConverter();

  private final z2.j_2 insertionAdapter;

  private final z2.x_2 deleteAllStatement;

  public PriorityDaoImpl(final z2.r_2 database) {
    this.database = database;
    // Unlike the macro and notification inserts, id is bound with no nullif, so a rowId of 0 is
    // stored as 0. OR REPLACE overwrites a row that conflicts on a unique key.
    this.insertionAdapter = new z2.j_2(database) {
      @Override
      protected String e() {
        return "INSERT OR REPLACE INTO `DbPriority` (`id`,`name`,`uiColorCode`,`sortOrder`,`type`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void i(k_2 statement, Object entity) {
        bindPriority(statement, (Priority) entity);
      }

      // Bind positions 1 to 5 must follow the INSERT column order.
      protected void bindPriority(k_2 statement, Priority entity) {
        statement.v0(1, entity.getRowId());
        if (entity.getName() == null) {
          statement.h1(2);
        } else {
          statement.L(2, entity.getName());
        }
        if (entity.getUiColorCode() == null) {
          statement.h1(3);
        } else {
          statement.L(3, entity.getUiColorCode());
        }
        if (entity.getSortOrder() == null) {
          statement.h1(4);
        } else {
          statement.L(4, entity.getSortOrder());
        }
        // A type that converts to null is stored as NULL. Such rows never match getPriorityList,
        // because type = ? is never true for NULL.
        final String _tmp = typeConverter.priorityTypeToString(entity.getType());
        if (_tmp == null) {
          statement.h1(5);
        } else {
          statement.L(5, _tmp);
        }
      }
    };
    this.deleteAllStatement = new z2.x_2(database) {
      @Override
      public String e() {
        final String query = "DELETE FROM dbpriority";
        return query;
      }
    };
  }

  /**
   * Returns the shared immutable Collections.EMPTY_LIST, which must not be modified.
   */
  public static List getEmptyList() {
    return Collections.EMPTY_LIST;
  }

  @Override
  public Object deleteAll(kotlin.coroutines.Continuation $completion) {
    return androidx.room.a_2.c(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final k_2 stmt = deleteAllStatement.b();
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
          deleteAllStatement.h(stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List priorities,
      kotlin.coroutines.Continuation $completion) {
    return androidx.room.a_2.c(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.e();
        try {
          // An empty list writes nothing but still reaches C().
          insertionAdapter.j(priorities);
          database.C();
          return Unit.INSTANCE;
        } finally {
          database.i();
        }
      }
    }, $completion);
  }

  @Override
  public Object getPriorityList(final String type, kotlin.coroutines.Continuation $completion) {
    final String _sql = "SELECT * FROM dbpriority WHERE type = ?";
    final z2.u_2 _statement = z2.u_2.e(_sql, 1);
    int _argIndex = 1;
    // A null type binds NULL, and type = NULL is never true in SQL, so the result is then always
    // an empty list.
    if (type == null) {
      _statement.h1(_argIndex);
    } else {
      _statement.L(_argIndex, type);
    }
    final CancellationSignal _cancellationSignal = B2.b_2.a();
    return androidx.room.a_2.b(database, false, _cancellationSignal, new Callable<List<Priority>>() {
      @Override
      public List<Priority> call() throws Exception {
        final Cursor _cursor = B2.b_2.c(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = B2.a_2.d(_cursor, "id");
          final int _cursorIndexOfName = B2.a_2.d(_cursor, "name");
          final int _cursorIndexOfUiColorCode = B2.a_2.d(_cursor, "uiColorCode");
          final int _cursorIndexOfSortOrder = B2.a_2.d(_cursor, "sortOrder");
          final int _cursorIndexOfType = B2.a_2.d(_cursor, "type");
          final List<Priority> _result = new ArrayList<Priority>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Priority _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpUiColorCode;
            if (_cursor.isNull(_cursorIndexOfUiColorCode)) {
              _tmpUiColorCode = null;
            } else {
              _tmpUiColorCode = _cursor.getString(_cursorIndexOfUiColorCode);
            }
            final String _tmpSortOrder;
            if (_cursor.isNull(_cursorIndexOfSortOrder)) {
              _tmpSortOrder = null;
            } else {
              _tmpSortOrder = _cursor.getString(_cursorIndexOfSortOrder);
            }
            final PriorityType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            // A NULL type column reaches the converter as null.
            _tmpType = typeConverter.stringToPriorityType(_tmp);
            _item = new Priority(_tmpId,_tmpName,_tmpUiColorCode,_tmpSortOrder,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.l();
        }
      }
    }, $completion);
  }

}
