/*
 * Serves the two taps on a verse row bound by VerseAdapter. One shares the verse as plain text
 * through the system chooser, and the other opens it in its surah through SurahLauncher. The
 * static share method builds its text from the surah name found in SurahIndex and from the same
 * APPLICATION preferences the adapter reads to display the verse, so the shared text matches what
 * is on screen.
 */
package app.surah.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.quran.database.SurahIndex;
import app.quran.model.SurahInfo;
import app.quran.model.Verse;
import app.navigation.SurahLauncher;

import kotlin.jvm.internal.Intrinsics;

public final class SurahClickListener implements View.OnClickListener {
   // 0: shares the verse as text, otherwise opens the verse in its surah
   public final int action;
   public final VerseAdapter adapter;
   public final Verse verse;

   public SurahClickListener(VerseAdapter adapter, Verse verse, int action) {
      this.action = action;
      this.adapter = adapter;
      this.verse = verse;
   }

   @Override
   public final void onClick(View view) {
      Verse verse = this.verse;
      VerseAdapter adapter = this.adapter;
      switch (this.action) {
         case 0: {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(verse, "$it");
            share(adapter.context, verse);
            return;
         }
         default: {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(verse, "$it");
            // surah counts from 1 and open takes a 0-based index, so surah 1 is passed as 0.
            int surahIndex = verse.surah - 1;
            Integer verseNumber = verse.ayah;
            SurahLauncher.open(adapter.context, surahIndex, verseNumber);
            return;
         }
      }
   }

   /**
    * Builds "Surah: <name>, Ayat: <ayah>", a blank line, the Arabic text, a blank line, then
    * "Meaning :  " and the translation; ayah 5 gives a header ending ", Ayat: 5". Throws
    * NullPointerException if SurahIndex has no entry for verse.surah.
    */
   public static void share(Context context, Verse verse) {
      StringBuilder builder = new StringBuilder("Surah: ");
      SurahInfo surah = new SurahIndex(context).getSurah(verse.surah);
      Intrinsics.checkNotNull(surah);
      String header = builder.append(surah.name).append(", Ayat: ").append(verse.ayah).append("\n\n").toString();
      String arabic;
      // ARABIC_TYPE defaults to true, which picks the Uthmani text; false picks the simple text.
      if (context.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).getBoolean("ARABIC_TYPE", true)) {
         arabic = verse.arabicUthmani;
      } else {
         arabic = verse.arabicSimple;
      }

      String withArabic = new StringBuilder().append(header).append(arabic).toString();
      String meaning;
      // Only TRANSLATION value 3, which is also the default, includes the translation; any other
      // value leaves nothing after the Meaning label.
      if (context.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).getInt("TRANSLATION", 3) == 3) {
         meaning = verse.translation;
      } else {
         meaning = "";
      }

      String text = new StringBuilder().append(withArabic).append("\n\nMeaning :  ").append(meaning).toString();
      Intent intent = new Intent();
      intent.setAction("android.intent.action.SEND");
      intent.putExtra("android.intent.extra.TEXT", text);
      intent.setType("text/plain");
      // Wrapping in a chooser lets the user pick the receiving app for each share.
      context.startActivity(Intent.createChooser(intent, null));
   }
}
