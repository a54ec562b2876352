/*
 * Implements ArticleDao by hand on top of the RoomCalls helpers. Writes go through one INSERT OR
 * REPLACE adapter and a shared delete-all statement, and reads map each cursor row through read
 * into a DbArticle. upsert and saveDetail share that adapter, so both overwrite a row whose id
 * already exists. replaceAll runs the interface's default body, deleteAll then upsert, inside a
 * Room transaction, and observeLatest returns a flow that re-queries whenever the DbArticle table
 * changes.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import app.db.converter.DbConverters;
import app.db.model.DbArticle;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room access to the DbArticle table. The tag list is stored as JSON through DbConverters.
 */
public final class ArticleDaoImpl implements ArticleDao {
    private final RoomDatabase database;
    /**
     * One instance, created with the DAO, turns the tag list into the text of the tags column and
     * back; bind and read both use it.
     */
    private final DbConverters converters = new DbConverters();
    private final EntityInsertionAdapter<DbArticle> insertAdapter;
    private final SharedSQLiteStatement deleteAllStatement;

    public ArticleDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<DbArticle>(database) {
            @Override
            protected String createQuery() {
                // The thirteen columns here are bound by index in bind below, so a column added or
                // moved must change both in step; OR REPLACE makes an insert with an existing id
                // overwrite the whole row.
                return "INSERT OR REPLACE INTO `DbArticle` (`id`,`name`,`descriptionShort`,`descriptionFull`,`createdAt`,`createdBy`,`createdId`,`updatedAt`,`updatedBy`,`updatedId`,`files`,`tags`,`sortForResult`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, DbArticle entity) {
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getName());
                statement.bindString(3, entity.getDescriptionShort());
                statement.bindString(4, entity.getDescriptionFull());
                statement.bindString(5, entity.getCreatedAt());
                statement.bindString(6, entity.getCreatedBy());
                statement.bindLong(7, entity.getCreatedId());
                statement.bindString(8, entity.getUpdatedAt());
                statement.bindString(9, entity.getUpdatedBy());
                statement.bindLong(10, entity.getUpdatedId());
                // files and the converted tags may be null and are bound as SQL NULL through
                // bindText, while the other text columns go straight to bindString.
                RoomCalls.bindText(statement, 11, entity.getFiles());
                RoomCalls.bindText(statement, 12, converters.fromStringList(entity.getTags()));
                statement.bindLong(13, entity.getSortForResult());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM DbArticle";
            }
        };
    }

    public static List<Class<?>> emptyList() {
        return Collections.emptyList();
    }

    private DbArticle read(Cursor cursor) {
        // Constructor arguments follow the DbArticle column order; sortForResult is read as a long
        // and narrowed by the int cast, which keeps only the low 32 bits.
        return new DbArticle(RoomCalls.number(cursor, "id"), RoomCalls.text(cursor, "name"),
                RoomCalls.text(cursor, "descriptionShort"), RoomCalls.text(cursor, "descriptionFull"),
                RoomCalls.text(cursor, "createdAt"), RoomCalls.text(cursor, "createdBy"), RoomCalls.number(cursor, "createdId"),
                RoomCalls.text(cursor, "updatedAt"), RoomCalls.text(cursor, "updatedBy"), RoomCalls.number(cursor, "updatedId"),
                RoomCalls.text(cursor, "files"), converters.toStringList(RoomCalls.text(cursor, "tags")),
                (int) RoomCalls.number(cursor, "sortForResult"));
    }

    @Override
    public Object upsert(final List articles, Continuation continuation) {
        // The Kotlin suspend function compiles to this raw-typed method that takes a Continuation
        // and returns Object, hence the unchecked cast of the list.
        return RoomCalls.write(database, () -> insertAdapter.insert((List<DbArticle>) articles), continuation);
    }

    @Override
    public Object deleteAll(Continuation continuation) {
        return RoomCalls.execute(database, deleteAllStatement, new Object[0], continuation);
    }

    @Override
    public Object replaceAll(final List articles, Continuation continuation) {
        // Both inner calls use RoomCalls.write, whose transactions nest inside this one, so if the
        // upsert throws the delete is rolled back too.
        return androidx.room.RoomDatabaseKt.withTransaction(database,
                inner -> ArticleDao.DefaultImpls.replaceAll(this, articles, (Continuation) inner), continuation);
    }

    @Override
    public Flow observeLatest(int limit, int offset) {
        // Paging example: limit 20 and offset 40 give the 41st to 60th rows by ascending
        // sortForResult; listing DbArticle makes the flow re-run after any write to that table.
        return RoomCalls.flow(database, "SELECT * FROM DbArticle ORDER BY sortForResult ASC LIMIT ? OFFSET ?",
                new Object[]{(long) limit, (long) offset}, new String[]{"DbArticle"}, this::read);
    }

    @Override
    public Object getById(long id, Continuation continuation) {
        // Resolves to null when no row has the id.
        return RoomCalls.first(database, "SELECT * FROM DbArticle WHERE id = ?", new Object[]{id}, this::read, continuation);
    }

    @Override
    public Object saveDetail(final DbArticle article, Continuation continuation) {
        return RoomCalls.write(database, () -> insertAdapter.insert(article), continuation);
    }
}
