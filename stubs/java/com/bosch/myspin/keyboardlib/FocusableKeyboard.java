// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.keyboardlib;

import com.bosch.myspin.keyboardlib.uielements.MySpinKeyboardButton;

import java.util.List;

/**
 * A keyboard whose keys can be walked and pressed with the head unit's focus controls.
 */
public interface FocusableKeyboard {
    List<MySpinKeyboardButton> getButtons();

    List<MySpinKeyboardButton> getFlyinButtons();

    List<MySpinKeyboardButton> getPredictionButtons();

    boolean isShowingPrediction();

    boolean isShowingFlyin();

    boolean isTouchModeEnabled();

    void invalidateKeyboard();

    /**
     * Acts as if the key was tapped.
     */
    void pressButton(MySpinKeyboardButton button);
}
