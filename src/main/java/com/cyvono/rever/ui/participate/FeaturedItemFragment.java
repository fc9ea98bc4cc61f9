/*
 * Shows one featured item as a banner: a sized image, and a looping video that replaces the image
 * once its download finishes. create stores the item and image size in the arguments; onCreateView
 * reads them and subscribes to the download manager's notifier; onViewCreated loads the image,
 * requests the video and wires the tap. The flags isPlaying, isPaused and videoHidden are shared
 * by the video methods: a video plays only after onVideoReady finds its file, runs only while
 * resumed, and appears only after showVideo. Taps go to the Listener according to the content
 * type.
 */
package com.cyvono.rever.ui.participate;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.cyvono.rever.R;
import com.cyvono.rever.base.ReverFragment;
import com.cyvono.rever.data.model.DownloadedVideo;
import com.cyvono.rever.data.model.FeaturedContent;
import com.cyvono.rever.databinding.FragmentFeaturedItemBinding;
import com.cyvono.rever.manager.VideoDownloadManager;
import com.cyvono.rever.utils.ImageLoader;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class FeaturedItemFragment extends ReverFragment {
    private static final String CONTENT = "content";
    private static final String FULL_IMAGE_HEIGHT = "fullImageHeight";
    private static final String FULL_IMAGE_WIDTH = "fullImageWidth";
    private FragmentFeaturedItemBinding binding;
    private FeaturedContent.FeaturedItem content;
    private final CompositeDisposable disposable = new CompositeDisposable();
    private int fullImageHeight = 0;
    private int fullImageWidth = 0;
    /**
     * Starts true, so a video that finishes downloading before onResume is recorded but not
     * started.
     */
    private boolean isPaused = true;
    /**
     * Becomes true only in onVideoReady once the downloaded file exists; until then every start,
     * stop and loop call does nothing.
     */
    private boolean isPlaying = false;
    private Listener listener;
    private String videoPath = null;
    /**
     * Starts true, so the image stays visible until showVideo is called, even when the video is
     * ready.
     */
    private boolean videoHidden = true;

    public interface Listener {
        void onChallengeClicked(long id);

        void onCommunityClicked(long id);

        void onEventClicked(long id);
    }

    /**
     * The listener is set on the instance, not in the bundle, so a fragment rebuilt from its
     * arguments alone has a null listener and its taps do nothing.
     */
    public static FeaturedItemFragment create(FeaturedContent.FeaturedItem featuredItem, int fullImageWidth, int fullImageHeight, Listener listener) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("content", featuredItem);
        bundle.putInt("fullImageWidth", fullImageWidth);
        bundle.putInt("fullImageHeight", fullImageHeight);
        FeaturedItemFragment featuredItemFragment = new FeaturedItemFragment();
        featuredItemFragment.setArguments(bundle);
        featuredItemFragment.listener = listener;
        return featuredItemFragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        this.content = (FeaturedContent.FeaturedItem) getArguments().getParcelable("content");
        this.fullImageWidth = getArguments().getInt("fullImageWidth");
        this.fullImageHeight = getArguments().getInt("fullImageHeight");
        // Subscribes before the view exists; the subscription is held in disposable, which
        // onDestroyView clears, and every emitted URL goes to onVideoReady, which ignores URLs
        // other than this item's video.
        this.disposable.add(VideoDownloadManager.getInstance().getVideoNotifier()
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer() {
                    @Override
                    public final void accept(Object url) {
                        onVideoReady((String) url);
                    }
                }));
        this.binding = FragmentFeaturedItemBinding.inflate(layoutInflater, viewGroup, false);
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        this.disposable.clear();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marking the fragment paused before stopVideo keeps onVideoDone from restarting the loop
        // after the pause.
        this.isPaused = true;
        stopVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // startVideo acts only if the download already finished; otherwise onVideoReady starts
        // playback later, because isPaused is now false.
        this.isPaused = false;
        startVideo();
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.binding.textView.setText(this.content.name);
        this.binding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public final void onCompletion(MediaPlayer mediaPlayer) {
                onVideoDone();
            }
        });
        // The image source is chosen in this order: featuredImageUrl if non-empty, else
        // featuredVideoPlaceHolderUrl if non-empty, else the bundled banner placeholder. For
        // example, an empty image URL with a placeholder URL loads the placeholder URL.
        String imageUrl = this.content.featuredImageUrl;
        if (imageUrl == null || imageUrl.isEmpty()) {
            String placeholderUrl = this.content.featuredVideoPlaceHolderUrl;
            if (placeholderUrl == null || placeholderUrl.isEmpty()) {
                imageUrl = null;
            } else {
                imageUrl = this.content.featuredVideoPlaceHolderUrl;
            }
        } else {
            imageUrl = this.content.featuredImageUrl;
        }
        if (imageUrl != null) {
            // Glide is asked for exactly the full width and height passed to create, so each
            // banner is loaded at that size.
            Glide.with(this).load(ImageLoader.fixImageUrl(imageUrl))
                    .placeholder(R.drawable.banner_placeholder)
                    .override(this.fullImageWidth, this.fullImageHeight)
                    .into(this.binding.imageView);
        } else {
            this.binding.imageView.setImageResource(R.drawable.banner_placeholder);
        }
        String videoUrl = this.content.featuredVideoUrl;
        // The download runs on an io thread and its result is not observed here; completion
        // arrives through the notifier subscribed in onCreateView.
        if (videoUrl != null && !videoUrl.isEmpty()) {
            this.disposable.add(Completable.fromAction(new Action() {
                @Override
                public final void run() throws Exception {
                    VideoDownloadManager.getInstance().getVideo(content.featuredVideoUrl);
                }
            }).subscribeOn(Schedulers.io()).subscribe());
        }
        this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (listener == null) {
                    return;
                }
                String contentType = content.contentType;
                // Only the exact strings Challenge, Community and Event dispatch, each passing the
                // item id; any other type does nothing.
                switch (contentType) {
                    case "Challenge":
                        listener.onChallengeClicked(content.id);
                        break;
                    case "Community":
                        listener.onCommunityClicked(content.id);
                        break;
                    case "Event":
                        listener.onEventClicked(content.id);
                        break;
                }
            }
        });
    }

    /**
     * If the video isn't playing yet, this only clears videoHidden, so onVideoReady swaps the
     * views when the file arrives.
     */
    public void showVideo() {
        this.videoHidden = false;
        if (this.isPlaying) {
            this.binding.imageView.setVisibility(View.GONE);
            this.binding.videoView.setVisibility(View.VISIBLE);
        }
    }

    private void onVideoDone() {
        // Rewinds to the start to loop the video, but only while it is playing and the fragment is
        // resumed.
        if (this.isPlaying && !this.isPaused) {
            this.binding.videoView.seekTo(0);
            this.binding.videoView.start();
        }
    }

    private void onVideoReady(String url) {
        File videoFile;
        // Each fragment receives a notification for every download, so only its own featured video
        // URL is handled.
        if (url.equals(this.content.featuredVideoUrl)) {
            if (!this.videoHidden) {
                this.binding.imageView.setVisibility(View.GONE);
                this.binding.videoView.setVisibility(View.VISIBLE);
            }
            DownloadedVideo videoFromUrl = DownloadedVideo.getVideoFromUrl(url);
            // The video counts as playing only if a DownloadedVideo record exists for the URL and
            // its file is on disk; otherwise the image stays and nothing plays.
            if (videoFromUrl != null && (videoFile = VideoDownloadManager.getInstance().getVideoFile(videoFromUrl.filename)).exists()) {
                this.videoPath = videoFile.getAbsolutePath();
                this.isPlaying = true;
                if (!this.isPaused) {
                    startVideo();
                }
            }
        }
    }

    /**
     * Shows the image again and sets videoHidden, so a later onVideoReady leaves the image in
     * place; the playback flags are untouched.
     */
    public void hideVideo() {
        Timber.d("hiding video: %s", this.videoPath);
        this.videoHidden = true;
        this.binding.imageView.setVisibility(View.VISIBLE);
        this.binding.videoView.setVisibility(View.GONE);
    }

    public void startVideo() {
        if (this.isPlaying) {
            // The path is set again on every start, so the video is reloaded from videoPath each
            // time.
            this.binding.videoView.setVideoPath(this.videoPath);
            this.binding.videoView.start();
        }
    }

    public void stopVideo() {
        if (this.isPlaying) {
            this.binding.videoView.pause();
            // Pauses and rewinds to 1 ms; the next startVideo sets the path again before starting.
            this.binding.videoView.seekTo(1);
        }
    }
}
