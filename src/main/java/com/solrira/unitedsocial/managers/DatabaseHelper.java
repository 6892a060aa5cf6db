package com.solrira.unitedsocial.managers;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The schema and data come from a prebuilt file in assets that is copied in on first run, so
 * onCreate does nothing.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private final Context context;
    private static String databasePath = "/data/data/com.solrira.unitedsocial/databases/";
    private static String databaseName = "unitedsocial.db";
    private static int databaseVersion = 8;
    public SQLiteDatabase database;
    private boolean copyAfterUpgrade;

    public DatabaseHelper(Context context) {
        super(context, DatabaseHelper.databaseName, null, DatabaseHelper.databaseVersion);
        this.context = context;
        databasePath = this.context.getDatabasePath(databaseName).getParent() + "/";
    }

    /**
     * Check if the database already exist to avoid re-copying the file each time you open the application.
     *
     * @return true if it exists, false if it doesn't
     */
    private boolean databaseExists() {

        SQLiteDatabase checkDB = null;

        try {
            String myPath = databasePath + databaseName;
            // Any failure to open read-only counts as the database being absent.
            checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);

        } catch (SQLiteException e) {
            //database does't exist yet.
        }

       if (checkDB != null) {
            checkDB.close();
        }

        return checkDB != null;
    }

    /**
     * Copies the database from the local assets-folder to the just created empty database in the
     * system folder, from where it can be accessed and handled.
     * This is done by transferring bytestream.
     */
    private void copyFromAssets() throws IOException {

        //Open your local db as the input stream
        InputStream myInput = context.getAssets().open(databaseName);

        // Path to the just created empty db
        String outFileName = databasePath + databaseName;

        //Open the empty db as the output stream
        OutputStream myOutput = new FileOutputStream(outFileName);

        //transfer bytes from the inputfile to the outputfile
        byte[] buffer = new byte[1024];
        int length;
        // Copies in 1024-byte chunks and writes only the bytes actually read.
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }

        //Close the streams
        myOutput.flush();
        myOutput.close();
        myInput.close();

    }

    public void prepareDatabase() {
        boolean dbExist = databaseExists();

        if (dbExist) {

            //If the database already exists, open it
            this.database = getWritableDatabase();
            // Going through getWritableDatabase runs onUpgrade when the stored version is below
            // databaseVersion.
            this.close();
            if (copyAfterUpgrade) {
                try {
                    context.deleteDatabase(databaseName);
                    copyFromAssets();
                } catch (IOException e) {
                    throw new Error("Error copying database");
                }
            }

        } else {

            //If the database does not exist, create an empty database and then proceed to copy it from assets-folder.
            this.getReadableDatabase();
            this.close();
            try {

                copyFromAssets();

            } catch (IOException e) {
                // A failed copy is raised as an Error rather than handled.
                throw new Error("Error copying database");
            }
        }
    }

    public void execute(String command, String[] values) {
        database.execSQL(command, values);
    }

    public Cursor query(String query, String[] values) {
        return database.rawQuery(query, values);
    }

    public void openDatabase() {

        String myPath = DatabaseHelper.databasePath + DatabaseHelper.databaseName;
        // This connection is separate from the helper's own. Each call replaces the field, and
        // close() closes it.
        this.database = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);

    }

    @Override
    public synchronized void close() {
        if (this.database != null)
            this.database.close();
        super.close();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Below version 8 only the row with _id 2 is removed and other data is kept. From 8 up,
        // any newer version replaces the whole file with the asset copy. For example, 5 to 8
        // deletes the row, while 8 to 9 recopies the file.
        if(oldVersion < 8){
            try {
                db.execSQL("DELETE FROM socials WHERE _id = 2");
            }catch (Exception ex){throw new Error(ex.getMessage());}
        }else if (newVersion > oldVersion) {
            // The file is replaced once the upgrade connection is closed (prepareDatabase).
            copyAfterUpgrade = true;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // disableWriteAheadLogging exists from API 16 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            db.disableWriteAheadLogging();
    }
}
