/*
 * Robolectric tests of the main screen: the splash hand-over, the surah, juz and bookmarks tabs,
 * and the exit, language and settings buttons. loadedList polls through Idle.until for a list
 * found by id to reach a given row count with laid-out children. watchAndRecreate replaces a tab
 * fragment's public list field with a WatchedList that records changes made off the main looper.
 * It then recreates the fragment's view so the new adapter and loader use that list. Tests that
 * expect a recreated activity keep the ActivityController, because controller.get() returns the
 * new instance after a recreate.
 */
package com.belvifen.coran.quranfrench.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.quran.database.QuranDatabase;
import app.quran.reader.BookmarksFragment;
import app.quran.reader.SurahListFragment;

import com.belvifen.coran.quranfrench.Idle;
import com.belvifen.coran.quranfrench.R;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The main screen, its tabs and its three buttons. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private static void idleFor(long millis) {
        // Advances the main looper's clock by millis and runs whatever falls due, which is how
        // delayed posts fire in these tests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static Intent nextStarted() {
        // Takes and removes the next recorded start, so successive calls see successive intents.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static RecyclerView loadedList(Activity activity, int id, int rows) {
        RecyclerView[] list = new RecyclerView[1];
        Idle.until(() -> {
            // Looks the view up again on each pass, because a tab's list may not exist until its
            // page is created.
            list[0] = activity.findViewById(id);
            return list[0] != null && list[0].getAdapter() != null
                    && list[0].getAdapter().getItemCount() == rows && list[0].getChildCount() > 0;
        });
        return list[0];
    }

    /** A list that remembers whether it was changed off the main thread, where its RecyclerView reads it. */
    private static final class WatchedList extends ArrayList<Object> {
        /**
         * Becomes true on the first clear or addAll made from any thread other than the main
         * looper's, and is never reset.
         */
        boolean changedOffMainThread;

        private void check() {
            // myLooper() is null on a thread without a looper, and that also counts as off the
            // main thread.
            changedOffMainThread |= Looper.myLooper() != Looper.getMainLooper();
        }

        @Override
        public void clear() {
            check();
            super.clear();
        }

        @Override
        public boolean addAll(Collection<?> c) {
            check();
            return super.addAll(c);
        }
    }

    /** Gives the tab's fragment a WatchedList and creates its view again, so its adapter and loader use that list. */
    private static WatchedList watchAndRecreate(QuranMainActivity main, Class<? extends Fragment> type, String field) throws Exception {
        FragmentManager manager = main.getSupportFragmentManager();
        Fragment fragment = null;
        // The last fragment of the given type wins; if there is none, fragment stays null and the
        // set below throws.
        for (Fragment f : manager.getFragments()) {
            fragment = type.isInstance(f) ? f : fragment;
        }
        WatchedList watched = new WatchedList();
        // getField finds only public fields, inherited ones included, so the named field must be
        // public.
        Field list = type.getField(field);
        list.setAccessible(true);
        list.set(fragment, watched);
        // Detach then attach recreates the view but keeps the fragment, so the new adapter and the
        // reload both pick up the watched list.
        manager.beginTransaction().detach(fragment).commitNow();
        manager.beginTransaction().attach(fragment).commitNow();
        return watched;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void splashHandsOverToMainScreenAfterOneSecond() {
        // Uptime is read before setup. Each polling pass advances the clock 100 ms, and at least
        // 1000 ms must have passed before the main screen starts.
        long start = SystemClock.uptimeMillis();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Idle.until(() -> {
            idleFor(100);
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        assertTrue(SystemClock.uptimeMillis() - start >= 1000);
        assertEquals(QuranMainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void eachTabShowsItsList() {
        QuranMainActivity main = Robolectric.buildActivity(QuranMainActivity.class).setup().get();
        RecyclerView surahs = loadedList(main, R.id.surah_recycler_view, 114);
        View first = surahs.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1", text(first, R.id.surah_number));
        assertEquals("Al-Fatihah", text(first, R.id.surah_name));
        // The surah list writes its detail as "7  verses", with two spaces and lowercase, unlike
        // the reader headers.
        assertEquals("Meccan   |   7  verses", text(first, R.id.surah_detail));

        main.binding.tabs.getTabAt(1).select();
        RecyclerView juz = loadedList(main, R.id.juz_recycler_view, 30);
        assertEquals("Juz 1 -> 148 verses", text(juz.findViewHolderForAdapterPosition(0).itemView, R.id.surah_name));

        main.binding.tabs.getTabAt(2).select();
        // With no bookmarks stored, the tab shows its empty text, so the wait is on that view
        // rather than on rows.
        Idle.until(() -> {
            View empty = main.findViewById(R.id.text_empty);
            return empty != null && empty.getVisibility() == View.VISIBLE;
        });
        assertEquals(2, main.binding.pager.getCurrentItem());
    }

    @Test
    public void tabListsChangeOnlyOnTheMainThread() throws Exception {
        QuranDatabase db = new QuranDatabase(RuntimeEnvironment.getApplication(), 0);
        // One bookmark gives the bookmarks tab one row to load through the watched list.
        db.setBookmark(db.getVerse(1), "T");
        QuranMainActivity main = Robolectric.buildActivity(QuranMainActivity.class).setup().get();
        loadedList(main, R.id.surah_recycler_view, 114);
        WatchedList surahs = watchAndRecreate(main, SurahListFragment.class, "surahs");
        loadedList(main, R.id.surah_recycler_view, 114);
        // The surah loader must fill the list only on the main thread, where the RecyclerView
        // reads it.
        assertFalse(surahs.changedOffMainThread);

        main.binding.tabs.getTabAt(2).select();
        loadedList(main, R.id.recycler_view, 1);
        WatchedList bookmarks = watchAndRecreate(main, BookmarksFragment.class, "bookmarks");
        // The reload through the watched list must still show the bookmarked verse, ayah 1.
        assertEquals("1", text(loadedList(main, R.id.recycler_view, 1).findViewHolderForAdapterPosition(0).itemView, R.id.ayah_number));
        assertFalse(bookmarks.changedOffMainThread);
    }

    @Test
    public void exitClosesTheApp() {
        QuranMainActivity main = Robolectric.buildActivity(QuranMainActivity.class).setup().get();
        main.binding.exitButton.performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void languageSheetRecreatesMainScreenInChosenLanguage() {
        ActivityController<QuranMainActivity> controller = Robolectric.buildActivity(QuranMainActivity.class).setup();
        QuranMainActivity main = controller.get();
        // The language button shows a dialog with two choices; the latest dialog is the one it
        // opened.
        main.binding.languageButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        RadioGroup group = sheet.findViewById(com.belvifen.coran.quranfrench.R.id.language_group);
        assertEquals(2, group.getChildCount());
        assertEquals("English", ((TextView) group.getChildAt(0)).getText().toString());
        assertEquals("Français", ((TextView) group.getChildAt(1)).getText().toString());

        // Choosing the second option stores "fr" under LANGUAGE in the default preferences and
        // recreates the activity, so controller.get() returns a new instance with French tab
        // titles.
        group.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("fr", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("LANGUAGE", null));
        QuranMainActivity recreated = controller.get();
        assertNotSame(main, recreated);
        assertEquals("fr", recreated.currentLanguage);
        assertEquals("Sourates", recreated.binding.tabs.getTabAt(0).getText().toString());
    }

    @Test
    public void backFromSettingsRecreatesOnlyAfterAChange() {
        ActivityController<QuranMainActivity> controller = Robolectric.buildActivity(QuranMainActivity.class).setup();
        QuranMainActivity main = controller.get();
        main.binding.settingsButton.performClick();
        Intent settings = nextStarted();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        // Delivers a result for the recorded settings intent; the first time, with no setting
        // changed, the same activity must remain.
        shadowOf(main).receiveResult(settings, Activity.RESULT_OK, new Intent());
        // 200 ms lets any recreate posted by the result run before the instances are compared.
        idleFor(200);
        assertSame(main, controller.get());

        main.binding.settingsButton.performClick();
        settings = nextStarted();
        // DARK_THEME is written to the APPLICATION preferences while settings is open, so this
        // result must recreate the activity with darkTheme true.
        main.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).edit().putBoolean("DARK_THEME", true).commit();
        shadowOf(main).receiveResult(settings, Activity.RESULT_OK, new Intent());
        idleFor(200);
        QuranMainActivity recreated = controller.get();
        assertNotSame(main, recreated);
        assertTrue(recreated.darkTheme);
    }
}
