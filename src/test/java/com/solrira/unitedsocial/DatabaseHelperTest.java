/*
 * Robolectric tests for DatabaseHelper.prepareDatabase on later starts and on version upgrades.
 * Each test starts from a prepared database, changes it with raw SQL through sql(), runs
 * prepareDatabase again and counts the rows that SocialDao reads back.
 */
package com.solrira.unitedsocial;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.solrira.unitedsocial.dao.SocialDao;
import com.solrira.unitedsocial.managers.DatabaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    private Context context;
    private SocialDao dao;

    @Before
    public void firstStart() {
        context = RuntimeEnvironment.getApplication();
        // Every test starts from a prepared database, which by the counts below holds six socials.
        new DatabaseHelper(context).prepareDatabase();
        dao = new SocialDao(context);
    }

    /**
     * Opens the database file directly, outside DatabaseHelper and SocialDao, runs one statement
     * and closes it, so tests can alter or age the stored data.
     */
    static void sql(Context context, String sql) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("unitedsocial.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        db.execSQL(sql);
        db.close();
    }

    @Test
    public void aLaterStartKeepsTheData() {
        // Six rows become five; a prepareDatabase that copied the asset again would bring back
        // six.
        sql(context, "delete from socials where _id = 7");
        new DatabaseHelper(context).prepareDatabase();
        assertEquals(5, dao.getSocials().size());
    }

    @Test
    public void upgradeFromBelow8RemovesRow2AndKeepsTheRest() {
        // Row 2 is added and row 7 removed, still six rows, and then the stored version is set
        // back to 7.
        sql(context, "insert into socials values (2, 'Old', 'https://old.example/', 1, 9, 'ic_reddit', 0)");
        sql(context, "delete from socials where _id = 7");
        sql(context, "pragma user_version = 7");
        new DatabaseHelper(context).prepareDatabase();
        // Five rows with id 1 first shows that row 2 was removed while the deletion of row 7 was
        // kept.
        assertEquals(5, dao.getSocials().size());
        assertEquals(1, dao.getSocials().get(0).getId());
    }

    @Test
    public void upgradeFrom8UpCopiesTheAssetAgain() throws Exception {
        sql(context, "delete from socials");
        // databaseVersion is raised to 9 by reflection, so the stored version 8 counts as older.
        Field version = DatabaseHelper.class.getDeclaredField("databaseVersion");
        version.setAccessible(true);
        version.setInt(null, 9);
        try {
            new DatabaseHelper(context).prepareDatabase();
        } finally {
            // Restored even if prepareDatabase throws, so later tests see 8.
            version.setInt(null, 8);
        }
        // The emptied table is full again with all six rows of the asset.
        assertEquals(6, dao.getSocials().size());
    }
}
