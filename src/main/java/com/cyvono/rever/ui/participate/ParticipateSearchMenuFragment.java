/*
 * Search menu for the participate screen: the user picks content types (challenges, events,
 * communities) and a display mode (map, list or calendar), and the confirm button reports the
 * choice to a Listener. The selection lives in the data-binding variables. Click handlers read and
 * rewrite them under rules that keep at least one type selected and keep types and modes
 * compatible, and setState overwrites them from a ParticipateViewModel.SearchState. Static handle
 * and dispatch methods forward view events from listener classes to the instance. A tap on the
 * root, an upward fling at the top, or confirming hides the menu through the Listener.
 */
package com.cyvono.rever.ui.participate;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvono.rever.base.ReverFragment;
import com.cyvono.rever.databinding.FragmentParticipateSearchMenuBinding;
import com.cyvono.rever.manager.AnswersManager;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class ParticipateSearchMenuFragment extends ReverFragment {
    private FragmentParticipateSearchMenuBinding binding;
    /**
     * May be null; each path that calls it checks first, so until setListener is called taps only
     * update the menu.
     */
    private Listener listener = null;

    public interface Listener {
        void onHideSearchMenu();

        void onSearchCalendar(boolean showChallenges, boolean showEvents);

        void onSearchList(boolean showChallenges, boolean showEvents);

        void onSearchMap(boolean showEvents, boolean showCommunities);
    }

    /**
     * Static entry points used by the listener classes; the view argument is ignored and the call
     * goes to the instance.
     */
    public static void handleChallengesClick(ParticipateSearchMenuFragment participateSearchMenuFragment, View view) {
        participateSearchMenuFragment.onClickShowChallenges();
    }

    public static void handleEventsClick(ParticipateSearchMenuFragment participateSearchMenuFragment, View view) {
        participateSearchMenuFragment.onClickShowEvents();
    }

    public static void handleCommunitiesClick(ParticipateSearchMenuFragment participateSearchMenuFragment, View view) {
        participateSearchMenuFragment.onClickShowCommunities();
    }

    public static void handleRootClick(ParticipateSearchMenuFragment participateSearchMenuFragment, View view) {
        Listener listener = participateSearchMenuFragment.listener;
        if (listener != null) {
            listener.onHideSearchMenu();
        }
    }

    // Hides the menu when the user flings upward past the slop while already scrolled to the top.
    public static Pair handleScroll(ParticipateSearchMenuFragment participateSearchMenuFragment, int deltaY, int scrollY) {
        Timber.d("deltaY = %d, scrollY = %d", Integer.valueOf(deltaY), Integer.valueOf(scrollY));
        // Hides only when a listener is set, the scroll is at the top (scrollY 0 or less) and
        // deltaY is below minus the fling slop. For example, with a slop of 10, deltaY -15 at
        // scrollY 0 hides the menu, while deltaY -8, or scrollY 40, does not.
        if (!(participateSearchMenuFragment.listener == null || deltaY >= (-participateSearchMenuFragment.binding.scrollView.getFlingSlop()) || scrollY > 0)) {
            participateSearchMenuFragment.binding.scrollView.stopScrolling();
            participateSearchMenuFragment.listener.onHideSearchMenu();
        }
        // Returns false with deltaY unchanged in every case, including after hiding.
        return new Pair(false, Integer.valueOf(deltaY));
    }

    /**
     * A second layer of forwarding: each dispatch method calls the matching handle method with the
     * same arguments.
     */
    public static void dispatchClickShowChallenges(ParticipateSearchMenuFragment fragment, View view) {
        handleChallengesClick(fragment, view);
    }

    public static void dispatchClickShowEvents(ParticipateSearchMenuFragment fragment, View view) {
        handleEventsClick(fragment, view);
    }

    public static void dispatchClickShowCommunities(ParticipateSearchMenuFragment fragment, View view) {
        handleCommunitiesClick(fragment, view);
    }

    public static void dispatchHideSearchMenu(ParticipateSearchMenuFragment fragment, View view) {
        handleRootClick(fragment, view);
    }

    public static Pair dispatchScroll(ParticipateSearchMenuFragment fragment, int deltaY, int scrollY) {
        return handleScroll(fragment, deltaY, scrollY);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        this.binding = FragmentParticipateSearchMenuBinding.inflate(layoutInflater, viewGroup, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Defaults before any setState are events shown and map mode; the other binding flags keep
        // their binding defaults.
        this.binding.setShowEvents(true);
        this.binding.setIsMap(true);
        this.binding.clRoot.setOnClickListener(new SearchMenuHideClickListener(this));
        this.binding.scrollView.setListener(new SearchMenuScrollListener(this));
        this.binding.tvChallenges.setOnClickListener(new SearchMenuChallengesClickListener(this));
        this.binding.tvEvents.setOnClickListener(new SearchMenuEventsClickListener(this));
        this.binding.tvCommunities.setOnClickListener(new SearchMenuCommunitiesClickListener(this));
        this.binding.tvMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onClickMap();
            }
        });
        this.binding.tvList.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onClickList();
            }
        });
        this.binding.tvCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onClickCalendar();
            }
        });
        this.binding.buttonDisplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onOk();
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Null-checks the binding so it can be called before the view exists; setState has no such
     * check and needs the binding.
     */
    public void resetScrollView() {
        FragmentParticipateSearchMenuBinding fragmentParticipateSearchMenuBinding = this.binding;
        if (fragmentParticipateSearchMenuBinding != null) {
            fragmentParticipateSearchMenuBinding.scrollView.setScrollY(0);
        }
    }

    /**
     * Replaces all six flags at once, bypassing the click rules, so whatever state it receives is
     * shown as-is.
     */
    public void setState(ParticipateViewModel.SearchState searchState) {
        this.binding.setShowChallenges(searchState.showChallenges);
        this.binding.setShowEvents(searchState.showEvents);
        this.binding.setShowCommunities(searchState.showCommunities);
        this.binding.setIsMap(searchState.searchMap);
        this.binding.setIsList(searchState.searchList);
        this.binding.setIsCalendar(searchState.searchCalendar);
    }

    private void onClickMap() {
        // Map mode can't be chosen while challenges are shown; tapping the current mode does
        // nothing.
        if (!this.binding.getIsMap() && !this.binding.getShowChallenges()) {
            this.binding.setIsMap(true);
            this.binding.setIsList(false);
            this.binding.setIsCalendar(false);
        }
    }

    private void onClickList() {
        // List and calendar are blocked while communities are shown, matching the rule that
        // communities toggle only in map mode.
        if (!this.binding.getIsList() && !this.binding.getShowCommunities()) {
            this.binding.setIsMap(false);
            this.binding.setIsList(true);
            this.binding.setIsCalendar(false);
        }
    }

    private void onClickCalendar() {
        if (!this.binding.getIsCalendar() && !this.binding.getShowCommunities()) {
            this.binding.setIsMap(false);
            this.binding.setIsList(false);
            this.binding.setIsCalendar(true);
        }
    }

    private void onClickShowChallenges() {
        // Challenges toggle only outside map mode and can't be turned off when they are the only
        // type shown; for example, with challenges on and events and communities off, the tap is
        // ignored.
        if (!this.binding.getIsMap() && (!this.binding.getShowChallenges() || this.binding.getShowEvents() || this.binding.getShowCommunities())) {
            FragmentParticipateSearchMenuBinding fragmentParticipateSearchMenuBinding = this.binding;
            fragmentParticipateSearchMenuBinding.setShowChallenges(!fragmentParticipateSearchMenuBinding.getShowChallenges());
        }
    }

    private void onClickShowEvents() {
        // Events may be toggled in any mode, but not switched off when they are the only type
        // shown.
        if (this.binding.getShowEvents() && !this.binding.getShowChallenges() && !this.binding.getShowCommunities()) {
            return;
        }
        this.binding.setShowEvents(!this.binding.getShowEvents());
    }

    private void onClickShowCommunities() {
        // Communities toggle only in map mode (neither calendar nor list) and, like the other
        // types, can't be turned off when they are the only one shown.
        if (!this.binding.getIsCalendar() && !this.binding.getIsList() && (!this.binding.getShowCommunities() || this.binding.getShowChallenges() || this.binding.getShowEvents())) {
            FragmentParticipateSearchMenuBinding fragmentParticipateSearchMenuBinding = this.binding;
            fragmentParticipateSearchMenuBinding.setShowCommunities(!fragmentParticipateSearchMenuBinding.getShowCommunities());
        }
    }

    /**
     * Map search reports events and communities, while list and calendar report challenges and
     * events; each first logs an analytics event. The menu is hidden after any of these, and also
     * when no mode is set, but nothing happens without a listener.
     */
    private void onOk() {
        Listener listener = this.listener;
        if (listener != null) {
            if (this.binding.getIsMap()) {
                AnswersManager.logParticipateSearchByMap(this.binding.getShowEvents(), this.binding.getShowCommunities());
                this.listener.onSearchMap(this.binding.getShowEvents(), this.binding.getShowCommunities());
            } else if (this.binding.getIsList()) {
                AnswersManager.logParticipateSearchByList(this.binding.getShowEvents(), this.binding.getShowChallenges());
                this.listener.onSearchList(this.binding.getShowChallenges(), this.binding.getShowEvents());
            } else if (this.binding.getIsCalendar()) {
                AnswersManager.logParticipateSearchByCalendar(this.binding.getShowEvents(), this.binding.getShowChallenges());
                this.listener.onSearchCalendar(this.binding.getShowChallenges(), this.binding.getShowEvents());
            }
            this.listener.onHideSearchMenu();
        }
    }
}
