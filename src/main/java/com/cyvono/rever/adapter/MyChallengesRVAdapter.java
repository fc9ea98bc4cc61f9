/*
 * Lists challenges with a name, avatar and date range, and fades each row in the first time its
 * position is reached. Clicks go through a static helper to the optional OnChallengeClickListener.
 * setDate is static and builds the date text from the default locale.
 */
package com.cyvono.rever.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;
import com.cyvono.rever.data.model.Challenge;
import com.cyvono.rever.databinding.ItemMyChallengeBinding;
import com.cyvono.rever.events.listeners.OnChallengeClickListener;
import com.cyvono.rever.utils.ImageLoader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class MyChallengesRVAdapter extends RecyclerView.Adapter<MyChallengesRVAdapter.ViewHolder> {

    final private Context context;
    private List<Challenge> challenges = new ArrayList<>();
    /**
     * Highest position animated so far. Only rows past it fade in, so scrolling back does not
     * replay the animation.
     */
    private int lastPosition = -1;
    private OnChallengeClickListener onChallengeClickListener;

    public MyChallengesRVAdapter(Context context, OnChallengeClickListener onChallengeClickListener) {
        this.context = context;
        this.onChallengeClickListener = onChallengeClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Challenge challenge = challenges.get(position);

        holder.binding.tvName.setText(challenge.name);
        ImageLoader.loadImage(context, holder.binding.ivAvatar, challenge.avatarUrl);

        String date = setDate(challenge);

        holder.binding.tvDate.setText(date);
        holder.binding.container.setOnClickListener(new MyChallengeClickListener(this, challenge));
        setAnimation(holder.binding.container, position);
    }

    private void setAnimation(View container, int position) {
        // lastPosition is not reset by setChallenges, so after new data only positions past the
        // earlier maximum fade in.
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
            container.startAnimation(animation);
            lastPosition = position;
        }

    }

    /**
     * Builds a start–end range with short month names. German puts the day first ("3. Mär - 10.
     * Mär"), and other languages put the month first ("Mar 3 - Mar 10"). A null start gives only
     * the end part, a null end leaves a trailing " - ", and both null give "".
     */
    @NonNull
    public static String setDate(Challenge challenge) {
        String date = "";
        boolean isDe = Locale.getDefault().getLanguage().toUpperCase().equals("DE");

        if (isDe) {
            Calendar calendar = Calendar.getInstance();
            if (challenge.startAt != null) {
                calendar.setTime(challenge.startAt);
                date = calendar.get(Calendar.DATE) + ". " + calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault()) + " - ";
            }
            if (challenge.endAt != null) {
                calendar.setTime(challenge.endAt);
                date += calendar.get(Calendar.DATE) + ". " + calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault());
            }
        } else {
            Calendar calendar = Calendar.getInstance();
            if (challenge.startAt != null) {
                calendar.setTime(challenge.startAt);
                date = calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault()) + " " + calendar.get(Calendar.DATE) + " - ";
            }
            if (challenge.endAt != null) {
                calendar.setTime(challenge.endAt);
                date += calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault()) + " " + calendar.get(Calendar.DATE);
            }
        }
        return date;
    }

    @Override
    public int getItemCount() {
        return challenges.size();
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_challenge, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onViewDetachedFromWindow(@NotNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops any fade still running so a detached row that gets recycled does not show a
        // leftover animation.
        holder.binding.container.clearAnimation();
    }

    /**
     * Keeps the caller's list itself rather than a copy, and rebinds every row.
     */
    public void setChallenges(List<Challenge> challenges) {
        this.challenges = challenges;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The field initializer runs after super(itemView), so itemView is already set when bind
         * is called.
         */
        public ItemMyChallengeBinding binding = DataBindingUtil.bind(itemView);

        ViewHolder(View itemView) {
            super(itemView);
        }
    }

    static void handleChallengeClick(MyChallengesRVAdapter adapter, Challenge challenge, View v) {
        adapter.onChallengeClicked(challenge, v);
    }

    /**
     * With no listener set, clicks are ignored.
     */
    private void onChallengeClicked(Challenge challenge, View v) {
        if (onChallengeClickListener != null) {
            onChallengeClickListener.onChallengeClick(challenge);
        }
    }
}
