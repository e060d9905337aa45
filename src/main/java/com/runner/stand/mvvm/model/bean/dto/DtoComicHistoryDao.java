/*
 * Maps DtoComicHistory to the DTO_COMIC_HISTORY table through greenDAO, whose key is the string
 * id. createTable and dropTable manage the schema. bindValues writes an entity's fields into
 * statement parameters 1 and 2. readKey and both readEntity methods read the same two columns back
 * from a cursor, starting at the given offset. The Properties ordinals, the bind indexes and the
 * cursor offsets all follow one column order, ID then CHAPTER_ID, so reordering any one of them
 * alone would swap the values.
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

public class DtoComicHistoryDao extends AbstractDao<DtoComicHistory, String> {
    public static final String TABLENAME = "DTO_COMIC_HISTORY";

    public static class Properties {
        /**
         * Ordinal 0 is ID, the primary key, and ordinal 1 is CHAPTER_ID; these match offset and
         * offset + 1 in the readers below.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property ChapterId = new Property(1, String.class, "chapterId", false, "CHAPTER_ID");
    }

    public DtoComicHistoryDao(DaoConfig config) {
        super(config);
    }

    public DtoComicHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ID is a TEXT primary key that is NOT NULL, and CHAPTER_ID is a nullable TEXT column;
        // ifNotExists adds "IF NOT EXISTS " so that a second create does not fail.
        db.execSQL("CREATE TABLE " + constraint + "\"DTO_COMIC_HISTORY\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," +
                "\"CHAPTER_ID\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTO_COMIC_HISTORY\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DtoComicHistory entity) {
        // A null field is simply left unbound and so reads as NULL. Clearing the bindings first
        // stops a reused statement from keeping the previous entity's value in that slot.
        stmt.clearBindings();
        String id = entity.getId();
        if (id != null) {
            // An entity with a null id leaves parameter 1 NULL, which the NOT NULL primary key
            // rejects on insert.
            stmt.bindString(1, id);
        }
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(2, chapterId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DtoComicHistory entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the ID column at offset; a SQL NULL gives a null key rather than an empty
        // string.
        return cursor.isNull(offset) ? null : cursor.getString(offset);
    }

    @Override
    public DtoComicHistory readEntity(Cursor cursor, int offset) {
        // Builds a new entity from two adjacent columns. For example, with offset 3 the id comes
        // from column 3 and the chapter id from column 4.
        return new DtoComicHistory(
                cursor.isNull(offset) ? null : cursor.getString(offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    public void readEntity(Cursor cursor, DtoComicHistory entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getString(offset));
        entity.setChapterId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final String updateKeyAfterInsert(DtoComicHistory entity, long rowId) {
        return entity.getId();
    }

    @Override
    public String getKey(DtoComicHistory entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(DtoComicHistory entity) {
        // An entity whose id is null counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
