/*
 * onCreate fills a SQLite table by parsing one JSON asset per surah, numbering verses across the
 * whole book and storing a second copy of the Arabic with the marks stripped. Reads and writes
 * both go through getWritableDatabase, which hands every helper instance the one static handle,
 * including the helper each adapter makes. Queries map cursor columns by position into Verse, so
 * the column order of the CREATE statement and the Verse constructor must stay in step.
 */
package app.quran.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import app.quran.model.Verse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Table Quran, built on first open from the French chapters in the assets: id (1 to 6236 across
 * the book), surah, verse, arabic, arabicSimple, transliteration, translation and bookMark ("T" or
 * "F"), in that order. Every instance shares one connection, so that opening it first from several
 * threads builds the table once.
 */
public final class QuranDatabase extends SQLiteOpenHelper {
    private static final String NAME = "quran.db";
    // Quranic annotation marks: Arabic signs, harakat, the superscript alef and the small high
    // marks. The simple text is the Uthmani text without them.
    private static final String ANNOTATION_MARKS = "[\\u0610-\\u061A\\u064B-\\u065F\\u0670\\u06D6-\\u06ED]";
    /**
     * Reused by every instance; it is replaced only when it is missing, closed or at another path.
     */
    private static SQLiteDatabase shared;
    public final Context context;

    public QuranDatabase(Context context, int flags) {
        super(context, NAME, null, 1);
        this.context = context;
    }

    /**
     * Reads the whole asset into memory in 16 KiB chunks and decodes it as UTF-8 only after the
     * last chunk, so a multi-byte character split across two chunks still decodes correctly. An
     * IOException becomes an unchecked IllegalStateException.
     */
    public static String readAsset(Context context, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[16384];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read asset " + path, e);
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper calls onCreate inside a transaction, so all the inserts below commit
        // together or not at all.
        db.execSQL("CREATE TABLE Quran (id INTEGER PRIMARY KEY, surah INTEGER, verse INTEGER, arabic TEXT, arabicSimple TEXT, transliteration TEXT, translation TEXT, bookMark TEXT)");
        // One compiled statement is rebound for each row instead of building SQL strings, so text
        // with quotes needs no escaping.
        SQLiteStatement insert = db.compileStatement("INSERT INTO Quran VALUES (?, ?, ?, ?, ?, ?, ?, ?)");
        // id counts across all surahs: if surah 1 has seven verses, verse 1 of surah 2 gets id 8.
        int id = 0;
        try {
            for (int surah = 1; surah <= 114; surah++) {
                JSONArray verses = new JSONObject(readAsset(context, "quran/" + surah + ".json")).getJSONArray("verses");
                for (int i = 0; i < verses.length(); i++) {
                    JSONObject verse = verses.getJSONObject(i);
                    String arabic = verse.getString("text");
                    // Pre-incrementing makes the first id 1, which matches the first start id in
                    // QuranData.
                    insert.bindLong(1, ++id);
                    insert.bindLong(2, surah);
                    // The verse number comes from the JSON id field, not from the loop index.
                    insert.bindLong(3, verse.getInt("id"));
                    insert.bindString(4, arabic);
                    // Removes every character in ANNOTATION_MARKS, leaving the text used for the
                    // simple script.
                    insert.bindString(5, arabic.replaceAll(ANNOTATION_MARKS, ""));
                    insert.bindString(6, verse.getString("transliteration"));
                    insert.bindString(7, verse.getString("translation"));
                    // Every verse starts unbookmarked.
                    insert.bindString(8, "F");
                    insert.executeInsert();
                }
            }
        } catch (JSONException e) {
            // The exception leaves onCreate before the helper's transaction is marked successful,
            // so a malformed chapter rolls back the whole table.
            throw new IllegalStateException("Malformed chapter data", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Read requests also get the shared writable handle, so reads and writes always use one
     * connection.
     */
    @Override
    public SQLiteDatabase getReadableDatabase() {
        return getWritableDatabase();
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        // The class lock makes the check and the reopen atomic across threads and across
        // instances.
        synchronized (QuranDatabase.class) {
            String path = context.getDatabasePath(NAME).getPath();
            // Reopens when there is no handle, when it was closed, or when its path differs from
            // this context's database path.
            if (shared == null || !shared.isOpen() || !path.equals(shared.getPath())) {
                shared = super.getWritableDatabase();
            }
            return shared;
        }
    }

    // The ids from start to end, both included.
    public ArrayList<Verse> versesInRange(int start, int end) {
        // Passing a JuzRange's startIndex and endIndex returns exactly that juz in id order, for
        // example ids 1 to 148 for juz 1.
        return query("SELECT * FROM Quran WHERE id BETWEEN ? AND ? ORDER BY id", String.valueOf(start), String.valueOf(end));
    }

    /**
     * Returns null when no row has that id.
     */
    public Verse getVerse(int id) {
        ArrayList<Verse> verses = query("SELECT * FROM Quran WHERE id = ?", String.valueOf(id));
        return verses.isEmpty() ? null : verses.get(0);
    }

    /**
     * Updates the row by verse.id only. The Verse passed in keeps its old bookmark value, so
     * callers must read the row again to see the change.
     */
    public void setBookmark(Verse verse, String flag) {
        ContentValues values = new ContentValues();
        values.put("bookMark", flag);
        getWritableDatabase().update("Quran", values, "id = ?", new String[]{String.valueOf(verse.id)});
    }

    /**
     * Column indexes 0 to 7 follow the table's declared order and go straight into the Verse
     * constructor. An empty result gives an empty list.
     */
    private ArrayList<Verse> query(String sql, String... args) {
        ArrayList<Verse> verses = new ArrayList<>();
        // The arguments are bound as strings, and SQLite's INTEGER affinity on id makes them
        // compare as numbers.
        Cursor cursor = getReadableDatabase().rawQuery(sql, args);
        while (cursor.moveToNext()) {
            verses.add(new Verse(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2), cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7)));
        }
        cursor.close();
        return verses;
    }
}
