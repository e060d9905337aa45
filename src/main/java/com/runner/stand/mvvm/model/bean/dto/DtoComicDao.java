/*
 * Maps DtoComic objects to the DTO_COMIC table for greenDAO. It creates and drops the table, binds
 * an entity's fields into statement parameters and reads rows back, keyed by the text id rather
 * than the SQLite row id.
 */
package com.runner.stand.mvvm.model.bean.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class DtoComicDao extends AbstractDao<DtoComic, String> {
    public static final String TABLENAME = "DTO_COMIC";

    public static class Properties {
        /**
         * Each property's ordinal is its column offset in readEntity: ID is 0, TITLE is 1 and
         * READ_COUNT is 2.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property ReadCount = new Property(2, int.class, "readCount", false, "READ_COUNT");
    }

    public DtoComicDao(DaoConfig config) {
        super(config);
    }

    public DtoComicDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // READ_COUNT defaults to 0 and cannot be NULL, matching the primitive int field.
        db.execSQL("CREATE TABLE " + constraint + "\"DTO_COMIC\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," +
                "\"TITLE\" TEXT," +
                "\"READ_COUNT\" INTEGER NOT NULL DEFAULT 0);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTO_COMIC\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DtoComic entity) {
        // Clearing first matters because the statement is reused: a null id or title then stays
        // unbound, which SQLite treats as NULL, instead of keeping the previous entity's value.
        stmt.clearBindings();
        String id = entity.getId();
        if (id != null) {
            // Parameter indexes start at 1, one above the property ordinals.
            stmt.bindString(1, id);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        stmt.bindLong(3, entity.getReadCount());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DtoComic entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getString(offset);
    }

    @Override
    public DtoComic readEntity(Cursor cursor, int offset) {
        // Columns are read from offset onward; with offset 3, ID is column 3, TITLE is column 4
        // and READ_COUNT is column 5.
        return new DtoComic(
                cursor.isNull(offset) ? null : cursor.getString(offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.getInt(offset + 2));
    }

    @Override
    public void readEntity(Cursor cursor, DtoComic entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getString(offset));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setReadCount(cursor.getInt(offset + 2));
    }

    @Override
    protected final String updateKeyAfterInsert(DtoComic entity, long rowId) {
        // The key is the text id supplied by the caller, so the SQLite row id is ignored.
        return entity.getId();
    }

    @Override
    public String getKey(DtoComic entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(DtoComic entity) {
        // An entity without an id counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
