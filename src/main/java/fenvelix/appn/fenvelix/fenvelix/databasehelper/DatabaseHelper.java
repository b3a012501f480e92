/*
 * Keeps text values in two local SQLite tables: a single-column table for country details and an
 * auto-numbered table for saved searches. Writers insert one string per call. getCountrydetails
 * returns the first country row, or "" if none, and getSearchdetails returns every search row.
 * Trimming the search table depends on its ids growing with each insert. Table and column names
 * all come from Table_fields, so the two classes must stay in step.
 */
package fenvelix.appn.fenvelix.fenvelix.databasehelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Owns the local SQLite file FenvelixDB and the two tables named in Table_fields. Each method opens
 * its own connection.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * The file name opened on disk; a different name opens a separate, empty database.
     */
    public static final String DATABSE_NAME = "FenvelixDB";

    public DatabaseHelper(Context context) {
        // Version 1: onCreate runs only when the file does not yet exist, and onUpgrade runs only
        // if this number is raised.
        super(context, DATABSE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        try {

            // No key or uniqueness, so each addCountryData call adds another row rather than
            // replacing the old one.
            db.execSQL("CREATE TABLE " + Table_fields.Country_detailstable.table_name + " ( " + Table_fields.Country_detailstable.fielddata + " TEXT )");
            // AUTOINCREMENT gives ids that only grow, which dleteAbovetenItemsFromdb relies on to
            // find the newest rows.
            db.execSQL("CREATE TABLE " + Table_fields.Table_search_detailstable.table_name + "(" + Table_fields.Table_search_detailstable.table_id + " INTEGER PRIMARY KEY AUTOINCREMENT," + Table_fields.Table_search_detailstable.fielddata + " TEXT)");

        } catch (Exception e) {
            // The exception is logged and swallowed, so a failed create leaves tables missing and
            // later queries on them throw.
            Log.e("DBTAG", e.toString());
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * The name is concatenated straight into the SQL, so it must be an exact table name such as a
     * Table_fields value. Rows are removed but the table stays.
     */
    public void deleteAlldata(String TAblename) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.execSQL("delete from " + TAblename);
        sqLiteDatabase.close();
    }

    //Country details
    public void addCountryData(String data) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        try {

            ContentValues contentValues = new ContentValues();
            contentValues.put(Table_fields.Country_detailstable.fielddata, data);

            sqLiteDatabase.insert(Table_fields.Country_detailstable.table_name, null, contentValues);
        } catch (Exception e) {
            Log.e("Delete tag", e.toString());
        } finally {
            sqLiteDatabase.close();
        }
    }

    /**
     * Reads only the first row the cursor returns; other rows added by repeated inserts are
     * ignored.
     */
    public String getCountrydetails() {

        String sql_select = "SELECT * FROM " + Table_fields.Country_detailstable.table_name;
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(sql_select, null);
        // moveToFirst is false on an empty table, so the method falls through to close the cursor
        // and return "".
        if (cursor != null && cursor.moveToFirst()) {

            String jsondata = cursor.getString(cursor.getColumnIndex(Table_fields.Country_detailstable.fielddata));
            cursor.close();
            return jsondata;
        }
        if (cursor != null) {
            cursor.close();
        }
        return "";
    }

    //Search details
    public void addSearchData(String data) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        try {

            ContentValues contentValues = new ContentValues();
            contentValues.put(Table_fields.Table_search_detailstable.fielddata, data);

            sqLiteDatabase.insert(Table_fields.Table_search_detailstable.table_name, null, contentValues);
        } catch (Exception e) {
            Log.e("Delete tag", e.toString());
        } finally {
            sqLiteDatabase.close();
        }
    }

    /**
     * Collects the text of every row; an empty table yields an empty list, never null.
     */
    public List<String> getSearchdetails() {
        List<String> jsonlist = new ArrayList<>();
        String sql_select = "SELECT * FROM " + Table_fields.Table_search_detailstable.table_name;
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(sql_select, null);
        jsonlist.clear();
        if (cursor != null && cursor.moveToFirst()) {
            do {

                String jsondata = cursor.getString(cursor.getColumnIndex(Table_fields.Table_search_detailstable.fielddata));
                jsonlist.add(jsondata);
            } while (cursor.moveToNext());

        }
        if (cursor != null) {
            cursor.close();
        }
        return jsonlist;

    }

    /**
     * Keeps the 11 rows with the largest ids and deletes the rest, e.g. ids 1 to 15 lose 1 to 4
     * and keep 5 to 15. With 11 or fewer rows nothing is deleted.
     */
    public void dleteAbovetenItemsFromdb() {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();

        sqLiteDatabase.execSQL("delete from " + Table_fields.Table_search_detailstable.table_name + " where " + Table_fields.Table_search_detailstable.table_id + " not in (select " + Table_fields.Table_search_detailstable.table_id + " from " + Table_fields.Table_search_detailstable.table_name + " order by " + Table_fields.Table_search_detailstable.table_id + " desc limit 11)");
        sqLiteDatabase.close();
    }

}
