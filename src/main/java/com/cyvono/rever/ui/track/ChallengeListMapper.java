/*
 * RxJava mapping step that passes each emitted list, cast to List, to
 * ChooseChallengeDialog.mapChallenges along with the dialog given at construction, and returns
 * whatever that produces.
 */
package com.cyvono.rever.ui.track;

import io.reactivex.functions.Function;

import java.util.List;

// Function: public Object apply(Object challenges)
public final class ChallengeListMapper implements Function {
    public final ChooseChallengeDialog dialog;

    public ChallengeListMapper(ChooseChallengeDialog chooseChallengeDialog) {
        this.dialog = chooseChallengeDialog;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object challenges) {
        return ChooseChallengeDialog.mapChallenges(this.dialog, (List) challenges);
    }
}
