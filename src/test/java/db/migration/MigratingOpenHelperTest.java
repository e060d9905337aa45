/*
 * Tests MigratingOpenHelper's upgrade of a version 1 database built by hand with raw SQL, and
 * DaoSessionHolder.update on rows that do not exist. open creates the helper, keeps it for
 * tearDown to close and wraps its writable database in a GreenDAO session; opening is what runs
 * the upgrade. Each test uses its own database file name.
 */
package db.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.runner.stand.mvvm.model.bean.dto.DaoMaster;
import com.runner.stand.mvvm.model.bean.dto.DaoSession;
import com.runner.stand.mvvm.model.bean.dto.DtoComic;
import com.runner.stand.mvvm.model.bean.dto.DtoComicDao;

import org.greenrobot.greendao.DaoException;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A plain Application keeps the app's own application class from running its startup code in these
 * tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MigratingOpenHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private MigratingOpenHelper helper;

    @After
    public void tearDown() {
        if (helper != null) {
            helper.close();
        }
    }

    private DaoSession open(String name) {
        helper = new MigratingOpenHelper(context, name);
        // getWritableDb opens the file and runs any upgrade before the session is built on it.
        return new DaoMaster(helper.getWritableDb()).newSession();
    }

    @Test
    public void upgradeKeepsRowsAndFillsNewNotNullColumnFromDefault() {
        String name = "old.db";
        try (SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(name), null)) {
            // The old tables lack READ_COUNT; version 1 is below the helper's version, which makes
            // it upgrade on open.
            old.execSQL("CREATE TABLE \"DTO_COMIC\" (\"ID\" TEXT PRIMARY KEY NOT NULL ,\"TITLE\" TEXT)");
            old.execSQL("CREATE TABLE \"DTO_COMIC_HISTORY\" (\"ID\" TEXT PRIMARY KEY NOT NULL ,\"CHAPTER_ID\" TEXT)");
            old.execSQL("INSERT INTO DTO_COMIC (ID, TITLE) VALUES ('c1', 'First')");
            old.execSQL("INSERT INTO DTO_COMIC_HISTORY (ID, CHAPTER_ID) VALUES ('c1', 'ch7')");
            old.setVersion(1);
        }

        DaoSession session = open(name);

        DtoComic comic = session.getDtoComicDao().load("c1");
        assertEquals("First", comic.getTitle());
        // The existing row gets 0 in the new NOT NULL READ_COUNT column, and typeof checks it is
        // stored as an integer, not text.
        assertEquals(0, comic.getReadCount());
        try (Cursor c = helper.getReadableDatabase().rawQuery("SELECT typeof(READ_COUNT) FROM DTO_COMIC", null)) {
            c.moveToFirst();
            assertEquals("integer", c.getString(0));
        }
        assertEquals("ch7", session.getDtoComicHistoryDao().load("c1").getChapterId());
        assertEquals(2, helper.getReadableDatabase().getVersion());
    }

    @Test
    public void holderUpdateOfMissingRowDoesNotThrow() {
        DtoComicDao dao = open("fresh.db").getDtoComicDao();

        // Updating a row that was never inserted neither throws nor inserts it.
        DaoSessionHolder.instance.update(dao, new DtoComic("missing", "t", 1));
        assertEquals(0, dao.count());

        // A null key makes plain dao.update throw DaoException, while the holder's update returns
        // without throwing and still writes nothing.
        DtoComic unsaved = new DtoComic(null, "t", 1);
        assertThrows(DaoException.class, () -> dao.update(unsaved));
        DaoSessionHolder.instance.update(dao, unsaved);
        assertEquals(0, dao.count());
    }
}
