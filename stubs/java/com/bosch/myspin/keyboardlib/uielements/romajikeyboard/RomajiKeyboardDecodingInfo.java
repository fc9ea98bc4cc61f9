// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.keyboardlib.uielements.romajikeyboard;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Turns typed romaji into kana. In PREDICT mode the candidates are the reading in hiragana and
 * katakana; CONVERT mode adds the romaji and puts the conversion chosen last time for the same
 * reading first (kept in the app's preferences).
 */
public final class RomajiKeyboardDecodingInfo {

    public enum RomajiKeyboardMode {
        PREDICT, CONVERT
    }

    private static final HashMap<String, String> TABLE = new HashMap<>();

    static {
        final String[] rows = {"", "あいうえお", "k", "かきくけこ", "g", "がぎぐげご", "s", "さしすせそ", "z", "ざじずぜぞ",
                "t", "たちつてと", "d", "だぢづでど", "n", "なにぬねの", "h", "はひふへほ", "b", "ばびぶべぼ", "p", "ぱぴぷぺぽ",
                "m", "まみむめも", "r", "らりるれろ"};
        final String vowels = "aiueo";
        for (int r = 0; r < rows.length; r += 2) {
            for (int v = 0; v < 5; v++) {
                TABLE.put(rows[r] + vowels.charAt(v), String.valueOf(rows[r + 1].charAt(v)));
            }
            if (!rows[r].isEmpty()) {
                final char iKana = rows[r + 1].charAt(1);
                TABLE.put(rows[r] + "ya", iKana + "ゃ");
                TABLE.put(rows[r] + "yu", iKana + "ゅ");
                TABLE.put(rows[r] + "yo", iKana + "ょ");
            }
        }
        final String[] extra = {"ya", "や", "yu", "ゆ", "yo", "よ", "wa", "わ", "wo", "を", "shi", "し", "chi", "ち",
                "tsu", "つ", "fu", "ふ", "ji", "じ", "sha", "しゃ", "shu", "しゅ", "sho", "しょ", "cha", "ちゃ",
                "chu", "ちゅ", "cho", "ちょ", "ja", "じゃ", "ju", "じゅ", "jo", "じょ", "n'", "ん", "-", "ー"};
        for (int i = 0; i < extra.length; i += 2) {
            TABLE.put(extra[i], extra[i + 1]);
        }
    }

    public RomajiKeyboardMode mCurrentMode = RomajiKeyboardMode.PREDICT;
    @Nullable
    private SharedPreferences learned;
    private final StringBuilder romaji = new StringBuilder();
    private final ArrayList<String> candidates = new ArrayList<>();
    @Nullable
    private String converted;

    public RomajiKeyboardDecodingInfo(@NonNull Context context) {
        learned = context.getApplicationContext().getSharedPreferences("myspin_romaji", Context.MODE_PRIVATE);
    }

    public void addCharacter(String character) {
        romaji.append(character);
        converted = null;
    }

    public void deleteBeforeCursor() {
        if (romaji.length() > 0) {
            romaji.setLength(romaji.length() - 1);
        }
        converted = null;
    }

    /**
     * @return the typed romaji as hiragana; letters that do not form a syllable yet stay latin
     */
    public String getComposingString() {
        return toHiragana(romaji.toString());
    }

    public String getConvertedComposingString() {
        return converted != null ? converted : getComposingString();
    }

    public void chooseConvertCandidate(String candidate) {
        converted = candidate;
        if (learned != null && romaji.length() > 0) {
            learned.edit().putString(getComposingString(), candidate).apply();
        }
    }

    public void predict() {
        candidates.clear();
        final String reading = getComposingString();
        addCandidate(reading);
        addCandidate(toKatakana(reading));
    }

    public void convert() {
        candidates.clear();
        final String reading = getComposingString();
        if (learned != null) {
            addCandidate(learned.getString(reading, null));
        }
        addCandidate(toKatakana(reading));
        addCandidate(reading);
        addCandidate(romaji.toString());
    }

    public ArrayList<String> getCandidates() {
        return candidates;
    }

    public void reset() {
        romaji.setLength(0);
        candidates.clear();
        converted = null;
        mCurrentMode = RomajiKeyboardMode.PREDICT;
    }

    /**
     * Ends the use of the decoder; typing afterwards starts from an empty reading.
     */
    public void doUnbindService() {
        reset();
        learned = null;
    }

    private void addCandidate(@Nullable String candidate) {
        if (candidate != null && !candidate.isEmpty() && !candidates.contains(candidate)) {
            candidates.add(candidate);
        }
    }

    private static boolean isVowel(char c) {
        return "aiueo".indexOf(c) >= 0;
    }

    static String toHiragana(String text) {
        final StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            final char c = text.charAt(i);
            final char next = i + 1 < text.length() ? text.charAt(i + 1) : 0;
            if (c == 'n' && (next == 'n' || (next != 0 && !isVowel(next) && next != 'y' && next != '\''))) {
                out.append('ん');
                i += next == 'n' ? 2 : 1;
                continue;
            }
            if (c == next && Character.isLetter(c) && !isVowel(c)) {
                out.append('っ');
                i++;
                continue;
            }
            boolean matched = false;
            for (int length = Math.min(3, text.length() - i); length >= 1 && !matched; length--) {
                final String kana = TABLE.get(text.substring(i, i + length));
                if (kana != null) {
                    out.append(kana);
                    i += length;
                    matched = true;
                }
            }
            if (!matched) {
                out.append(c);
                i++;
            }
        }
        return out.toString();
    }

    static String toKatakana(String hiragana) {
        final StringBuilder out = new StringBuilder(hiragana.length());
        for (int i = 0; i < hiragana.length(); i++) {
            final char c = hiragana.charAt(i);
            out.append(c >= 'ぁ' && c <= 'ゖ' ? (char) (c + 0x60) : c);
        }
        return out.toString();
    }
}
