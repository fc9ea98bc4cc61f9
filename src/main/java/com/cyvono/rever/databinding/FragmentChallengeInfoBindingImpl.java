/*
 * Turns the Challenge and loading flag into the fragment's visible state: the join button's text,
 * background and visibility, the progress bar, and whether the description, prizes and rules
 * sections are shown. Setters record which input changed as a bit in mDirtyFlags and request a
 * rebind; executeBindings then copies and clears those bits and evaluates the layout's expressions
 * in stages. Each stage sets higher bits recording which branch a condition took, so later stages
 * read challenge fields only on branches that need them, and the final blocks write to views only
 * for groups whose inputs changed.
 */
package com.cyvono.rever.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvono.rever.R;
import com.cyvono.rever.data.model.Challenge;

public class FragmentChallengeInfoBindingImpl extends FragmentChallengeInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 through 5 (root, progressBar, the three section layouts, joinButton) are not in
        // this table; the constructor clears those views' tags instead.
        sViewsWithIds.put(com.cyvono.rever.R.id.bannerImageView, 6);
        sViewsWithIds.put(com.cyvono.rever.R.id.text_view_description_label, 7);
        sViewsWithIds.put(com.cyvono.rever.R.id.web_view_description, 8);
        sViewsWithIds.put(com.cyvono.rever.R.id.text_view_prizes_label, 9);
        sViewsWithIds.put(com.cyvono.rever.R.id.web_view_prizes, 10);
        sViewsWithIds.put(com.cyvono.rever.R.id.text_view_rules_label, 11);
        sViewsWithIds.put(com.cyvono.rever.R.id.web_view_rules, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentChallengeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indices 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentChallengeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bannerImageView comes from slot 6 and the three WebViews from slots 8, 10 and 12,
        // matching the id table.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.webkit.WebView) bindings[8]
            , (android.webkit.WebView) bindings[10]
            , (android.webkit.WebView) bindings[12]
            );
        // The join button, section layouts, root and progress bar have their tags cleared before
        // setRootTag tags the root with this binding.
        this.joinButton.setTag(null);
        this.layoutDescription.setTag(null);
        this.layoutPrizes.setTag(null);
        this.layoutRules.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Runs with the fields at their defaults, null challenge and isLoading false, so the first
        // pass hides all sections and shows the join button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside every mask used below (0x5, 0x6, 0x7), so every value is
                // recomputed; assignment also drops any other pending bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id matching neither input returns false so the caller knows the variable was not
        // taken; the value for 17 must be a non-null Boolean since it is unboxed.
        if (107 == variableId) {
            setChallenge((Challenge) variable);
        }
        else if (17 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChallenge(@Nullable Challenge Challenge) {
        this.mChallenge = Challenge;
        synchronized(this) {
            // Bit 0x1 marks the challenge as changed; notifyPropertyChanged then uses the same id
            // 107 that setVariable routes here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x2 marks the loading flag as changed, with id 17 matching setVariable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a setter running during this pass adds fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvono.rever.data.model.Challenge challenge = mChallenge;
        boolean isLoading = mIsLoading;
        // Defaults for skipped blocks; each view write below is guarded by the same mask as the
        // block computing its value, so a default is never written in place of a needed value.
        boolean challengeJavaLangObjectNull = false;
        boolean isLoadingChallengeJavaLangObjectNull = false;
        boolean challengeJoined = false;
        java.lang.String challengePrize = null;
        boolean challengePrizeMissing = false;
        boolean challengePrizeEmpty = false;
        java.lang.String challengeRules = null;
        boolean challengeRulesMissing = false;
        boolean challengeRulesEmpty = false;
        java.lang.String challengeDescription = null;
        boolean challengeDescriptionMissing = false;
        boolean challengeDescriptionEmpty = false;
        java.lang.String joinButtonText = null;
        android.graphics.drawable.Drawable joinButtonBackground = null;
        int IsLoadingViewGONEViewVISIBLE = 0;
        int jIsLoadingProgressBarVISIBLEProgressBarGONE = 0;
        int layoutDescriptionVisibility = 0;
        int layoutPrizesVisibility = 0;
        int layoutRulesVisibility = 0;

        // 0x5 means the challenge changed or everything is invalidated; 0x10000 records a null
        // challenge and 0x8000 a present one, the latter gating the read of challenge.joined
        // below.
        if ((dirtyFlags & 0x5L) != 0) {

                // read challenge == null
                challengeJavaLangObjectNull = (challenge) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(challengeJavaLangObjectNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // 0x20000000 is set whenever any input changed and isLoading is false; it triggers the
        // null check below.
        if ((dirtyFlags & 0x7L) != 0) {

                if((dirtyFlags & 0x6L) != 0) {
                    if(isLoading) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(isLoading) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

            if ((dirtyFlags & 0x6L) != 0) {
                // read isLoading ? View.GONE : View.VISIBLE
                IsLoadingViewGONEViewVISIBLE = ((isLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isLoading ? View.VISIBLE : View.GONE
                jIsLoadingProgressBarVISIBLEProgressBarGONE = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Covers the case where only isLoading changed to false: bit 0x2 alone skips the first
        // null check, yet the section decisions need challenge == null, so it is computed here.
        if ((dirtyFlags & 0x20000000L) != 0) {

                // read challenge == null
                challengeJavaLangObjectNull = (challenge) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(challengeJavaLangObjectNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // read isLoading ? true : challenge == null
                isLoadingChallengeJavaLangObjectNull = ((isLoading) ? (true) : (challengeJavaLangObjectNull));
            // A false result sets 0x800000, 0x8000000 and 0x80000000, which gate reading prize,
            // rules and description below.
            if((dirtyFlags & 0x7L) != 0) {
                if(isLoadingChallengeJavaLangObjectNull) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x80000000L;
                }
            }
        }
        // 0x88808000 is the union of the gate bits 0x8000, 0x800000, 0x8000000 and 0x80000000, so
        // this block runs only when some field read is needed.
        if ((dirtyFlags & 0x88808000L) != 0) {

            if ((dirtyFlags & 0x8000L) != 0) {
                if (challenge != null) {
                    // read challenge.joined
                    challengeJoined = challenge.joined;
                }
            }
            // Reached only when not loading and the challenge is present; a null prize here marks
            // the section missing, and rules and description follow the same pattern.
            if ((dirtyFlags & 0x800000L) != 0) {

                if (challenge != null) {
                    // read challenge.prize
                    challengePrize = challenge.prize;
                }

                // read challenge.prize == null
                challengePrizeMissing = (challengePrize) == (null);
            }
            if ((dirtyFlags & 0x8000000L) != 0) {

                if (challenge != null) {
                    // read challenge.rules
                    challengeRules = challenge.rules;
                }

                // read challenge.rules == null
                challengeRulesMissing = (challengeRules) == (null);
            }
            if ((dirtyFlags & 0x80000000L) != 0) {

                if (challenge != null) {
                    // read challenge.description
                    challengeDescription = challenge.description;
                }

                // read challenge.description == null
                challengeDescriptionMissing = (challengeDescription) == (null);
            }
        }
        // A null challenge counts as joined. Example: challenge null gives challengeJoined true,
        // so the button gets R.string.leave_challenge and R.drawable.background_border_orange; a
        // challenge with joined false gets join_challenge and selector_button_fill.
        if ((dirtyFlags & 0x5L) != 0) {

                // read challenge == null ? true : challenge.joined
                challengeJoined = ((challengeJavaLangObjectNull) ? (true) : (challengeJoined));
            if((dirtyFlags & 0x5L) != 0) {
                if(challengeJoined) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
            // read challengeJoined ? @drawable/background_border_orange : @drawable/selector_button_fill
            joinButtonBackground = getDrawableFromResource(this.joinButton, ((challengeJoined) ? (R.drawable.background_border_orange) : (R.drawable.selector_button_fill)));
            // read challengeJoined ? @string/leave_challenge : @string/join_challenge
            joinButtonText = this.joinButton.getResources().getString(((challengeJoined) ? (R.string.leave_challenge) : (R.string.join_challenge)));
        }
        // When loading or without a challenge the missing flags are forced true, so the field
        // reads skipped above cannot change the outcome.
        if ((dirtyFlags & 0x7L) != 0) {

                // read isLoading or challenge == null ? true : challenge.prize == null
                challengePrizeMissing = ((isLoadingChallengeJavaLangObjectNull) ? (true) : (challengePrizeMissing));
                // read isLoading or challenge == null ? true : challenge.rules == null
                challengeRulesMissing = ((isLoadingChallengeJavaLangObjectNull) ? (true) : (challengeRulesMissing));
                // read isLoading or challenge == null ? true : challenge.description == null
                challengeDescriptionMissing = ((isLoadingChallengeJavaLangObjectNull) ? (true) : (challengeDescriptionMissing));
            // 0x80, 0x200 and 0x20000 mark prize, rules and description text as present, enabling
            // the isEmpty checks below.
            if((dirtyFlags & 0x7L) != 0) {
                if(challengePrizeMissing) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(challengeRulesMissing) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(challengeDescriptionMissing) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // 0x20280 is 0x20000 | 0x200 | 0x80; this block runs only for sections whose text is
        // present, to tell an empty string from content.
        if ((dirtyFlags & 0x20280L) != 0) {

            if ((dirtyFlags & 0x80L) != 0) {
                if (challenge != null) {
                    // read challenge.prize
                    challengePrize = challenge.prize;
                }
                if (challengePrize != null) {
                    // read challenge.prize.isEmpty()
                    challengePrizeEmpty = challengePrize.isEmpty();
                }
            }
            if ((dirtyFlags & 0x200L) != 0) {
                if (challenge != null) {
                    // read challenge.rules
                    challengeRules = challenge.rules;
                }
                if (challengeRules != null) {
                    // read challenge.rules.isEmpty()
                    challengeRulesEmpty = challengeRules.isEmpty();
                }
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                if (challenge != null) {
                    // read challenge.description
                    challengeDescription = challenge.description;
                }
                if (challengeDescription != null) {
                    // read challenge.description.isEmpty()
                    challengeDescriptionEmpty = challengeDescription.isEmpty();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // a section is hidden while loading, without a challenge, or when its text is null or empty
                challengePrizeEmpty = ((challengePrizeMissing) ? (true) : (challengePrizeEmpty));
                challengeRulesEmpty = ((challengeRulesMissing) ? (true) : (challengeRulesEmpty));
                challengeDescriptionEmpty = ((challengeDescriptionMissing) ? (true) : (challengeDescriptionEmpty));
            if((dirtyFlags & 0x7L) != 0) {
                if(challengePrizeEmpty) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(challengeRulesEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(challengeDescriptionEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Example: not loading, prize empty string, rules null, description with text: prize
            // is present but empty so layoutPrizes is GONE, rules are missing so layoutRules is
            // GONE, and only layoutDescription is VISIBLE.
            layoutPrizesVisibility = ((challengePrizeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            layoutRulesVisibility = ((challengeRulesEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            layoutDescriptionVisibility = ((challengeDescriptionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Button appearance depends only on the challenge, so it is written under 0x5.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.joinButton, joinButtonBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.joinButton, joinButtonText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Visibility depends only on isLoading (mask 0x6): while loading the button is GONE
            // and the progress bar VISIBLE, otherwise the reverse.
            this.joinButton.setVisibility(IsLoadingViewGONEViewVISIBLE);
            this.progressBar.setVisibility(jIsLoadingProgressBarVISIBLEProgressBarGONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Section visibility depends on both inputs, so a change to either rewrites all three.
            this.layoutDescription.setVisibility(layoutDescriptionVisibility);
            this.layoutPrizes.setVisibility(layoutPrizesVisibility);
            this.layoutRules.setVisibility(layoutRulesVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
