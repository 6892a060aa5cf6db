/*
 * Reads and writes rows of the socials table through a DatabaseHelper, turning each row into a
 * Social by column position. Each method opens the database file itself and closes it in a finally
 * block, so calls share no open connection. openDatabase opens the existing file by path, so the
 * file must already be in place (prepareDatabase copies it from assets); otherwise the open throws
 * and the catch applies. Reads return whatever rows were collected before an SQLException, so the
 * list may be empty. Writes report success as a boolean, and the two batch updates run inside one
 * transaction each.
 */
package com.solrira.unitedsocial.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteStatement;

import com.solrira.unitedsocial.managers.DatabaseHelper;
import com.solrira.unitedsocial.models.Social;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class SocialDao {

    /**
     * One helper per DAO; each openDatabase call replaces its public database field, which the
     * batch updates use directly.
     */
    private DatabaseHelper dbHelper;

    public SocialDao(Context context) {
        dbHelper = new DatabaseHelper(context);
    }

    public ArrayList<Social> getSocials() {

        ArrayList<Social> items = new ArrayList<Social>();

        // The square brackets quote the column name because ORDER is an SQL keyword.
        String query = "Select * from socials order by [order]";

        try {
            dbHelper.openDatabase();

            Cursor cursor = dbHelper.query(query, null);
            // On an empty result, moveToFirst leaves the cursor after the last row, so isAfterLast
            // is already true and an empty list is returned.
            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {

                Social item = new Social();
                // Columns are read by index 0 to 6, so this depends on the table's column order
                // matching these setters; the same mapping is repeated in both active-row queries.
                item.setId(cursor.getInt(0));
                item.setName(cursor.getString(1));
                item.setUrl(cursor.getString(2));
                item.setActive(cursor.getInt(3));
                item.setOrder(cursor.getInt(4));
                item.setIcon(cursor.getString(5));
                item.setIsDefault(cursor.getInt(6));

                items.add(item);
                cursor.moveToNext();
            }

            cursor.close();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            // Runs on success and failure alike, closing the database field and the helper.
            dbHelper.close();
        }

        return items;
    }

    /**
     * Clears the flag on every row, then sets it on the given id, so at most one row ends up
     * default. If no row has that id, every row ends with 0 and true is still returned; false
     * comes only from an SQLException.
     */
    public boolean setDefaultSocial(int id) {
        boolean isSuccess = true;

        try {
            dbHelper.openDatabase();
            dbHelper.execute("update socials set is_default = 0", new String[]{});
            dbHelper.execute("update socials set is_default = 1 where _id = ?", new String[]{id + ""});
        } catch (SQLException e) {
            isSuccess = false;
            e.printStackTrace();
        } finally {
            dbHelper.close();
        }
        return isSuccess;
    }

    /**
     * The map keys only drive iteration; the row updated is chosen by each item's getId(). Returns
     * true only after every entry was written and the transaction was marked successful.
     */
    public boolean updateActiveStates(HashMap<Integer, Social> items) {
        boolean status = false;
        try {

            dbHelper.openDatabase();

            Iterator<Integer> it = items.keySet().iterator();
            // Once this transaction is begun, an exception before setTransactionSuccessful makes
            // endTransaction roll back every update in the batch.
            dbHelper.database.beginTransaction();

            Social item;
            SQLiteStatement statement;
            // Compiled once and rebound for each entry rather than parsed per row.
            statement = dbHelper.database.compileStatement("update socials set active = ? where _id = ?");
            while (it.hasNext()) {

                int key = it.next();
                item = items.get(key);

                // isActive() true is written as "1" and false as "0".
                statement.bindString(1, "" + (item.isActive() ? 1 : 0));
                statement.bindString(2, "" + item.getId());
                statement.execute();
            }
            statement.close();
            dbHelper.database.setTransactionSuccessful();
            status = true;
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            dbHelper.database.endTransaction();
            dbHelper.close();
        }
        return status;
    }

    // get all active socials which are sorted by "is_default" and "order"
    public ArrayList<Social> getActiveSocialsByDefault() {
        ArrayList<Social> items = new ArrayList<Social>();
        // is_default desc puts the default row first, then by order: A (order 1, default 0) and B
        // (order 2, default 1) come back as B, A.
        String query = "Select * from socials where active = 1 order by is_default desc, [order]";
        try {
            dbHelper.openDatabase();
            Cursor cursor = dbHelper.query(query, null);
            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {

                Social item = new Social();
                item.setId(cursor.getInt(0));
                item.setName(cursor.getString(1));
                item.setUrl(cursor.getString(2));
                item.setActive(cursor.getInt(3));
                item.setOrder(cursor.getInt(4));
                item.setIcon(cursor.getString(5));
                item.setIsDefault(cursor.getInt(6));

                items.add(item);
                cursor.moveToNext();
            }

            cursor.close();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            dbHelper.close();
        }

        return items;
    }

    /**
     * Unlike updateActiveStates, the map key is written as the new order value, so the map is
     * position to item: {0: id 7, 1: id 3} sets id 7 to order 0 and id 3 to order 1. HashMap
     * iteration order does not matter because each row gets its own value.
     */
    public boolean updateOrder(HashMap<Integer, Social> items) {
        boolean status = false;
        try {

            dbHelper.openDatabase();
            Iterator<Integer> it = items.keySet().iterator();
            dbHelper.database.beginTransaction();
            Social item;

            SQLiteStatement statement;
            statement = dbHelper.database.compileStatement("update socials set [order] = ? where _id = ?");
            while (it.hasNext()) {

                int key = it.next();
                item = items.get(key);

                statement.bindString(1, "" + key);
                statement.bindString(2, "" + item.getId());
                statement.execute();
            }
            statement.close();
            dbHelper.database.setTransactionSuccessful();
            status = true;
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            dbHelper.database.endTransaction();
            dbHelper.close();
        }
        return status;
    }

    public ArrayList<Social> getActiveSocials() {
        ArrayList<Social> items = new ArrayList<Social>();

        // Same mapping as getSocials, restricted to rows with active = 1.
        String query = "Select * from socials where active = 1 order by [order]";

        try {
            dbHelper.openDatabase();

            Cursor cursor = dbHelper.query(query, null);
            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {

                Social item = new Social();
                item.setId(cursor.getInt(0));
                item.setName(cursor.getString(1));
                item.setUrl(cursor.getString(2));
                item.setActive(cursor.getInt(3));
                item.setOrder(cursor.getInt(4));
                item.setIcon(cursor.getString(5));
                item.setIsDefault(cursor.getInt(6));

                items.add(item);
                cursor.moveToNext();
            }

            cursor.close();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            dbHelper.close();
        }

        return items;
    }

}
