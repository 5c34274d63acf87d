/*
 * Replaces each Han character with the first letter of its lowercase ASCII pinyin and copies every
 * other character unchanged.
 */
package cn.velletro.util;

import android.icu.text.Transliterator;

/**
 * 汉字转拼音首字母，如 "北京" -> "bj"；其他字符原样保留。
 */
public class PinyinUtil {
    private static Transliterator toLatin;

    public static String converterToFirstSpell(String text) {
        if (toLatin == null) {
            toLatin = Transliterator.getInstance("Han-Latin/Names; Latin-ASCII; Lower");
        }
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) {
                // Each character is transliterated on its own, and charAt(0) keeps only the first
                // letter of the syllable.
                sb.append(toLatin.transliterate(String.valueOf(c)).charAt(0));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
