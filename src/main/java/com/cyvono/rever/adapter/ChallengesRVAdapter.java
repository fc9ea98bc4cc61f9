/*
 * Shows available challenges as cards with a name, a banner image and a date, and fades each card
 * in the first time the list scrolls down to it. Taps go to the OnChallengeClickListener: the join
 * button asks to join only challenges not yet joined, and a tap elsewhere on the card opens the
 * challenge. setChallenges swaps in a new list and redraws every card.
 */
package com.cyvono.rever.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;
import com.cyvono.rever.data.model.Challenge;
import com.cyvono.rever.databinding.ItemChallengeBinding;
import com.cyvono.rever.events.listeners.OnChallengeClickListener;
import com.cyvono.rever.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ChallengesRVAdapter extends RecyclerView.Adapter<ChallengesRVAdapter.ViewHolder> {

    private List<Challenge> challenges = new ArrayList<>();
    /**
     * Highest position that has already run its fade-in, or -1 before any bind; it is never
     * lowered, not even by setChallenges.
     */
    private int lastPosition = -1;
    private final Context context;
    private OnChallengeClickListener onChallengeClickListener;

    public ChallengesRVAdapter(Context context, OnChallengeClickListener onChallengeClickListener) {
        this.context = context;
        this.onChallengeClickListener = onChallengeClickListener;
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_challenge, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Challenge challenge = challenges.get(position);
        holder.binding.tvName.setText(challenge.name);
        ImageLoader.loadImage(context, holder.binding.ivBanner, challenge.bannerUrl, R.drawable.banner_placeholder);
        String date = MyChallengesRVAdapter.setDate(challenge);
        holder.binding.tvDate.setText(date);

        // Two listeners are set on each bind, one on the join button and one on the whole
        // container, and each captures this row's challenge.
        holder.binding.tvJoin.setOnClickListener(new ChallengeSelectClickListener(this, challenge));

        holder.binding.container.setOnClickListener(new ChallengeClickListener(this, challenge));

        setAnimation(holder.binding.container, position);
    }

    static void onChallengeSelect(ChallengesRVAdapter adapter, Challenge challenge, View view) {
        adapter.handleJoinClick(challenge, view);
    }

    static void onChallengeClick(ChallengesRVAdapter adapter, Challenge challenge, View view) {
        adapter.handleChallengeClick(challenge, view);
    }

    private void handleJoinClick(Challenge challenge, View view) {
        // A null listener or an already joined challenge makes the join tap do nothing; otherwise
        // the listener gets the challenge's name and remote id, not the challenge object.
        if (onChallengeClickListener != null && !challenge.joined) {
            onChallengeClickListener.joinChallenge(challenge.name, challenge.remoteId);
        }
    }

    private void handleChallengeClick(Challenge challenge, View view) {
        // Opens the challenge whenever a listener is set, whether or not it is joined.
        if (onChallengeClickListener != null) {
            onChallengeClickListener.onChallengeClick(challenge);
        }
    }

    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NotNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.binding.container.clearAnimation();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemChallengeBinding binding;

        ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    public void setChallenges(List<Challenge> challenges) {
        // Keeps the caller's list itself rather than a copy, then redraws every row.
        this.challenges = challenges;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return challenges.size();
    }
}
