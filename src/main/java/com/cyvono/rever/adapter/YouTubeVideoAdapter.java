/*
 * RecyclerView adapter that shows one row per video token, with a thumbnail and a delete icon that
 * reports the row's position and token to a Listener. It keeps its own copy of the tokens, filled
 * by the constructor or setVideoTokens and emptied by clearData, and each change calls
 * notifyDataSetChanged. Binding shows the progress views, hides the thumbnail and starts an
 * ImageLoader load whose URL comes from YouTubeUtils. The ImageLoadCompleteListener callback then
 * calls bindThumbnailResult, which hides the progress views and reveals the thumbnail only when
 * loading succeeded.
 */
package com.cyvono.rever.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;
import com.cyvono.rever.databinding.ItemYoutubeVideoBinding;
import com.cyvono.rever.utils.ImageLoader;
import com.cyvono.rever.utils.YouTubeUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class YouTubeVideoAdapter extends RecyclerView.Adapter<YouTubeVideoAdapter.YouTubeVideoViewHolder> {

    private final Context context;
    private final Listener listener;
    /**
     * The list is owned by the adapter: entries are copied in, so later changes to a caller's list
     * are not seen here.
     */
    private final List<String> videoTokens = new ArrayList<>();

    public YouTubeVideoAdapter(Listener listener, Context context, List<String> videoTokens) {
        this.listener = listener;
        this.context = context;

        // A null list leaves the adapter empty instead of failing.
        if (videoTokens != null) {
            this.videoTokens.addAll(videoTokens);
        }
    }

    public static void bindThumbnailResult(String videoToken, YouTubeVideoViewHolder viewHolder, boolean isLoaded,
            Drawable drawable) {
        // On failure the thumbnail stays GONE, as onBindViewHolder left it, so the row shows
        // neither a spinner nor an image.
        if (isLoaded) {
            Timber.d("Loaded thumbnail for '%s", videoToken);
            YouTubeVideoViewHolder.getBinding(viewHolder).progressBg.setVisibility(View.GONE);
            YouTubeVideoViewHolder.getBinding(viewHolder).progressBar.setVisibility(View.GONE);
            YouTubeVideoViewHolder.getBinding(viewHolder).thumbnail.setVisibility(View.VISIBLE);
        } else {
            Timber.e("Failed to load thumbnail for '%s", videoToken);
            YouTubeVideoViewHolder.getBinding(viewHolder).progressBg.setVisibility(View.GONE);
            YouTubeVideoViewHolder.getBinding(viewHolder).progressBar.setVisibility(View.GONE);
        }
    }

    public void clearData() {
        videoTokens.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return videoTokens.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the single view type 0.
        return 0;
    }

    /**
     * This returns the live internal list, not a copy, and changes made through it do not call
     * notifyDataSetChanged.
     */
    public List<String> getVideoTokens() {
        return videoTokens;
    }

    @Override
    public void onBindViewHolder(@NonNull YouTubeVideoViewHolder viewHolder, int position) {
        String videoToken = videoTokens.get(position);

        String imageUrl = YouTubeUtils.getYouTubeThumbnailUrl(videoToken);
        // Visibility is reset before each load because a recycled holder may still show a
        // thumbnail from its previous row.
        YouTubeVideoViewHolder.getBinding(viewHolder).progressBg.setVisibility(View.VISIBLE);
        YouTubeVideoViewHolder.getBinding(viewHolder).progressBar.setVisibility(View.VISIBLE);
        YouTubeVideoViewHolder.getBinding(viewHolder).thumbnail.setVisibility(View.GONE);

        // The callback keeps this holder. If the holder is rebound before the load finishes, the
        // result is applied to whatever row it shows by then.
        ImageLoader.loadThumbnailImage(context, YouTubeVideoViewHolder.getBinding(viewHolder).thumbnail, imageUrl,
                new ImageLoadCompleteListener(videoToken, viewHolder));

        // The lambda captures the bind-time position and token, and with a null listener a tap
        // does nothing.
        YouTubeVideoViewHolder.getBinding(viewHolder).ivDelete.setOnClickListener(v -> {
            if (listener != null) listener.onYouTubeVideoClicked(position, videoToken);
        });
    }

    @NotNull
    @Override
    public YouTubeVideoViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_youtube_video, viewGroup, false);
        return new YouTubeVideoViewHolder(view);
    }

    public void setVideoTokens(List<String> videoTokens) {
        this.videoTokens.clear();
        // Unlike the constructor, a null argument here throws NullPointerException from addAll,
        // after the old tokens have already been cleared.
        this.videoTokens.addAll(videoTokens);
        notifyDataSetChanged();
    }

    public interface Listener {
        void onYouTubeVideoClicked(int position, String videoToken);
    }

    /**
     * The holder creates the view binding once, when it is built, and getBinding is the static
     * accessor the adapter's static methods use to reach it.
     */
    static final class YouTubeVideoViewHolder extends RecyclerView.ViewHolder {

        private final ItemYoutubeVideoBinding binding;

        YouTubeVideoViewHolder(View itemView) {
            super(itemView);
            binding = ItemYoutubeVideoBinding.bind(itemView);
        }

        static ItemYoutubeVideoBinding getBinding(YouTubeVideoViewHolder holder) {
            return holder.binding;
        }
    }
}
