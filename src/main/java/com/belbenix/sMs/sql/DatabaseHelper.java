/*
 * Keeps a local SQLite database with an antivirus details table and an antivirus customer details
 * table. The first getReadableDatabase or getWritableDatabase call creates the file and runs
 * onCreate, which builds both tables from the CREATE strings. A higher DATABASE_VERSION runs
 * onUpgrade instead, which recreates the tables empty. The add methods copy one model object into
 * ContentValues keyed by the column constants, insert it as a new row and close the connection.
 * fetch returns a Cursor over every antivirus row and leaves the connection open for it.
 */
package com.belbenix.sMs.sql;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.belbenix.sMs.model.Antivirus_Customer_Details;
import com.belbenix.sMs.model.Antivirus_details;

public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Raising this number makes the next open call onUpgrade, which discards every stored row.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "ICT";
    private static final String TABLE_ANTIVIRUS_DETAILS = "antivirus_details";
    private static final String TABLE_ANTIVIRUS_CUSTOMER_DETAILS = "antivirus_customer_details";
    /**
     * These names are both the SQL column names and the ContentValues keys used by the add
     * methods. An existing database keeps its old columns until onUpgrade runs, so renaming one
     * breaks inserts there.
     */
    public static final String ANTIVIRUS_NAME = "antivirus_name";
    public static final String SERIAL_NO = "serial_no";
    public static final String COMPUTER_NAME = "computer_name";
    public static final String YEAR = "year";
    public static final String INSTALLED_DATE = "installed_date";
    public static final String REMINDER_DATE = "reminder_date";
    public static final String EXPIRY_DATE = "expiry_date";
    public static final String ADDRESS = "address";
    public static final String DATE = "date";
    public static final String CUSTOMER_NAME = "customer_name";
    public static final String EMAIL_ID = "email_id";
    public static final String CONTACT_PERSON = "contact_person";
    public static final String MOBILE_NO = "mobile_no";
    public static final String STATUS = "status";
    public static final String CALL_ID = "call_id";
    ContentValues contentValues;

    /**
     * Neither table declares a primary key or unique constraint, so inserting the same record
     * twice stores two rows, each with SQLite's implicit rowid. YEAR is the only INTEGER column,
     * and dates are stored as TEXT.
     */
    public String CREATE_ANTIVIRUS_TABLE = "CREATE TABLE " + TABLE_ANTIVIRUS_DETAILS + "("
            + ANTIVIRUS_NAME + " TEXT," + SERIAL_NO + " TEXT," + COMPUTER_NAME + " TEXT,"
            + YEAR + " INTEGER," + INSTALLED_DATE + " TEXT,"+ REMINDER_DATE + " TEXT," + EXPIRY_DATE + " TEXT)";

    public String CREATE_ANTIVIRUS_CUSTOMER_TABLE = "CREATE TABLE " + TABLE_ANTIVIRUS_CUSTOMER_DETAILS + "("
            + DATE + " TEXT," +CUSTOMER_NAME + " TEXT," + EMAIL_ID + " TEXT,"
            + ADDRESS + " TEXT," + CONTACT_PERSON + " TEXT,"+ MOBILE_NO + " TEXT,"
            + STATUS + " TEXT,"+ CALL_ID + " TEXT)";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Runs only when the database file does not exist yet.
        sqLiteDatabase.execSQL(CREATE_ANTIVIRUS_TABLE);
        sqLiteDatabase.execSQL(CREATE_ANTIVIRUS_CUSTOMER_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Dropping a table deletes all of its stored rows; both tables are then created anew.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_ANTIVIRUS_DETAILS);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_ANTIVIRUS_CUSTOMER_DETAILS);
        onCreate(sqLiteDatabase);
    }

    /**
     * Returns every column of every antivirus_details row, or an empty cursor when the table has
     * none. The database is not closed here because the cursor still reads from it, so the caller
     * must close the cursor.
     */
    public Cursor fetch() {
        // Get readable database
        SQLiteDatabase db = this.getReadableDatabase();
        // Generate the query to read from the database
        String selectQuery = " SELECT  * FROM " + TABLE_ANTIVIRUS_DETAILS;
        return db.rawQuery(selectQuery, null);
    }

    public void addAntivirusDetails(Antivirus_details antivirus_details){
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put(ANTIVIRUS_NAME,antivirus_details.antivirus_name);
        contentValues.put(SERIAL_NO, antivirus_details.serial_no);
        contentValues.put(COMPUTER_NAME,antivirus_details.computer_name);
        contentValues.put(YEAR, antivirus_details.year);
        contentValues.put(INSTALLED_DATE,antivirus_details.installed_date);
        contentValues.put(REMINDER_DATE, antivirus_details.reminder_date);
        contentValues.put(EXPIRY_DATE,antivirus_details.expiry_date);

        // insert returns the new rowid, or -1 on failure, and that result is discarded, so a
        // failed write is silent to the caller.
        db.insert(TABLE_ANTIVIRUS_DETAILS, null, contentValues);
        // Closing after each insert means the next call opens the database again.
        db.close();
    }

    /**
     * Same pattern as addAntivirusDetails, but writes one row to antivirus_customer_details.
     */
    public void addAntivirusCustomerDetails(Antivirus_Customer_Details antivirus_customer_details){
        // Each model field goes to the column of the same name, and a null field is stored as SQL
        // NULL.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put(DATE,antivirus_customer_details.date);
        contentValues.put(CUSTOMER_NAME, antivirus_customer_details.customer_name);
        contentValues.put(EMAIL_ID,antivirus_customer_details.email_id);
        contentValues.put(ADDRESS, antivirus_customer_details.address);
        contentValues.put(CONTACT_PERSON,antivirus_customer_details.contact_person);
        contentValues.put(MOBILE_NO, antivirus_customer_details.mobile_no);
        contentValues.put(STATUS,antivirus_customer_details.status);
        contentValues.put(CALL_ID,antivirus_customer_details.call_id);

        db.insert(TABLE_ANTIVIRUS_CUSTOMER_DETAILS, null, contentValues);
        db.close();
    }

}
