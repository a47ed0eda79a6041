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

/**
 * Loads one surah's verses and header text, builds headerAdapter on the background job, then posts
 * a UI update.
 */
public final class SurahHeaderLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SurahHeaderFragment fragment;

    public SurahHeaderLoader(SurahHeaderFragment surahHeaderFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = surahHeaderFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SurahHeaderLoader(this.fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SurahHeaderLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SurahHeaderFragment surahHeaderFragment = this.fragment;
        // The context is taken before the query: the fragment can leave its activity while the
        // verses load, and requireContext() then throws.
        Context H = surahHeaderFragment.requireContext();
        // A placeholder Verse of zeros is added ahead of the surah's verses, so the real verses
        // follow it.
        surahHeaderFragment.verses.add(new Verse(0, 0, 0, "", "", "", "", ""));
        ArrayList arrayList = surahHeaderFragment.verses;
        // surahIndex is 0-based here: 0 queries surah 1.
        Cursor rawQuery = new QuranDatabase(H, 0).getReadableDatabase().rawQuery("SELECT  * FROM Quran WHERE surah == " + (surahHeaderFragment.surahIndex + 1), null);
        ArrayList arrayList2 = new ArrayList();
        boolean moveToFirst = rawQuery.moveToFirst();
        while (moveToFirst) {
            int i = rawQuery.getInt(0);
            int i3 = rawQuery.getInt(1);
            int i4 = rawQuery.getInt(2);
            String string = rawQuery.getString(3);
            String string2 = rawQuery.getString(4);
            String string3 = rawQuery.getString(5);
            String string4 = rawQuery.getString(6);
            String string5 = rawQuery.getString(7);
            arrayList2.add(new Verse(i, i3, i4, string, string2, string3, string4, string5));
            moveToFirst = rawQuery.moveToNext();
        }
        rawQuery.close();
        arrayList.addAll(arrayList2);
        // allSurahs and SurahNames are indexed with surahIndex as is, matching the +1 used in the
        // query.
        Object obj2 = new SurahIndex(H).allSurahs().get(surahHeaderFragment.surahIndex);
        SurahInfo surahInfo = (SurahInfo) obj2;
        StringBuilder sb = new StringBuilder();
        // Only an exact "Meccan" picks the Meccan string. Any other value, null included, shows
        // the Medinan one.
        sb.append(Objects.equals(surahInfo.revelationType, "Meccan") ? H.getString(R.string.meccan) : H.getString(R.string.medinan));
        sb.append("   |   ");
        // The count is formatted for the LANGUAGE preference, or "en" when unset; for example, 7
        // verses with "en" gives "7".
        sb.append(NumberFormat.getInstance(new Locale(PreferenceManager.getDefaultSharedPreferences(H).getString("LANGUAGE", "en"))).format(new Integer(surahInfo.verseCount)));
        sb.append("  ");
        sb.append(H.getString(R.string.arabic_verses));
        String sb2 = sb.toString();
        Object obj3 = SurahNames.names().get(surahHeaderFragment.surahIndex);
        // The adapter receives the verses list itself, with the placeholder first.
        surahHeaderFragment.headerAdapter = new SurahHeaderAdapter(H, surahInfo.englishName, (String) obj3, sb2, arrayList);
        Activity h = surahHeaderFragment.getActivity();
        if (h != null) {
            h.runOnUiThread(new ViewUpdateTask(surahHeaderFragment, 7));
        }
        return Unit.INSTANCE;
    }
}
