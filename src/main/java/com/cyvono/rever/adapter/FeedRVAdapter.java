/*
 * Backs a RecyclerView feed that mixes rides, recommended routes, challenges, articles, ads,
 * friend and community carousels, followed by one trailing loading footer row. Incoming lists are
 * copied and passed to an AdvertisementRVDelegate built with this adapter as its callback, while
 * every position indexes feedItems, which getItems exposes. getItemViewType maps a row to a type
 * constant, onCreateViewHolder inflates the matching holder, and onBindViewHolder calls that
 * holder's setItem with the position. Challenge, friend and community clicks go into a
 * PublishSubject exposed by getObservableFeedClick. Ride updates change the FeedRide model, then
 * patch the visible holder found by remote id, which is also the item id.
 */
package com.cyvono.rever.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.cyvono.rever.R;
import com.cyvono.rever.data.constants.Reactions;
import com.cyvono.rever.data.model.Advertisement;
import com.cyvono.rever.data.model.Community;
import com.cyvono.rever.data.model.CommunityCollection;
import com.cyvono.rever.data.model.Feed;
import com.cyvono.rever.data.model.FeedArticle;
import com.cyvono.rever.data.model.FeedChallenge;
import com.cyvono.rever.data.model.FeedUser;
import com.cyvono.rever.data.model.FriendCollection;
import com.cyvono.rever.data.model.RemoteRide;
import com.cyvono.rever.data.model.FeedRide;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.databinding.ItemFeedAdvertisementBinding;
import com.cyvono.rever.databinding.ItemFeedBlogBinding;
import com.cyvono.rever.databinding.ItemFeedChallengeBinding;
import com.cyvono.rever.databinding.ItemFeedCommunityListBinding;
import com.cyvono.rever.databinding.ItemFeedFriendListBinding;
import com.cyvono.rever.databinding.ItemRecommendedRouteBinding;
import com.cyvono.rever.databinding.ItemRouteBinding;
import com.cyvono.rever.events.listeners.OnRemoteRideSelectionListener;
import com.cyvono.rever.tmp.AdvertisementData;
import com.cyvono.rever.tmp.AdvertisementRVDelegate;
import com.cyvono.rever.tmp.AdvertisementRVDelegateCallback;
import com.cyvono.rever.tmp.CanShowAdverisementRV;
import com.cyvono.rever.ui.community.CommunitiesActivity;
import com.cyvono.rever.utils.EmptyUtils;
import com.cyvono.rever.utils.ImageLoader;
import com.cyvono.rever.utils.ViewUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

public class FeedRVAdapter extends BaseRouteAdapter implements CanShowAdverisementRV, AdvertisementRVDelegateCallback {

	/**
	 * These values are compared with Feed.getFeedType() results, so they must match the feed types
	 * that the model reports. TYPE_USER doubles as the fallback for non-Feed rows and for any
	 * unmatched type in onCreateViewHolder.
	 */
	private static final int TYPE_ROUTE = 0;
	private static final int TYPE_USER = 1;
	private static final int TYPE_COMMUNITY = 2;
	private static final int TYPE_CHALLENGE = 3;
	private static final int TYPE_FOOTER = 4;
	private static final int TYPE_ADVERTISEMENT = 5;
	private static final int TYPE_FRIEND = 6;
	private static final int TYPE_ARTICLE = 7;
	private static final int TYPE_RECOMMENDED_ROUTE = 8;

	/**
	 * Rows for every position except the last, which is the footer. getItems returns this same
	 * list, so a caller that changes it must also notify the adapter.
	 */
	private final List<Object> feedItems = new ArrayList<>();
	/**
	 * Holders push clicked challenges, friends and communities here. A PublishSubject only
	 * delivers items emitted after a subscriber attaches.
	 */
	private final PublishSubject<Feed> feedItemClickSubject = PublishSubject.create();
	private AdvertisementData advertisementData = new AdvertisementData(Collections.emptyList(), 4);// Default value 4
	private final AdvertisementRVDelegate advertisementRVDelegate = new AdvertisementRVDelegate(this);

	/**
	 * Set when the footer holder is created, and stays null until then. showLoadingFooter and
	 * hideLoadingFooter skip the layout change while it is null and only flip isLoading.
	 */
	private LinearLayout linearLayoutFooter;
	/**
	 * Starts as true in the constructor. The footer's setItem reads it to decide whether to
	 * collapse the footer on bind.
	 */
	private Boolean isLoading;
	private final OnRemoteRideSelectionListener onRemoteRideSelectionListener;

	/**
	 * Base for the holders in this file. setItem binds from feedItems.get(position), so the
	 * position must be a data row and not the footer.
	 */
	public static abstract class FeedViewHolder extends RecyclerView.ViewHolder {
		public int type;

		FeedViewHolder(View itemView, int type) {
			super(itemView);
			this.type = type;
		}

		abstract void setItem(int position);
	}

	/**
	 * The constructor hands its footer layout to the adapter field so the show and hide methods
	 * can resize it later.
	 */
	private class FooterViewHolder extends FeedViewHolder {
		FooterViewHolder(View itemView) {
			super(itemView, TYPE_FOOTER);
			linearLayoutFooter = itemView.findViewById(R.id.linear_layout_footer);
		}

		@Override
		void setItem(int position) {
			// Only collapses the footer here. When loading, the footer keeps whatever height it
			// already has.
			if (!isLoading) {
				hideLoadingFooter();
			}
		}
	}

	public class RouteViewHolder extends RideViewHolderBase {
		private final ItemRouteBinding binding;

		public RouteViewHolder(View v) {
			super(v);
			binding = DataBindingUtil.bind(v);
		}

		@Override
		void setItem(int position) {
			// Unwraps the FeedRide into a RemoteRide and passes its fields, along with the shared
			// ride selection listener, to the base class's initFullView.
			final RemoteRide ride = ((FeedRide) feedItems.get(position)).getAsRemoteRide();

			initFullView(context,
					this,
					binding,
					position,
					ride.getRemoteId(),
					ride,
					null,
					onRemoteRideSelectionListener,
					null,
					ride.getTitle(),
					ride.getRiderName(),
					ride.getPrivacyId(),
					(float) ride.getDistance(),
					ride.getDurationInSeconds(),
					ride.getRoutePhoto(),
					ride.getMapImageUrl(),
					ride.getUserAvatarUrl(),
					ride.getCreatedAt(),
					ride.getLiked(),
					ride.getLikes(),
					ride.getCommentsCount(),
					ride.isCommute(),
					ride.isFavorited(),
					!ride.isCompleted(),
					ride.isTwistyRoute(),
					ride.isMapMatchRoute(),
					ride.isFeatured(),
					ride.isFeatured(),
					ride.getReactionType()
			);
		}
	}

	public class RecommendedRouteViewHolder extends RideViewHolderBase {
		private final ItemRecommendedRouteBinding binding;

		public RecommendedRouteViewHolder(View v) {
			super(v);
			binding = DataBindingUtil.bind(v);
		}

		@Override
		void setItem(int position) {
			// Same unwrapping as RouteViewHolder, but with the shorter initRecommendedRoute
			// binding.
			final RemoteRide ride = ((FeedRide) feedItems.get(position)).getAsRemoteRide();

			initRecommendedRoute(context,
					this,
					binding,
					position,
					ride,
					onRemoteRideSelectionListener
			);
		}
	}

	class ChallengeViewHolder extends FeedViewHolder {

		private final Context context;
		private final ItemFeedChallengeBinding binding;

		ChallengeViewHolder(View itemView) {
			super(itemView, TYPE_CHALLENGE);
			context = itemView.getContext();
			binding = DataBindingUtil.bind(itemView);
		}

		@Override
		void setItem(int position) {
			FeedChallenge feedChallenge = (FeedChallenge) feedItems.get(position);
			// A null or empty name hides the title so no blank row is left.
			if (feedChallenge.getName() != null && !feedChallenge.getName().isEmpty()) {
				binding.tvTitle.setVisibility(View.VISIBLE);
				binding.tvTitle.setText(feedChallenge.getName());
			} else {
				binding.tvTitle.setVisibility(View.GONE);
			}

			if (!EmptyUtils.isStringEmpty(feedChallenge.getDescription())) {
				// Converts the HTML description to plain trimmed text and writes it back into the
				// model, so later binds of the same item receive text that has already been
				// converted.
				feedChallenge.setDescription(
						HtmlCompat.fromHtml(feedChallenge.getDescription(), 0).toString().trim());
				binding.tvDescription.setText(feedChallenge.getDescription());
				binding.tvDescription.setVisibility(View.VISIBLE);
			} else {
				binding.tvDescription.setVisibility(View.GONE);
			}

			// background_discover_ways is shown until the banner loads, and stays if the URL gives
			// nothing.
			ImageLoader.loadImageCropWithPlaceholder(context, binding.bannerImageView, feedChallenge.getBannerUrl(), R.drawable.background_discover_ways);
			binding.getRoot().setOnClickListener(new FeedChallengeClickListener(this, feedChallenge));
		}

		/**
		 * Emits the challenge to feedItemClickSubject, so subscribers of getObservableFeedClick
		 * receive it. outer() reaches the enclosing adapter from this static method.
		 */
		static void onChallengeClick(ChallengeViewHolder holder, FeedChallenge challenge, View view) {
			holder.outer().feedItemClickSubject.onNext(challenge);
		}

		private FeedRVAdapter outer() {
			return FeedRVAdapter.this;
		}
	}

	class ArticleViewHolder extends FeedViewHolder {
		private final Context context;
		private final ItemFeedBlogBinding binding;

		ArticleViewHolder(View itemView) {
			super(itemView, TYPE_ARTICLE);
			context = itemView.getContext();
			binding = DataBindingUtil.bind(itemView);
		}

		@Override
		void setItem(int position) {
			FeedArticle feedArticle = (FeedArticle) feedItems.get(position);
			ImageLoader.loadImageCrop(context, binding.ivContent, feedArticle.getImageUrl());
			binding.tvTitle.setText(feedArticle.getHeadline());
			binding.clRoot.setOnClickListener(new FeedArticleClickListener(this, feedArticle));
		}

		/**
		 * Article taps skip the click subject and open the article's source URL in a browser
		 * directly.
		 */
		static void onArticleClick(ArticleViewHolder holder, FeedArticle article, View view) {
			ViewUtils.INSTANCE.openInBrowser(article.getSourceUrl(), holder.context);
		}
	}

	private class AdvertisementViewHolder extends FeedViewHolder {
		private final Context context;
		private final ItemFeedAdvertisementBinding binding;

		public AdvertisementViewHolder(View view) {
			super(view, TYPE_ADVERTISEMENT);
			context = view.getContext();
			binding = DataBindingUtil.bind(view);
		}

		@Override
		void setItem(int position) {
			final Advertisement advertisement = (Advertisement) feedItems.get(position);
			// Each bind builds a new PublisherAdView. The unit id is the fixed network prefix
			// followed by the advertisement's id, and the size is SMART_BANNER when the
			// advertisement gives none.
			final PublisherAdView adView = new PublisherAdView(context);
			adView.setAdUnitId(String.format("/NETWORK_CODE/%s", advertisement.getAdId()));
			adView.setAdSizes(advertisement.getAdSize() != null ? advertisement.getAdSize() : AdSize.SMART_BANNER);
			adView.loadAd(new PublisherAdRequest.Builder().build());
			// Ad views left in the container from an earlier bind are destroyed before being
			// removed, so each bind leaves exactly one ad view in the container.
			for (int i = 0; i < binding.adContainer.getChildCount(); i++) {
				final View child = binding.adContainer.getChildAt(i);
				if (child instanceof PublisherAdView) {
					((PublisherAdView) child).destroy();
				}
			}
			binding.adContainer.removeAllViews();
			binding.adContainer.addView(adView);
		}
	}

	class FriendViewHolder extends FeedViewHolder {
		private final Context context;
		private final ItemFeedFriendListBinding binding;

		FriendViewHolder(View view) {
			super(view, TYPE_FRIEND);
			context = view.getContext();
			binding = DataBindingUtil.bind(view);
		}

		@Override
		void setItem(int position) {
			final FriendCollection friendCollection = (FriendCollection) feedItems.get(position);
			// A new horizontal adapter is built from the collection's friends on every bind. A
			// tapped friend comes back through onFeedUserClicked.
			final FeedFriendsRecyclerAdapter adapter = new FeedFriendsRecyclerAdapter(context, friendCollection.getFriends(), new FeedFriendInvokeFunction(this));
			binding.rvFeedFriends.setAdapter(adapter);
			binding.rvFeedFriends.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
			binding.rvFeedFriends.setHasFixedSize(true);
		}

		/**
		 * Emits the tapped user to the feed click subject. It returns Unit.INSTANCE because the
		 * callback is invoked as a Kotlin function returning Unit.
		 */
		static Object onFeedUserClicked(FriendViewHolder holder, FeedUser user) {
			holder.outer().feedItemClickSubject.onNext(user);
			return Unit.INSTANCE;
		}

		private FeedRVAdapter outer() {
			return FeedRVAdapter.this;
		}
	}

	class CommunityViewHolder extends FeedViewHolder {

		private final Context context;
		private final ItemFeedCommunityListBinding binding;

		CommunityViewHolder(View itemView) {
			super(itemView, TYPE_COMMUNITY);
			context = itemView.getContext();
			binding = DataBindingUtil.bind(itemView);
		}

		@Override
		void setItem(int position) {
			CommunityCollection communityCollection = (CommunityCollection) feedItems.get(position);
			// Same pattern as the friend carousel, with communities. The "view all" link opens
			// CommunitiesActivity instead of emitting an event.
			final FeedCommunitiesRecyclerAdapter adapter = new FeedCommunitiesRecyclerAdapter(context, communityCollection.getCommunities(), new FeedCommunityMapper(this));
			binding.rvFeedCommunities.setAdapter(adapter);
			binding.rvFeedCommunities.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
			binding.rvFeedCommunities.setHasFixedSize(true);
			binding.tvViewAll.setOnClickListener(new FeedCommunityClickListener(this));
		}

		static void onCommunityClick(CommunityViewHolder holder, View view) {
			holder.context.startActivity(new Intent(holder.context, CommunitiesActivity.class));
		}

		/**
		 * Emits the tapped community to the feed click subject and returns Unit for the Kotlin
		 * callback.
		 */
		static Object handleCommunity(CommunityViewHolder holder, Community community) {
			holder.outer().feedItemClickSubject.onNext(community);
			return Unit.INSTANCE;
		}

		private FeedRVAdapter outer() {
			return FeedRVAdapter.this;
		}
	}

	/**
	 * Used for TYPE_USER and every unmatched view type. Binding does nothing, so these rows show
	 * the item_feed_user layout unchanged.
	 */
	private static class UserViewHolder extends FeedViewHolder {

		UserViewHolder(View itemView) {
			super(itemView, TYPE_USER);
		}

		@Override
		void setItem(int position) {
		}
	}

	public FeedRVAdapter(List<Feed> feedItems, OnRemoteRideSelectionListener onRemoteRideSelectionListener) {
		// The incoming list is copied before being handed to the delegate, so later changes to the
		// caller's list do not reach the adapter.
		advertisementRVDelegate.setItems(new ArrayList<>(feedItems));
		// The footer starts in the loading state until hideLoadingFooter is called.
		isLoading = true;
		this.onRemoteRideSelectionListener = onRemoteRideSelectionListener;
	}

	/**
	 * Feed objects report their own type. Any other object in feedItems falls back to TYPE_USER.
	 */
	private int getFeedViewType(Object object) {
		if (object instanceof Feed) {
			return ((Feed) object).getFeedType();
		}
		return TYPE_USER;
	}

	public Observable<Feed> getObservableFeedClick() {
		return feedItemClickSubject;
	}

	@Override
	public int getItemCount() {
		// The extra slot is the footer, so an empty feed still has one row.
		return feedItems.size() + 1;
	}

	@Override
	public long getItemId(int position) {
		// Ride rows use their remote id as item id, which getRideViewHolder depends on. Every
		// non-ride row, the footer included, gets -1.
		final FeedRide feedRide = getRide(position);
		if (feedRide != null) {
			return feedRide.getRemoteId();
		} else {
			return -1;
		}
	}

	@Override
	public int getItemViewType(int position) {
		// The footer check must come first, because feedItems.get(feedItems.size()) would throw.
		return isPositionFooter(position) ? TYPE_FOOTER : getFeedViewType(feedItems.get(position));
	}

	@Override
	public List<Object> getItems() {
		return feedItems;
	}

	@Override
	public AdvertisementData getAdvertisementData() {
		return advertisementData;
	}

	@Override
	public void setAdvertisementData(AdvertisementData advertisementData) {
		this.advertisementData = advertisementData;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		switch (viewType) {
			case TYPE_ROUTE: {
				final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_route, parent, false);
				return new RouteViewHolder(view);
			}
			case TYPE_RECOMMENDED_ROUTE: {
				final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommended_route, parent, false);
				return new RecommendedRouteViewHolder(view);
			}
			case TYPE_COMMUNITY: {
				final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feed_community_list, parent, false);
				return new CommunityViewHolder(view);
			}
			case TYPE_CHALLENGE: {
				final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feed_challenge, parent, false);
				return new ChallengeViewHolder(view);
			}
			case TYPE_FOOTER: {
				final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer, parent, false);
				return new FooterViewHolder(view);
			}
			case TYPE_ADVERTISEMENT: {
				final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feed_advertisement, parent, false);
				return new AdvertisementViewHolder(view);
			}
			case TYPE_FRIEND: {
				final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feed_friend_list, parent, false);
				return new FriendViewHolder(view);
			}
			case TYPE_ARTICLE: {
				final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feed_blog, parent, false);
				return new ArticleViewHolder(view);
			}
		}
		// Reached for TYPE_USER and for any view type no case handles.
		final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feed_user, parent, false);
		return new UserViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// Only holders that are FeedViewHolders get setItem. Any other holder is left unbound.
		if (holder instanceof FeedViewHolder) {
			((FeedViewHolder) holder).setItem(position);
		}
	}

	private boolean isPositionFooter(int position) {
		// The footer's index equals feedItems.size(). Example: with 5 rows, positions 0 to 4 are
		// data and 5 is the footer.
		return position == feedItems.size();
	}

	public void addItems(List<Feed> items) {
		// Items go to the delegate as a copy. notifyDataSetChanged redraws everything, because the
		// shown code does not give the inserted range.
		advertisementRVDelegate.addItems(new ArrayList<>(items));
		notifyDataSetChanged();
	}

	public void setItems(List<Feed> items) {
		advertisementRVDelegate.setItems(new ArrayList<>(items));
		notifyDataSetChanged();
	}

	public void setItems(ArrayList<Feed> items) {
		advertisementRVDelegate.setItems(new ArrayList<>(items));
		notifyDataSetChanged();
	}

	/**
	 * Refreshes only when a local Ride with the same remote id exists. Non-ride positions and
	 * out-of-range positions do nothing.
	 */
	public void refreshItem(int position) {
		final FeedRide feedRide = getRide(position);
		if (feedRide == null) {
			return;
		}
		Ride localRide = Ride.getRideByRemoteId(feedRide.getRemoteId());
		if (localRide != null) {
			feedRide.syncFromLocalRide(localRide);
			notifyItemChanged(position);
		}
	}

	/**
	 * Unlike the one-argument version, this always copies the remote data in and redraws the row.
	 */
	public void refreshItem(int position, @NonNull RemoteRide remoteRide) {
		final FeedRide feedRide = getRide(position);
		if (feedRide == null) {
			return;
		}
		feedRide.updateFromRemoteRide(remoteRide);
		notifyItemChanged(position);
	}

	public void setRideFavorited(int position, boolean isFavorite) {
		final FeedRide feedRide = getRide(position);
		if (feedRide == null) {
			return;
		}
		// The model is updated first, so the correct state appears on the next bind even when no
		// holder is visible.
		feedRide.setFavorited(isFavorite);
		// Featured rides are looked up as recommended-route holders and others as plain route
		// holders. If the lookup returns null, only the model changes.
		if (feedRide.isFeatured()) {
			RecommendedRouteViewHolder viewHolder = getRecommendedRideViewHolder(feedRide.getRemoteId());
			if (viewHolder != null) {
				viewHolder.binding.setIsFavorite(isFavorite);
			}
		} else {
			RouteViewHolder viewHolder = getRideViewHolder(feedRide.getRemoteId());
			if (viewHolder != null) {
				viewHolder.binding.setIsFavorite(isFavorite);
			}
		}
	}

	public void setRideLiked(int position, Context context) {
		final FeedRide feedRide = getRide(position);
		if (feedRide == null) return;
		// Sets liked and adds one to the count every time it is called, even if the ride was
		// already liked. Example: 3 likes becomes 4, and a second call makes it 5.
		feedRide.setLiked(true);
		feedRide.setLikesCount(feedRide.getLikesCount() + 1);

		RouteViewHolder viewHolder = getRideViewHolder(feedRide.getRemoteId());
		if (viewHolder != null) {
			viewHolder.binding.setIsLiked(true);
			// The plural resource is given the count twice, once to choose the plural form and
			// once as the format argument.
			String likesCountString = context.getResources().getQuantityString(R.plurals.likes, feedRide.getLikesCount(), feedRide.getLikesCount());
			viewHolder.binding.tvLikesCount.setText(likesCountString);
		}
	}

	public void setRideReaction(int position, int newLikesCount, Context context, Reactions reaction) {
		final FeedRide feedRide = getRide(position);
		if (feedRide == null) return;

		// newLikesCount of -1 means the reaction was removed, 0 means the reaction changed with
		// the count unchanged, and any other value is the new like count.
		if (newLikesCount != -1) {
			if (newLikesCount != 0) {
				feedRide.setLiked(true);
				feedRide.setLikesCount(newLikesCount);

				// Top reactions hold at most three distinct types, so a new type is appended only
				// when there is room and it is not already listed. Example: [a] with reaction b
				// becomes [a, b].
				if (feedRide.getTopReactions().size() < 3 && reaction != null && !feedRide.getTopReactions().contains(reaction.getType())) {
					feedRide.getTopReactions().add(reaction.getType());
				}
			} else {
				feedRide.setLiked(true);

				// Removes the ride's previous reaction type before the new one is added. Example:
				// with 1 like, top [a] and a previous reaction of a, changing to b gives [] and
				// then [b].
				if (!feedRide.getTopReactions().isEmpty() && feedRide.getTopReactions().size() >= feedRide.getLikesCount()) {
					feedRide.getTopReactions().remove(feedRide.getReactionType());
				}

				if (feedRide.getTopReactions().size() < 3 && reaction != null && !feedRide.getTopReactions().contains(reaction.getType())) {
					feedRide.getTopReactions().add(reaction.getType());
				}
			}
		} else {
			feedRide.setLiked(false);
			// Example: 2 likes with top [a, b] drops to 1 like. Since 2 > 1, the previous reaction
			// type is removed from the top list.
			feedRide.setLikesCount(feedRide.getLikesCount() - 1);

			if (!feedRide.getTopReactions().isEmpty() && feedRide.getTopReactions().size() > feedRide.getLikesCount()) {
				feedRide.getTopReactions().remove(feedRide.getReactionType());
			}
		}
		// The reaction type is overwritten only here, after the branches above have used the
		// previous type for removal.
		if (reaction == null) {
			feedRide.setReactionType(null);
		} else {
			feedRide.setReactionType(reaction.getType());
		}
		// The liked state, count, reaction type and top reactions are copied into the stored local
		// Ride, when one exists, so the local copy agrees with the feed.
		Ride localRide = Ride.getRideByRemoteId(feedRide.getRemoteId());
		if (localRide != null) {
			localRide.liked = feedRide.getLiked();
			localRide.likesCount = feedRide.getLikesCount();
			localRide.reactionType = feedRide.getReactionType();
			localRide.setTopReactions(feedRide.getTopReactions());
			localRide.save();
		}

		RouteViewHolder viewHolder = getRideViewHolder(feedRide.getRemoteId());
		if (viewHolder != null) {
			viewHolder.binding.setIsLiked(feedRide.getLiked());
			String likesCountString = context.getResources().getQuantityString(R.plurals.likes, feedRide.getLikesCount(), feedRide.getLikesCount());
			viewHolder.binding.tvLikesCount.setText(likesCountString);
			viewHolder.binding.setReaction(reaction);
			viewHolder.binding.setTopReactionsCount(feedRide.getTopReactions().size());
			List<AppCompatTextView> tvTopReactionList = new ArrayList<>();
			tvTopReactionList.add(viewHolder.binding.tvTopReaction1);
			tvTopReactionList.add(viewHolder.binding.tvTopReaction2);
			tvTopReactionList.add(viewHolder.binding.tvTopReaction3);
			// indexOf finds each type's first slot, and the add steps above never insert
			// duplicates. Only slots 0 to 2 map to the three top-reaction text views.
			for (String type : feedRide.getTopReactions()) {
				int i = feedRide.getTopReactions().indexOf(type);
				if (!EmptyUtils.isStringEmpty(type) && i < 3) {
					String emoji = Reactions.Companion.getEmojiByType(type);
					tvTopReactionList.get(i).setText(emoji);
				}
			}
		}
	}

	/**
	 * The footer is shown or hidden by changing its height, not by removing the row, so
	 * getItemCount always counts the footer.
	 */
	public void showLoadingFooter() {
		if (linearLayoutFooter != null) {
			ViewGroup.LayoutParams params = linearLayoutFooter.getLayoutParams();
			params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			linearLayoutFooter.setLayoutParams(params);
		}
		isLoading = true;
	}

	public void hideLoadingFooter() {
		if (linearLayoutFooter != null) {
			ViewGroup.LayoutParams params = linearLayoutFooter.getLayoutParams();
			params.height = 0;
			linearLayoutFooter.setLayoutParams(params);
		}
		isLoading = false;
	}

	/**
	 * The bounds check rejects the footer index and negative positions. Removal works directly on
	 * feedItems, and the footer's position then shifts down by one.
	 */
	public void deleteItem(int position) {
		if (position >= 0 && position < feedItems.size()) {
			feedItems.remove(position);
			notifyItemRemoved(position);
		}
	}

	/**
	 * The model is updated first. The visible route holder's counter text is then set directly,
	 * without rebinding the row.
	 */
	public void setCommentsCount(int position, int count) {
		final FeedRide feedRide = getRide(position);
		if (feedRide == null) {
			return;
		}
		feedRide.setCommentsCount(count);
		final RouteViewHolder viewHolder = getRideViewHolder(feedRide.getRemoteId());
		if (viewHolder != null) {
			viewHolder.binding.tvCommentCount.setText(String.valueOf(count));
		}
	}

	@Override
	public int getIndexOfRemoteRide(RemoteRide remoteRide) {
		for (int i = 0; i < feedItems.size(); i++) {
			Object item = feedItems.get(i);
			if (item instanceof FeedRide && ((FeedRide) item).getRemoteId() == remoteRide.getRemoteId()) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Returns null when the adapter is not attached to a RecyclerView, when no holder with this
	 * item id is laid out, or when the holder found is of a different class.
	 */
	private RouteViewHolder getRideViewHolder(long objectId) {
		if (recyclerView == null) {
			return null;
		}
		RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForItemId(objectId);
		if (viewHolder instanceof RouteViewHolder) {
			return (RouteViewHolder) viewHolder;
		} else {
			return null;
		}
	}

	private RecommendedRouteViewHolder getRecommendedRideViewHolder(long objectId) {
		if (recyclerView == null) {
			return null;
		}
		RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForItemId(objectId);
		if (viewHolder instanceof RecommendedRouteViewHolder) {
			return (RecommendedRouteViewHolder) viewHolder;
		} else {
			return null;
		}
	}

	/**
	 * Returns null for out-of-range positions, including the footer, and for rows that are not
	 * rides. Every ride-updating method therefore does nothing for such positions.
	 */
	private FeedRide getRide(int position) {
		if (position < 0 || position >= feedItems.size()) {
			return null;
		}
		Object item = feedItems.get(position);
		if (item instanceof FeedRide) {
			return (FeedRide) item;
		} else {
			return null;
		}
	}
}
