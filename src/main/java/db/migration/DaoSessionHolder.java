/*
 * Keeps the shared DaoSession in a static field and offers a helper that writes one entity through
 * its DAO.
 */
package db.migration;

import com.runner.stand.mvvm.model.bean.dto.DaoSession;

import org.greenrobot.greendao.AbstractDao;

public final class DaoSessionHolder {
   public static DaoSession session;
   public static final DaoSessionHolder instance = new DaoSessionHolder();

   public final <T extends AbstractDao<D, String>, D> void update(T dao, D entity) {
      // Any failure from dao.update is printed and swallowed, so callers get no signal that the
      // row was not written.
      try {
         dao.update(entity);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
