package dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * The AuxiliaryDao of DbManager: it holds the database it would run on; the schema has no table of
 * its own, and nothing calls it.
 */
public final class ReportDaoImpl implements AuxiliaryDao {
    private final RoomDatabase database;

    public ReportDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    public static List<Class<?>> emptyList() {
        return Collections.emptyList();
    }
}
