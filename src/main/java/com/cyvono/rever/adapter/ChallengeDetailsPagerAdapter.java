/*
 * Supplies the pages of a challenge details pager. When the challenge type equals
 * Challenge.CHALLENGE_TYPE_POI there are four pages (info, points list, map, leaderboard); for any
 * other type there are two (info, leaderboard). instantiateItem records each live fragment by its
 * position and calls the listener whenever the number recorded reaches getCount(). destroyItem
 * drops entries, so lookups by position or by tag return only fragments the pager currently holds.
 * The adapter also inflates tab views and swaps their icons between selected and unselected
 * drawables according to a fragment tag.
 */
package com.cyvono.rever.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cyvono.rever.R;
import com.cyvono.rever.data.model.Challenge;
import com.cyvono.rever.events.listeners.OnInstantiateAllPagesListener;
import com.cyvono.rever.ui.challenge_details.pages.ChallengeInfoFragment;
import com.cyvono.rever.ui.challenge_details.pages.ChallengeLeaderboardFragment;
import com.cyvono.rever.ui.challenge_details.pages.ChallengeMapFragment;
import com.cyvono.rever.ui.challenge_details.pages.ChallengePointsListFragment;

import java.util.HashMap;
import java.util.Map;

public class ChallengeDetailsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Keyed by pager position. It holds only fragments between instantiateItem and destroyItem, so
     * its size counts the pages that are currently live.
     */
    private SparseArray<Fragment> registeredFragments = new SparseArray<>();

    private OnInstantiateAllPagesListener onInstantiateAllPagesListener;
    /**
     * Any value other than Challenge.CHALLENGE_TYPE_POI selects the two-page layout in getCount,
     * getItem and getFragmentByTag.
     */
    private int challengeType;

    //Inner fragments tags
    public static String FRAGMENT_LEADERBOARD_TAG = "challengeLeaderboard";
    public static String FRAGMENT_INFO_TAG = "challengeInfo";
    public static String FRAGMENT_MAP_TAG = "challengeMap";
    public static String FRAGMENT_POINTS_TAG = "challengePoints";

    //Fragments for POI Challenge Type
    public static final Map<Integer, String> tagsPOI = new HashMap<>();

    static {
        // Position-to-tag order for the POI layout. getItem and getFragmentByTag hard-code the
        // same order, so a change here must be made in all three places.
        tagsPOI.put(0, FRAGMENT_INFO_TAG);
        tagsPOI.put(1, FRAGMENT_POINTS_TAG);
        tagsPOI.put(2, FRAGMENT_MAP_TAG);
        tagsPOI.put(3, FRAGMENT_LEADERBOARD_TAG);
    }

    //Fragments for Normal Challenge Type
    public static final Map<Integer, String> tagsNormal = new HashMap<>();

    static {
        // Position-to-tag order for the two-page layout, which matches the non-POI branches of
        // getItem and getFragmentByTag.
        tagsNormal.put(0, FRAGMENT_INFO_TAG);
        tagsNormal.put(1, FRAGMENT_LEADERBOARD_TAG);
    }

    public ChallengeDetailsPagerAdapter(FragmentManager fm,
                                        OnInstantiateAllPagesListener onInstantiateAllPagesListener,
                                        int challengeType) {
        super(fm);
        this.challengeType = challengeType;
        this.onInstantiateAllPagesListener = onInstantiateAllPagesListener;
    }

    @Override
    public int getCount() {
        // The returned count must equal the number of non-default cases in the matching getItem
        // branch; otherwise the pager would ask for a position that yields null.
        if (challengeType == Challenge.CHALLENGE_TYPE_POI) {
            return 4;
        } else {
            return 2;
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Stays null for any position outside the current layout's range, for example position 2
        // in the two-page layout.
        Fragment fragment = null;
        if (challengeType == Challenge.CHALLENGE_TYPE_POI) {
            switch (position) {
                case 0:
                    fragment = new ChallengeInfoFragment();
                    break;
                case 1:
                    fragment = new ChallengePointsListFragment();
                    break;
                case 2:
                    fragment = new ChallengeMapFragment();
                    break;
                case 3:
                    fragment = new ChallengeLeaderboardFragment();
                    break;
                default:
                    break;
            }
        } else {
            switch (position) {
                case 0:
                    fragment = new ChallengeInfoFragment();
                    break;
                case 1:
                    fragment = new ChallengeLeaderboardFragment();
                    break;
                default:
                    break;
            }
        }
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass reuses a fragment the FragmentManager already holds for this position, so
        // fragments restored after recreation are also registered here.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        // In the POI layout, once positions 0 to 3 are all put, the size is 4 and the listener
        // fires. A repeated put on the same key replaces the entry without growing the size. The
        // listener can fire again whenever a destroyed page is re-added and brings the size back
        // up to the count. The listener must be non-null.
        if (registeredFragments.size() == getCount()) {
            onInstantiateAllPagesListener.onInstantiateAllPages();
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The entry is removed before the superclass detaches the fragment, so lookups stop
        // returning a fragment that is being torn down.
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public Fragment getFragmentByTag(final String tag) {

        // An unmatched tag leaves position 0, so the info fragment is returned. In the two-page
        // layout, "challengeMap" and "challengePoints" therefore also return the info fragment.
        int position = 0;

        if (challengeType == Challenge.CHALLENGE_TYPE_POI) {
            // The case labels repeat the values of the FRAGMENT_*_TAG fields. A null tag makes the
            // string switch throw a NullPointerException.
            switch (tag) {
                case "challengeInfo":
                    position = 0;
                    break;
                case "challengePoints":
                    position = 1;
                    break;
                case "challengeMap":
                    position = 2;
                    break;
                case "challengeLeaderboard":
                    position = 3;
                    break;
                default:
                    break;
            }
        } else {
            switch (tag) {
                case "challengeInfo":
                    position = 0;
                    break;
                case "challengeLeaderboard":
                    position = 1;
                    break;
                default:
                    break;
            }
        }
        // The result is null when that page has not been instantiated yet or has already been
        // destroyed.
        return getFragmentForPosition(position);

    }

    public int getChallengeType() {
        return challengeType;
    }

    public Fragment getFragmentForPosition(final int pos) {
        return registeredFragments.get(pos);
    }

    public View setTabView(final Context context, final String fragmentTag) {
        // The view is inflated without a parent, so the caller must attach it, for example as a
        // tab's custom view.
        View view = LayoutInflater.from(context).inflate(R.layout.tab_challenge_details, null);
        ImageView iconView = view.findViewById(R.id.tab_icon_IV);
        // A tag that matches none of the four branches leaves the layout's default icon. A null
        // tag throws at this equals call.
        if (fragmentTag.equals(FRAGMENT_INFO_TAG)) {
            iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tab_info_unselect));
        } else if (fragmentTag.equals(FRAGMENT_POINTS_TAG)) {
            iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tab_poi_unselect));
        } else if (fragmentTag.equals(FRAGMENT_LEADERBOARD_TAG)) {
            iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tab_leader_unselect));
        } else if (fragmentTag.equals(FRAGMENT_MAP_TAG)) {
            iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tab_map_unselect));
        }
        return view;
    }

    /**
     * The tag is mapped to a fixed index from 0 to 3 in POI order, regardless of challenge type.
     * The index serves only to choose an icon, so the leaderboard maps to 3 even though it sits at
     * page 1 in the two-page layout.
     */
    public void changeTabSelectedColor(final Context context, final View view, final boolean isSelected, final String fragmentTag) {
        ImageView iconView = view.findViewById(R.id.tab_icon_IV);
        if (isSelected) {
            // -1 marks an unmatched tag, which reaches the default case below and leaves the
            // current icon unchanged.
            int pos = -1;
            switch (fragmentTag) {
                case "challengeInfo":
                    pos = 0;
                    break;
                case "challengePoints":
                    pos = 1;
                    break;
                case "challengeMap":
                    pos = 2;
                    break;
                case "challengeLeaderboard":
                    pos = 3;
                    break;
                default:
                    break;
            }
            switch (pos) {
                case 0:
                    iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tab_info_select));
                    break;
                case 1:
                    iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tab_poi_select));
                    break;
                case 2:
                    iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tab_map_select));
                    break;
                case 3:
                    iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tab_leader_select));
                    break;
                default:
                    break;
            }
        } else {
            // This is the same tag-to-index mapping as the selected branch, here paired with the
            // unselected drawables, which are the icons setTabView starts with.
            int pos = -1;
            switch (fragmentTag) {
                case "challengeInfo":
                    pos = 0;
                    break;
                case "challengePoints":
                    pos = 1;
                    break;
                case "challengeMap":
                    pos = 2;
                    break;
                case "challengeLeaderboard":
                    pos = 3;
                    break;
                default:
                    break;
            }
            switch (pos) {
                case 0:
                    iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tab_info_unselect));
                    break;
                case 1:
                    iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tab_poi_unselect));
                    break;
                case 2:
                    iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tab_map_unselect));
                    break;
                case 3:
                    iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tab_leader_unselect));
                    break;
                default:
                    break;
            }
        }
    }

}
