/*
 * Background body for SurahHeaderFragment. It reads every verse of one surah, builds the header
 * texts and a SurahHeaderAdapter over the fragment's verses list, and posts a ViewUpdateTask to
 * the UI thread. The list gets a blank placeholder first and the queried verses after it, so real
 * verses start at index 1. Unlike the reader loaders, this one changes both the list and the
 * adapter field on the background thread.
 */
package app.quran.reader;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.preference.PreferenceManager;

import com.belvifen.coran.quranfrench.R;
import app.quran.database.QuranDatabase;
import app.quran.database.SurahIndex;
import app.quran.model.SurahInfo;
import app.quran.model.Verse;
import app.quran.ui.ViewUpdateTask;
import app.quran.util.SurahNames;
import app.surah.adapter.SurahHeaderAdapter;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public final class SurahHeaderLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SurahHeaderFragment fragment;

    public SurahHeaderLoader(SurahHeaderFragment surahHeaderFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = surahHeaderFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SurahHeaderLoader(this.fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((SurahHeaderLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SurahHeaderFragment surahHeaderFragment = this.fragment;
        // The context is taken before the query: the fragment can leave its activity while the
        // verses load, and requireContext() then throws.
        Context context = surahHeaderFragment.requireContext();
        // A placeholder with zero ids and empty strings, appended on each run before the query.
        surahHeaderFragment.verses.add(new Verse(0, 0, 0, "", "", "", "", ""));
        ArrayList verses = surahHeaderFragment.verses;
        // surahIndex is 0-based here: 0 queries surah 1.
        Cursor cursor = new QuranDatabase(context, 0).getReadableDatabase().rawQuery("SELECT  * FROM Quran WHERE surah == " + (surahHeaderFragment.surahIndex + 1), null);
        ArrayList loaded = new ArrayList();
        boolean hasRow = cursor.moveToFirst();
        while (hasRow) {
            // Columns are read by position in table order: id, surah, ayah, Uthmani text, simple
            // text, transliteration, translation, bookmark flag.
            int id = cursor.getInt(0);
            int surah = cursor.getInt(1);
            int verse = cursor.getInt(2);
            String arabic = cursor.getString(3);
            String arabicSimple = cursor.getString(4);
            String transliteration = cursor.getString(5);
            String translation = cursor.getString(6);
            String bookmark = cursor.getString(7);
            loaded.add(new Verse(id, surah, verse, arabic, arabicSimple, transliteration, translation, bookmark));
            hasRow = cursor.moveToNext();
        }
        cursor.close();
        // Rows go in with one addAll after the cursor is closed; with no rows, only the
        // placeholder is in the list.
        verses.addAll(loaded);
        // allSurahs and SurahNames are indexed with surahIndex as is, matching the +1 used in the
        // query.
        SurahInfo surahInfo = new SurahIndex(context).allSurahs().get(surahHeaderFragment.surahIndex);
        StringBuilder sb = new StringBuilder();
        // Only the exact value Meccan picks the meccan string; any other value, null included,
        // gives the medinan one.
        sb.append(Objects.equals(surahInfo.revelationType, "Meccan") ? context.getString(R.string.meccan) : context.getString(R.string.medinan));
        sb.append("   |   ");
        // The count is formatted for the locale named by the LANGUAGE preference, or en when that
        // is unset, so digits and grouping follow the chosen language.
        sb.append(NumberFormat.getInstance(new Locale(PreferenceManager.getDefaultSharedPreferences(context).getString("LANGUAGE", "en"))).format(new Integer(surahInfo.verseCount)));
        // Example: a Meccan surah of 7 verses yields the meccan string, then "   |   ", then 7,
        // two spaces, and the arabic_verses string.
        sb.append("  ");
        sb.append(context.getString(R.string.arabic_verses));
        String subtitle = sb.toString();
        String name = SurahNames.names().get(surahHeaderFragment.surahIndex);
        // The adapter is built here and handed to the view by the posted task; it shares the
        // verses list with the fragment.
        surahHeaderFragment.headerAdapter = new SurahHeaderAdapter(context, surahInfo.englishName, name, subtitle, verses);
        Activity activity = surahHeaderFragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new ViewUpdateTask(surahHeaderFragment, 7));
        }
        return Unit.INSTANCE;
    }
}
