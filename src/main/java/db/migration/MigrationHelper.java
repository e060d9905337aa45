package db.migration;

import android.database.Cursor;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class MigrationHelper {
    public static final MigrationHelper instance = new MigrationHelper();
    /**
     * A WeakReference lets a registered callback be collected, so get() can return null and
     * callers must check it.
     */
    public static WeakReference<MigrationCallback> callbackRef;

    public interface MigrationCallback {
        void createTables(Database db, boolean ifNotExists);

        void dropTables(Database db, boolean ifExists);
    }

    public boolean tableExists(Database db, boolean isTemp, String tableName) {
        String master = isTemp ? "sqlite_temp_master" : "sqlite_master";
        // COUNT(*) always returns one row. The table name is bound as an argument, while only the
        // master table name, one of two fixed strings, is joined into the SQL.
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + master + " WHERE type = ? AND name = ?",
                new String[]{"table", tableName})) {
            // moveToFirst guards against an empty cursor; a count of 0 means no table of that
            // name.
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        }
    }

    public void dropTable(DaoConfig config) {
        // The name is wrapped in double quotes, and IF EXISTS makes dropping a missing table a
        // no-op.
        config.db.execSQL("DROP TABLE IF EXISTS \"" + config.tablename + "\"");
    }

    public void runDaoMethod(Database db, String methodName, boolean flag, Class... daoClasses) {
        for (Class<?> daoClass : daoClasses) {
            try {
                // Each class must declare a static method of this name taking (Database, boolean),
                // such as a generated DAO's createTable or dropTable, which is why the target is
                // null. The first failure stops the loop, so classes listed earlier have already
                // run.
                daoClass.getDeclaredMethod(methodName, Database.class, boolean.class).invoke(null, db, flag);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(daoClass.getName() + "." + methodName, e);
            }
        }
    }

    public static class ColumnInfo {
        public String name;
        public boolean notNull;
        public String defaultValue;

        public static List<ColumnInfo> fetchColumns(Database db, String tableName) {
            List<ColumnInfo> columns = new ArrayList<>();
            // Each row of table_info describes one column; the name is quoted with backticks.
            try (Cursor cursor = db.rawQuery("PRAGMA table_info(`" + tableName + "`)", null)) {
                int nameIndex = cursor.getColumnIndexOrThrow("name");
                int notNullIndex = cursor.getColumnIndexOrThrow("notnull");
                int defaultIndex = cursor.getColumnIndexOrThrow("dflt_value");
                while (cursor.moveToNext()) {
                    ColumnInfo column = new ColumnInfo();
                    column.name = cursor.getString(nameIndex);
                    // SQLite reports NOT NULL as 1, so any other value counts as nullable.
                    column.notNull = cursor.getInt(notNullIndex) == 1;
                    // A missing default becomes null, not the empty string.
                    column.defaultValue = cursor.isNull(defaultIndex) ? null : cursor.getString(defaultIndex);
                    columns.add(column);
                }
            }
            return columns;
        }

        @Override
        public boolean equals(Object o) {
            // Equality uses the name only, so contains, remove or retainAll on these lists match
            // columns of the same name even when their nullability or default differ.
            return o instanceof ColumnInfo && Objects.equals(((ColumnInfo) o).name, name);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(name);
        }
    }
}
