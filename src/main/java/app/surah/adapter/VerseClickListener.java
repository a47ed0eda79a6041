/*
 * Handles clicks on a SurahAdapter verse row and its share icon. The constructor that runs fixes
 * kind, so argument order alone chooses the action. Kind 0, from (row, adapter), shares the
 * verse's Arabic text as plain text through a system chooser. Kind 1, from (adapter, row), opens
 * the verse's surah at that verse.
 */
package app.surah.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import app.model.SurahRow;
import app.navigation.SurahLauncher;

public final class VerseClickListener implements View.OnClickListener {
    public final int kind;
    public final SurahAdapter adapter;
    public final SurahRow verse;

    public VerseClickListener(SurahAdapter adapter, SurahRow verse) {
        this.kind = 1;
        this.adapter = adapter;
        this.verse = verse;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.verse, "$it");
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", this.verse.arabic);
                intent.setType("text/plain");
                // A null title leaves the chooser heading to the system default.
                Intent chooser = Intent.createChooser(intent, null);
                this.adapter.context.startActivity(chooser);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                Intrinsics.checkNotNullParameter(this.verse, "$it");
                // The surah number minus one is passed as the index, as in PositionClickListener:
                // surah 2 verse 255 opens index 1 at verse 255.
                int surahIndex = this.verse.surah - 1;
                Integer verseNumber = this.verse.verse;
                SurahLauncher.open(this.adapter.context, surahIndex, verseNumber);
                return;
        }
    }

    public VerseClickListener(SurahRow verse, SurahAdapter adapter) {
        this.kind = 0;
        this.verse = verse;
        this.adapter = adapter;
    }
}
