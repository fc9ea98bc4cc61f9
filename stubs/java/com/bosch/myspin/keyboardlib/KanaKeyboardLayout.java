// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.keyboardlib;

import java.util.HashMap;

/**
 * Japanese kana layout in gojūon order: hiragana, katakana on shift.
 */
public final class KanaKeyboardLayout extends KeyboardLayout {
    private static final String FUNCTION_ROW = "*123 *lang *space 。 *enter";

    @Override
    public String[] getStringArrayKeyboardLayoutMain() {
        return new String[]{"あ か さ た な は ま や ら わ", "い き し ち に ひ み ゆ り を",
                "う く す つ ぬ ふ む よ る ん", "*shift え け せ て ね へ め れ *del", "お こ そ と の ほ も ゛ ろ ー",
                FUNCTION_ROW};
    }

    @Override
    public String[] getStringArrayKeyboardLayoutShift() {
        return new String[]{"ア カ サ タ ナ ハ マ ヤ ラ ワ", "イ キ シ チ ニ ヒ ミ ユ リ ヲ",
                "ウ ク ス ツ ヌ フ ム ヨ ル ン", "*shift エ ケ セ テ ネ ヘ メ レ *del", "オ コ ソ ト ノ ホ モ ゜ ロ ー",
                FUNCTION_ROW};
    }

    @Override
    public String[] getStringArrayKeyboardLayoutDigits() {
        return new String[]{"1 2 3 4 5 6 7 8 9 0", "ー ／ ： ； （ ） ￥ ＆ ＠ 「", "*alt 、 。 ？ ！ 」 *del",
                "*abc *lang *space 。 *enter"};
    }

    @Override
    public String[] getStringArrayKeyboardLayoutAlt() {
        return new String[]{"【 】 ｛ ｝ ＃ ％ ＾ ＊ ＋ ＝", "＿ ＼ ｜ 〜 ＜ ＞ ＄ ・ … ※", "*123 、 。 ？ ！ ー *del",
                "*abc *lang *space 。 *enter"};
    }

    @Override
    public HashMap<String, String> getSpecialKeysDictionary() {
        return dictionary("keyboard_space", "空白", "keyboard_ok", "確定", "keyboard_done", "完了",
                "keyboard_go", "実行", "keyboard_prev", "前へ", "keyboard_next", "次へ",
                "keyboard_search", "検索", "keyboard_abc", "かな", "keyboard_123", "123");
    }
}
