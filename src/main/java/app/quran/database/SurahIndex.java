/*
 * Parses the surah metadata from a JSON asset the first time any instance is built, and keeps it
 * in a static unmodifiable list; later instances skip the read. The revelation type is normalised
 * before it is stored.
 */
package app.quran.database;

import android.content.Context;

import app.quran.model.SurahInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The 114 surahs, read once from the chapter index in the assets and shared by every instance.
 */
public final class SurahIndex {
    private static List<SurahInfo> surahs;

    public SurahIndex(Context context) {
        // The class lock makes concurrent first constructions parse the asset only once.
        synchronized (SurahIndex.class) {
            if (surahs == null) {
                surahs = load(context);
            }
        }
    }

    private static List<SurahInfo> load(Context context) {
        ArrayList<SurahInfo> list = new ArrayList<>();
        try {
            JSONArray chapters = new JSONArray(QuranDatabase.readAsset(context, "quran/index.json"));
            for (int i = 0; i < chapters.length(); i++) {
                JSONObject chapter = chapters.getJSONObject(i);
                String type = chapter.getString("type");
                // Only the exact lowercase "meccan" maps to "Meccan"; any other value becomes
                // "Medinan".
                list.add(new SurahInfo(chapter.getInt("id"), chapter.getString("transliteration"), chapter.getString("translation"), type.equals("meccan") ? "Meccan" : "Medinan", chapter.getInt("total_verses")));
            }
        } catch (JSONException e) {
            throw new IllegalStateException("Malformed chapter index", e);
        }
        // Callers cannot add or remove entries through the returned list.
        return Collections.unmodifiableList(list);
    }

    // 0-based: element 0 is surah 1.
    public List<SurahInfo> allSurahs() {
        return surahs;
    }

    // 1-based; null for a number outside 1 to 114.
    public SurahInfo getSurah(int number) {
        // The upper bound is the loaded list size, not a constant. Example: 0 returns null, and 1
        // returns element 0.
        return number >= 1 && number <= surahs.size() ? surahs.get(number - 1) : null;
    }
}
