package com.cyvono.rever.ui.track;

import com.cyvono.rever.data.model.Challenge;

import java.util.Comparator;

// Comparator: public int compare(Object obj, Object obj2)
public final class ChallengeComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Both arguments must be Challenge instances, otherwise the cast fails.
        return ChooseChallengeDialog.compareChallenges((Challenge) obj, (Challenge) obj2);
    }
}
