/*
 * Upgrades the database for the comic and comic-history DAOs by copying data out, rebuilding the
 * schema and copying data back. onUpgrade first copies each existing table into a "_TEMP"
 * temporary table and drops the original. It then recreates all tables through the callback held
 * weakly in MigrationHelper.callbackRef, or through reflective DAO calls if that reference is
 * empty. Finally it copies back the columns shared by the old and new tables, fills new NOT NULL
 * columns with their defaults, and drops each temp table. Failures are logged per table and do not
 * stop the other tables.
 */
package db.migration;

import android.content.Context;
import android.database.SQLException;
import android.text.TextUtils;
import android.util.Log;

import com.runner.stand.mvvm.model.bean.dto.DaoMaster;
import com.runner.stand.mvvm.model.bean.dto.DtoComicDao;
import com.runner.stand.mvvm.model.bean.dto.DtoComicHistoryDao;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MigratingOpenHelper extends DaoMaster.OpenHelper {
   public MigratingOpenHelper(Context context, String name) {
      super(context, name);
   }

   @Override
   public void onUpgrade(Database db, int oldVersion, int newVersion) {
      MigrationHelper helper = MigrationHelper.instance;
      DaoSchemaCallback callback = new DaoSchemaCallback();
      // Only these two DAO classes are migrated.
      Class[] daoClasses = new Class[]{DtoComicDao.class, DtoComicHistoryDao.class};
      // If the weak reference is cleared by the time it is read below, the reflective fallback
      // recreates the tables instead.
      MigrationHelper.callbackRef = new WeakReference<>(callback);
      int count = daoClasses.length;

      // Copy every existing table into a temporary table
      for(int index = 0; index < count; ++index) {
         DaoConfig config = new DaoConfig(db, daoClasses[index]);
         String tableName = config.tablename;
         // Tables absent from the old schema are skipped, so nothing is copied for them.
         if (helper.tableExists(db, false, tableName)) {
            String tempTableName = null;
            try {
               tempTableName = config.tablename + "_TEMP";
               // A temp table left over from an earlier run is dropped first so the CREATE ... AS
               // SELECT does not fail.
               db.execSQL("DROP TABLE IF EXISTS " + tempTableName + ";");
               db.execSQL("CREATE TEMPORARY TABLE " + tempTableName + " AS SELECT * FROM `" + tableName + "`;");
               // The original is dropped only after its copy succeeds; if creating the copy
               // throws, the original stays in place.
               helper.dropTable(config);
            } catch (SQLException e) {
               Log.e("MigrationHelper", "【Failed to generate temp table】" + tempTableName, e);
            }
         }
      }

      // Recreate the schema
      MigrationHelper.MigrationCallback schemaCallback = null;
      WeakReference<MigrationHelper.MigrationCallback> callbackRef = MigrationHelper.callbackRef;
      if (callbackRef != null) {
         schemaCallback = callbackRef.get();
      }

      if (schemaCallback != null) {
         // Every table is dropped if present and then created fresh, so the resulting schema is
         // whatever DaoMaster defines now.
         schemaCallback.dropTables(db, true);
         schemaCallback.createTables(db, false);
      } else {
         helper.runDaoMethod(db, "dropTable", true, daoClasses);
         helper.runDaoMethod(db, "createTable", false, daoClasses);
      }

      // Move the data back from the temporary tables

      for(int index = 0; index < count; ++index) {
         DaoConfig config = new DaoConfig(db, daoClasses[index]);
         String tableName = config.tablename;
         String tempTableName = config.tablename + "_TEMP";
         // Only tables that got a temp copy in the first loop are restored.
         if (helper.tableExists(db, true, tempTableName)) {
            try {
               List<MigrationHelper.ColumnInfo> columns = MigrationHelper.ColumnInfo.fetchColumns(db, tableName);
               List<MigrationHelper.ColumnInfo> tempColumns = MigrationHelper.ColumnInfo.fetchColumns(db, tempTableName);
               ArrayList<String> selectColumns = new ArrayList<>(columns.size());
               ArrayList<String> intoColumns = new ArrayList<>(columns.size());
               Iterator<MigrationHelper.ColumnInfo> tempIterator = tempColumns.iterator();

               while(tempIterator.hasNext()) {
                  MigrationHelper.ColumnInfo column = tempIterator.next();
                  // Matching relies on ColumnInfo equality, and columns found only in the old
                  // table are left behind. Example: old (ID, NAME, OLD) and new (ID, NAME, PAGE)
                  // copies ID and NAME.
                  if (columns.contains(column)) {
                     String quotedName = "`" + column.name + "`";
                     intoColumns.add(quotedName);
                     selectColumns.add(quotedName);
                  }
               }

               Iterator<MigrationHelper.ColumnInfo> iterator = columns.iterator();

               while(iterator.hasNext()) {
                  MigrationHelper.ColumnInfo column = iterator.next();
                  // A NOT NULL column new in this schema gets its default as a literal, e.g.
                  // default 0 selects '0' AS `col`.
                  if (column.notNull && !tempColumns.contains(column)) {
                     String quotedName = "`" + column.name + "`";
                     intoColumns.add(quotedName);
                     String defaultPrefix;
                     if (column.defaultValue != null) {
                        // A null default becomes an empty string literal.
                        defaultPrefix = "'" + column.defaultValue + "' AS ";
                     } else {
                        defaultPrefix = "'' AS ";
                     }

                     selectColumns.add(defaultPrefix + quotedName);
                  }
               }

               // When no column matches, no insert runs, but the temp table is still dropped.
               if (intoColumns.size() != 0) {
                  // REPLACE INTO overwrites a row with a conflicting key instead of failing the
                  // whole copy.
                  db.execSQL("REPLACE INTO `" + tableName + "` (" + TextUtils.join(",", intoColumns) + ") SELECT " + TextUtils.join(",", selectColumns) + " FROM " + tempTableName + ";");
               }

               // If the REPLACE throws, this drop is skipped and the temp table remains; the catch
               // only logs the error.
               db.execSQL("DROP TABLE " + tempTableName);
            } catch (SQLException e) {
               Log.e("MigrationHelper", "【Failed to restore data from temp table 】" + tempTableName, e);
            }
         }
      }

   }
}
