/*
 * Lets the migration create or drop every table DaoMaster defines in one call, passing the flags
 * straight through to choose IF NOT EXISTS and IF EXISTS behaviour.
 */
package db.migration;

import com.runner.stand.mvvm.model.bean.dto.DaoMaster;

import org.greenrobot.greendao.database.Database;

public final class DaoSchemaCallback implements MigrationHelper.MigrationCallback {
   @Override
   public void createTables(Database db, boolean ifNotExists) {
      DaoMaster.createAllTables(db, ifNotExists);
   }

   @Override
   public void dropTables(Database db, boolean ifExists) {
      DaoMaster.dropAllTables(db, ifExists);
   }
}
