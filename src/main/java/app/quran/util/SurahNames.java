/*
 * Supplies the Arabic surah names as one fixed, unmodifiable list and builds contexts whose
 * resources follow a given locale. withLocale works on a copy of the base configuration, so the
 * base context's resources keep their own locale.
 */
package app.quran.util;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The Arabic names of the 114 surahs, and a context whose resources follow a chosen locale.
 */
public final class SurahNames {
    /**
     * The 114 entries run in surah order, so index i names surah i + 1 and element 113 is the last
     * surah.
     */
    private static final List<String> NAMES = Collections.unmodifiableList(Arrays.asList(
            "الفاتحة", "البقرة", "آل عمران", "النساء", "المائدة", "الأنعام",
            "الأعراف", "الأنفال", "التوبة", "يونس", "هود", "يوسف",
            "الرعد", "ابراهيم", "الحجر", "النحل", "الإسراء", "الكهف",
            "مريم", "طه", "الأنبياء", "الحج", "المؤمنون", "النور",
            "الفرقان", "الشعراء", "النمل", "القصص", "العنكبوت", "الروم",
            "لقمان", "السجدة", "الأحزاب", "سبإ", "فاطر", "يس",
            "الصافات", "ص", "الزمر", "غافر", "فصلت", "الشورى",
            "الزخرف", "الدخان", "الجاثية", "الأحقاف", "محمد", "الفتح",
            "الحجرات", "ق", "الذاريات", "الطور", "النجم", "القمر",
            "الرحمن", "الواقعة", "الحديد", "المجادلة", "الحشر", "الممتحنة",
            "الصف", "الجمعة", "المنافقون", "التغابن", "الطلاق", "التحريم",
            "الملك", "القلم", "الحاقة", "المعارج", "نوح", "الجن",
            "المزمل", "المدثر", "القيامة", "الانسان", "المرسلات", "النبإ",
            "النازعات", "عبس", "التكوير", "الإنفطار", "المطففين", "الإنشقاق",
            "البروج", "الطارق", "الأعلى", "الغاشية", "الفجر", "البلد",
            "الشمس", "الليل", "الضحى", "الشرح", "التين", "العلق",
            "القدر", "البينة", "الزلزلة", "العاديات", "القارعة", "التكاثر",
            "العصر", "الهمزة", "الفيل", "قريش", "الماعون", "الكوثر",
            "الكافرون", "النصر", "المسد", "الإخلاص", "الفلق", "الناس"));

    private SurahNames() {
    }

    // 0-based: element 0 is surah 1.
    public static List<String> names() {
        // Returns the same shared list every time; trying to change it throws
        // UnsupportedOperationException.
        return NAMES;
    }

    /**
     * Returns a new context meant for resource lookups. The base context and the running activity
     * keep their locale.
     */
    public static Context withLocale(Context base, Locale locale) {
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        // createConfigurationContext gives resources for the copied configuration, so strings and
        // formats resolve in the chosen locale.
        return base.createConfigurationContext(configuration);
    }
}
