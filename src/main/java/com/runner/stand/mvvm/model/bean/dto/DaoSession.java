/*
 * Holds one DAO per table for a single session, each built from its own copy of the master's
 * config so identity caches are not shared between sessions.
 */
package com.runner.stand.mvvm.model.bean.dto;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {
    private final DtoComicDao dtoComicDao;
    private final DtoComicHistoryDao dtoComicHistoryDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Cloning keeps initIdentityScope from changing the master's shared config; a missing
        // entry here would throw NullPointerException.
        DaoConfig comicConfig = daoConfigMap.get(DtoComicDao.class).clone();
        comicConfig.initIdentityScope(type);
        DaoConfig historyConfig = daoConfigMap.get(DtoComicHistoryDao.class).clone();
        historyConfig.initIdentityScope(type);
        dtoComicDao = new DtoComicDao(comicConfig, this);
        dtoComicHistoryDao = new DtoComicHistoryDao(historyConfig, this);
        // Mapping entity classes to DAOs lets the session's generic insert, update and delete
        // calls find the right DAO.
        registerDao(DtoComic.class, dtoComicDao);
        registerDao(DtoComicHistory.class, dtoComicHistoryDao);
    }

    public DtoComicDao getDtoComicDao() {
        return dtoComicDao;
    }

    public DtoComicHistoryDao getDtoComicHistoryDao() {
        return dtoComicHistoryDao;
    }
}
