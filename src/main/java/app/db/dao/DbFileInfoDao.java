package app.db.dao;

import app.db.model.DbFileInfo;

import T8.e_2;

/**
 * getById resolves to null when no row has the given id.
 */
public interface DbFileInfoDao {
    Object deleteAll(e_2 continuation);

    Object getById(String id, e_2 continuation);

    Object insert(DbFileInfo dbFileInfo, e_2 continuation);
}
