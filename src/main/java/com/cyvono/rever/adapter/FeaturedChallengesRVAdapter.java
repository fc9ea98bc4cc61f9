/*
 * Binds featured challenges into card rows showing name, banner, a date line and a join button.
 * The button's text, background, text colour and check icon depend on whether the challenge is
 * already joined. Taps on the button and on the card go to listener objects built with this
 * adapter and the challenge, while the static onJoinClick and onDetailsClick forward to private
 * handlers that report to the OnChallengeClickListener given at construction. A row fades in the
 * first time a position beyond any earlier one is bound, tracked by lastPosition.
 */
package com.cyvono.rever.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;
import com.cyvono.rever.data.model.Challenge;
import com.cyvono.rever.databinding.ItemFeaturedChallengeBinding;
import com.cyvono.rever.events.listeners.OnChallengeClickListener;
import com.cyvono.rever.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FeaturedChallengesRVAdapter extends RecyclerView.Adapter<FeaturedChallengesRVAdapter.ViewHolder> {
    private final Context context;
    private List<Challenge> challenges = new ArrayList<>();
    private OnChallengeClickListener onChallengeClickListener;
    /**
     * Highest position that has been faded in; it starts at -1 so that position 0 animates on its
     * first bind.
     */
    private int lastPosition = -1;

    public FeaturedChallengesRVAdapter(Context context, OnChallengeClickListener onChallengeClickListener) {
        this.context = context;
        this.onChallengeClickListener = onChallengeClickListener;
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_featured_challenge, parent, false);
        return new ViewHolder(inflatedView);
    }

    @Override
    public void onViewDetachedFromWindow(@NotNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops any running fade so that a view leaving the screen mid-animation is not recycled
        // with the fade still running.
        holder.binding.container.clearAnimation();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Challenge challenge = challenges.get(position);

        holder.binding.tvName.setText(challenge.name);

        ImageLoader.loadImage(context, holder.binding.ivBanner, challenge.bannerUrl, R.drawable.banner_placeholder);
        String dateString = MyChallengesRVAdapter.setDate(challenge);
        holder.binding.tvDate.setText(dateString);

        holder.binding.tvJoin.setText(challenge.joined ? R.string.joined : R.string.join);
        holder.binding.tvJoin.setBackgroundResource(challenge.joined ? R.drawable.background_orange_outline_rounded
                : R.drawable.background_orange_rounded);
        holder.binding.tvJoin.setTextColor(ContextCompat.getColor(context, challenge.joined ? R.color.black : R.color.white));
        holder.binding.tvJoin.setOnClickListener(new FeaturedChallengesClickListener(this, challenge));
        holder.binding.ivJoined.setVisibility(challenge.joined ? View.VISIBLE : View.GONE);
        holder.binding.container.setOnClickListener(new FeaturedChallengeShareClickListener(this, challenge));
        setAnimation(holder.binding.container, position);
    }

    static void onJoinClick(FeaturedChallengesRVAdapter adapter, Challenge challenge, View v) {
        adapter.joinChallengeClick(challenge, v);
    }

    static void onDetailsClick(FeaturedChallengesRVAdapter adapter, Challenge challenge, View v) {
        adapter.showChallengeDetails(challenge, v);
    }

    private void joinChallengeClick(Challenge challenge, View v) {
        // Nothing is sent when the challenge is already joined or no listener was given, so
        // tapping a Joined button has no effect.
        if (onChallengeClickListener != null && !challenge.joined) {
            onChallengeClickListener.joinChallenge(challenge.name, challenge.remoteId);
        }
    }

    private void showChallengeDetails(Challenge challenge,View v) {
        if (onChallengeClickListener != null) onChallengeClickListener.onChallengeClick(challenge);
    }

    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
            viewToAnimate.startAnimation(animation);
            // Because lastPosition only grows, scrolling back to row 2 after reaching row 5 shows
            // no fade; setChallenges does not reset it, so a replaced list animates only rows past
            // the old highest index.
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return challenges.size();
    }

    public void setChallenges(List<Challenge> challenges) {
        // Keeps the caller's list object rather than a copy, and redraws every row.
        this.challenges = challenges;
        notifyDataSetChanged();
    }

    //View holder
    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Field initialisers run after super(view), so itemView is already set when the layout is
         * bound here.
         */
        public ItemFeaturedChallengeBinding binding = DataBindingUtil.bind(itemView);

        ViewHolder(View view) {
            super(view);
        }
    }
}
