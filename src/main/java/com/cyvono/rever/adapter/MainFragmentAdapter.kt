/*
 * Switches the main screen between five fragments in R.id.container, keyed by the POSITION
 * constants and the matching tags. changeFragment is the entry point: it finds the target in the
 * SparseArray cache or the FragmentManager by tag, creates and adds it hidden if missing, then
 * cacheOrKill hides or removes the active fragment, shows the target and sets the status bar
 * colour. Profile and help are removed when left, so they are rebuilt on the next visit; the
 * others are only hidden and keep their state.
 */
package com.cyvono.rever.adapter

import android.os.Build
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.cyvono.rever.R
import com.cyvono.rever.base.ReverFragment
import com.cyvono.rever.ui.faq.HelpFragment
import com.cyvono.rever.ui.feed.FeedFragment
import com.cyvono.rever.ui.main.MainActivity
import com.cyvono.rever.ui.participate.ParticipateFragment
import com.cyvono.rever.ui.profile.ProfileFragment
import com.cyvono.rever.ui.track.TrackFragment
import com.cyvono.rever.utils.ViewUtils
import timber.log.Timber

class MainFragmentAdapter(
	val mainActivity: MainActivity,
	val manager: FragmentManager
) {

	private var activeFragment: Fragment? = null
	/**
	 * Fragment instances by position, so switching back reuses the same instance.
	 */
	private val cachedFragments = SparseArray<Fragment>()

	/**
	 * While true, changeFragment ignores every request.
	 */
	var locked: Boolean = false

	private fun cacheOrKill(current: Fragment, next: Fragment) {
		Timber.d("MAIN FRAGMENTS - cacheOrKill")
		// Reselecting the active fragment does nothing.
		if (current == next) {
			Timber.d("MAIN FRAGMENTS - cacheOrKill: same fragment")
			return
		}
		// Tags in nonCached are dropped from the cache as well, so the next changeFragment builds
		// a new instance.
		if (nonCached.contains(current.tag)) {
			positions[current.tag]?.let { cachedFragments.remove(it) }
			manager
				.beginTransaction()
				.remove(current)
				.show(next)
				.commit()
		} else {
			manager
				.beginTransaction()
				.hide(current)
				.show(next)
				.commit()
		}
		// Runs this swap, and any add queued just before it, at once, so the add always lands
		// before the show.
		manager.executePendingTransactions()
		// Status bar colours are changed only on API 28 and above; the track tag is the only one
		// not in darkStatus, so it alone gets a light bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			if (darkStatus.contains(next.tag)) {
				ViewUtils.setDarkStatusBar(mainActivity)
			} else {
				ViewUtils.setLightStatusBar(mainActivity)
			}
		}
	}

	fun changeFragment(position: Int) {
		Timber.d("MAIN FRAGMENTS - changeFragment: $position")

		if (locked) {
			return
		}

		var nextFragment: Fragment? = null
		if (position == POSITION_TRACK) {
			// SparseArray.get with a default falls back to a fragment the manager already holds
			// under the tag; such a fragment is not stored in the cache.
			nextFragment = cachedFragments[position, manager.findFragmentByTag(TAG_TRACK)]
			if (nextFragment == null) {
				val trackFragment = TrackFragment()
				nextFragment = trackFragment
				val transaction = manager
					.beginTransaction()
				transaction.setReorderingAllowed(true)
				// No active fragment means first start: track and feed are added together and the
				// switch runs synchronously, skipping cacheOrKill.
				if (activeFragment == null) {
					// on first start the feed fragment is created together with the map
					val feedFragment = FeedFragment()
					transaction.add(R.id.container, trackFragment, TAG_TRACK)
						.hide(trackFragment)
						.add(R.id.container, feedFragment, TAG_FEED)
						.hide(feedFragment)
					cachedFragments.put(POSITION_TRACK, trackFragment)
					cachedFragments.put(POSITION_FEED, feedFragment)
					transaction.show(trackFragment)
						.commit()
					manager.executePendingTransactions()
					ViewUtils.setLightStatusBar(mainActivity)
				} else {
					// The hidden add is committed asynchronously; cacheOrKill then executes it
					// before showing.
					transaction.add(R.id.container, trackFragment, TAG_TRACK)
						.hide(trackFragment)
						.commit()
					cachedFragments.put(position, trackFragment)
				}
			}
			val next: Fragment = nextFragment
			activeFragment?.let { cacheOrKill(it, next) }
			activeFragment = next
		} else {
			// A position outside the five constants creates nothing, so the screen stays as it is.
			nextFragment = cachedFragments[position, manager.findFragmentByTag(tags[position])]
			if (nextFragment == null) {
				val newFragment: ReverFragment? = when (position) {
					POSITION_FEED -> FeedFragment()
					POSITION_PARTICIPATE -> ParticipateFragment()
					POSITION_PROFILE -> ProfileFragment()
					POSITION_HELP -> HelpFragment()
					else -> null
				}
				nextFragment = newFragment
				if (newFragment != null) {
					manager.beginTransaction()
						.add(R.id.container, newFragment, tags[position])
						.hide(newFragment)
						.commit()
					cachedFragments.put(position, newFragment)
				}
			}
			// Only the track branch can set the first active fragment; while nothing is active, a
			// fragment added here stays hidden.
			activeFragment?.let { current ->
				nextFragment?.let { next ->
					cacheOrKill(current, next)
					activeFragment = next
				}
			}
		}
	}

	/**
	 * Returns null for positions never cached or already removed by cacheOrKill.
	 */
	fun getFragment(position: Int): Fragment? =
		if (cachedFragments.indexOfKey(position) >= 0) {
			cachedFragments[position]
		} else null

	companion object {
		const val TAG_FEED = "main_feed"
		const val TAG_TRACK = "main_map"
		const val TAG_PROFILE = "main_profile"
		const val TAG_HELP = "main_help"
		const val TAG_PARTICIPATE = "main_participate"

		const val POSITION_TRACK = 2
		const val POSITION_FEED = 0
		const val POSITION_PROFILE = 3
		const val POSITION_HELP = 4
		const val POSITION_PARTICIPATE = 1

		var nonCached: Set<String> = setOf(TAG_PROFILE, TAG_HELP)
		var darkStatus: Set<String> = setOf(TAG_FEED, TAG_HELP, TAG_PROFILE, TAG_PARTICIPATE)
		/**
		 * positions and tags are inverses; changing one without the other breaks the cache removal
		 * in cacheOrKill.
		 */
		var positions: Map<String, Int> = hashMapOf(
			TAG_PROFILE to POSITION_PROFILE,
			TAG_FEED to POSITION_FEED,
			TAG_TRACK to POSITION_TRACK,
			TAG_PARTICIPATE to POSITION_PARTICIPATE,
			TAG_HELP to POSITION_HELP,
		)
		var tags: Map<Int, String> = hashMapOf(
			POSITION_PROFILE to TAG_PROFILE,
			POSITION_FEED to TAG_FEED,
			POSITION_TRACK to TAG_TRACK,
			POSITION_PARTICIPATE to TAG_PARTICIPATE,
			POSITION_HELP to TAG_HELP,
		)
	}
}
