/*
 * Serves as the entry point of the greenDAO schema at version 2, covering the DtoComic and
 * DtoComicHistory tables. It creates or drops both tables, registers both DAO classes so their
 * configs exist, and opens sessions over one database.
 */
package com.runner.stand.mvvm.model.bean.dto;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 2;

    public static void createAllTables(Database db, boolean ifNotExists) {
        DtoComicDao.createTable(db, ifNotExists);
        DtoComicHistoryDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        DtoComicDao.dropTable(db, ifExists);
        DtoComicHistoryDao.dropTable(db, ifExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // DaoSession looks up each DAO's config in daoConfigMap, so a class not registered here
        // would leave that lookup empty.
        registerDaoClass(DtoComicDao.class);
        registerDaoClass(DtoComicHistoryDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The default is session scope, so within one session the same row key maps to one entity
        // object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }
    }
}
