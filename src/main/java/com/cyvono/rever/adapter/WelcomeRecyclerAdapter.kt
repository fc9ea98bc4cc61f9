/*
 * Drives a pager of eight fixed welcome pages, each an image with a title and subtitle, where some
 * pages instead play a looping video from one shared ExoPlayer. The player's playlist is built
 * once at construction, and each page's videoPosition picks its playlist index, with -1 marking a
 * page that has no video. Callers start and stop playback per holder and set recyclerViewHeight
 * and partnerConnecting, which rebind the pages that depend on them. They must call releasePlayer
 * when done. Companion helpers resize a holder's view for the featured and last pages.
 */
package com.cyvono.rever.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.cyvono.rever.R
import com.cyvono.rever.ReverApp
import com.cyvono.rever.databinding.ItemWelcomeBinding
import com.cyvono.rever.utils.ViewUtils
import timber.log.Timber
import java.lang.ref.WeakReference

class WelcomeRecyclerAdapter(activity: FragmentActivity) : RecyclerView.Adapter<WelcomeRecyclerAdapter.ViewHolder>() {
    /**
     * Held weakly so the adapter does not keep a finished activity alive; bind skips all its work
     * once the reference is cleared.
     */
    private val activityReference: WeakReference<FragmentActivity> = WeakReference(activity)
    private val mInflater: LayoutInflater
    private val data: MutableList<WelcomeItem> = ArrayList(6)
    /**
     * The last page's height is derived from this value, so setting it rebinds that page, which is
     * position 7 with the eight fixed pages.
     */
    var recyclerViewHeight = 0
        set(value) {
            field = value
            notifyItemChanged(itemCount - 1)
        }
    /**
     * Pixel heights computed once at construction from 125 dp and 250 dp.
     */
    val standardHeight: Int
    val featuredHeight: Int
    /**
     * Only position 0 reads this flag, so only that page is rebound when it changes.
     */
    var partnerConnecting = false
        set(value) {
            field = value
            notifyItemChanged(0)
        }
    /**
     * A single player is shared by every holder, so only one page can show video at a time; it
     * must be freed through releasePlayer.
     */
    private val exoPlayer: ExoPlayer

    init {
        standardHeight = ViewUtils.getPixelsFromDp(125f)
        featuredHeight = ViewUtils.getPixelsFromDp(250f)
        mInflater = LayoutInflater.from(activityReference.get())
        // Turning off lazy preparation, together with the prepare call below, starts preparing
        // every playlist item at once rather than when each is first reached.
        exoPlayer = ExoPlayer.Builder(mInflater.context).setUseLazyPreparation(false).build()
        exoPlayer.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT
        // Repeats the current item, so a page's video loops instead of running on into the next
        // page's video.
        exoPlayer.repeatMode = Player.REPEAT_MODE_ONE
        // The order of this playlist must match the videoPosition values 0 to 4 given to the pages
        // below.
        exoPlayer.addMediaItems(listOf(
                MediaItem.fromUri("https://media.example/production/parallax/3D.mp4"),
                MediaItem.fromUri("https://media.example/production/parallax/incredible_roads.mp4"),
                MediaItem.fromUri("https://media.example/production/parallax/weather_parallax.mp4"),
                MediaItem.fromUri("https://media.example/production/parallax/challenge.mp4"),
                MediaItem.fromUri("https://media.example/production/parallax/connect.mp4"),
        ))
        exoPlayer.prepare()

        // Page order matters: bind treats the first and last pages specially, and pages 1 to 5 map
        // to videos 0 to 4, while pages with -1 show only their image.
        data.add(WelcomeItem(R.drawable.ic_welcome_first, R.string.welcome_3d_maps_title, R.string.welcome_to_rever, -1))
        data.add(WelcomeItem(R.drawable.ic_welcome_dimensions, R.string.welcome_3d_maps_title, R.string.welcome_3d_maps_subtitle, 0))
        data.add(WelcomeItem(R.drawable.ic_welcome_incredible, R.string.incredible_roads, R.string.welcome_incredible_subtitle, 1))
        data.add(WelcomeItem(R.drawable.ic_welcome_weather, R.string.welcome_weather_title, R.string.welcome_weather_subtitle, 2))
        data.add(WelcomeItem(R.drawable.ic_welcome_challenges, R.string.challenge, R.string.welcome_challenge_subtitle, 3))
        data.add(WelcomeItem(R.drawable.ic_welcome_friends, R.string.connect, R.string.welcome_connect_subtitle, 4))
        data.add(WelcomeItem(R.drawable.ic_welcome_safety, R.string.welcome_safety_title, R.string.welcome_safety_subtitle, -1))
        // The strings on this last page are never shown, because bind clears both text views for
        // the last position.
        data.add(WelcomeItem(R.drawable.background_splash_pattern, R.string.welcome_safety_title, R.string.welcome_safety_subtitle, -1))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemWelcomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * After release the shared player cannot play again, so no holder may start playback
     * afterwards.
     */
    fun releasePlayer() {
        exoPlayer.playWhenReady = false
        exoPlayer.release()
    }

    inner class ViewHolder(val binding: ItemWelcomeBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Both are set on every bind; startPlayer and stopPlayer read them, so calling either on a
         * video page before bind throws for an uninitialized property.
         */
        private lateinit var videoPlayerView: StyledPlayerView
        private lateinit var imageView: AppCompatImageView
        private var videoPosition = -1
        private var playbackListener: Player.Listener? = null

        fun bind(item: WelcomeItem) {
            imageView = binding.imageWelcome
            videoPlayerView = binding.videoPlayerWelcome
            val activity = activityReference.get()
            if (activity != null) {
                binding.imageWelcome.setImageDrawable(AppCompatResources.getDrawable(activity, item.image))
                videoPosition = item.videoPosition
                binding.tvTitle.text = activity.getText(item.title)
                binding.tvSubtitle.text = activity.getText(item.subtitle)
                // Elevation grows with position (page 3 gets 3f), so later pages draw above
                // earlier ones wherever they overlap.
                itemView.elevation = bindingAdapterPosition.toFloat()
                if (bindingAdapterPosition == 0) {
                    itemView.post(WelcomeViewRunnable(this, this@WelcomeRecyclerAdapter))
                    binding.isFirst = true
                    binding.isPartnerConnecting = partnerConnecting
                    // The partner variant swaps in another subtitle and shows a logo for two
                    // recognised source values; any other source leaves the logo view as it was.
                    if (partnerConnecting) {
                        binding.tvSubtitle.text = activity.getText(R.string.rev_it)
                        val partnerConnectSource = ReverApp.instance.accountManager.accountSettings.partnerConnectSource
                        if (partnerConnectSource == "rpm") {
                            binding.ivPartnerLogo.setImageDrawable(ContextCompat.getDrawable(mInflater.context, R.drawable.ic_rpm_logo))
                        } else if (partnerConnectSource == "honda") {
                            binding.ivPartnerLogo.setImageDrawable(ContextCompat.getDrawable(mInflater.context, R.drawable.ic_honda_logo))
                        }
                    } else {
                        binding.tvSubtitle.text = activity.getText(item.subtitle)
                    }
                } else {
                    // These flags are reset because a recycled holder may previously have shown
                    // the first page.
                    binding.isPartnerConnecting = false
                    binding.isFirst = false
                }
                if (bindingAdapterPosition == data.size - 1) {
                    binding.tvTitle.text = ""
                    binding.tvSubtitle.text = ""
                    binding.imageWelcome.adjustViewBounds = true
                    binding.imageWelcome.scaleType = ImageView.ScaleType.FIT_XY
                    // The last page takes the space left below the featured page, or wraps its content
                    itemView.post(WelcomeDismissRunnable(this, this@WelcomeRecyclerAdapter))
                }
            }
        }

        fun startPlayer(onReady: (ready: Boolean) -> Unit) {
            // Pages without video return before touching the player and never invoke onReady.
            if (videoPosition == -1) return
            videoPlayerView.player = exoPlayer
            videoPlayerView.useController = false
            videoPlayerView.visibility = View.VISIBLE
            // Jumps to this page's playlist item at that item's default start position.
            exoPlayer.seekTo(videoPosition, C.TIME_UNSET)
            exoPlayer.playWhenReady = true
            playbackListener = object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    // The index check ignores ready events that arrive while the player is still
                    // on another page's item.
                    if (playbackState == Player.STATE_READY && exoPlayer.currentMediaItemIndex == videoPosition) {
                        Timber.d("OnVideoReady")
                        exoPlayer.play()
                        // Fades the cover image out over 500 ms to reveal the video beneath it.
                        imageView.animate().alpha(0f).duration = 500
                        onReady.invoke(true)
                    }
                    super.onPlaybackStateChanged(playbackState)
                }
            }
            exoPlayer.addListener(playbackListener!!)
        }

        fun stopPlayer() {
            // The same -1 guard keeps pages without video away from the lateinit views they never
            // used.
            if (videoPosition == -1) return
            if (playbackListener!=null) {
                exoPlayer.removeListener(playbackListener!!)
            }
            exoPlayer.playWhenReady = false
            videoPlayerView.onPause()
            imageView.animate().alpha(1f).duration = 500
            // Detaching waits 500 ms, the length of the image fade-in, so the video stays behind
            // the image until it is fully covered.
            itemView.postDelayed({
                videoPlayerView.player = null
                videoPlayerView.visibility = View.GONE
            }, 500)
        }

        fun updateViewSize(parallaxHeight: Int) {
            // Posted so the new height is applied from the view's message queue rather than during
            // the current binding or layout.
            itemView.post {
                val layoutParams = itemView.layoutParams
                layoutParams.height = parallaxHeight
                itemView.layoutParams = layoutParams
            }
        }
    }

    /**
     * Resource ids for one page plus its playlist index, or -1 for an image-only page.
     */
    class WelcomeItem(
            @field:DrawableRes var image: Int,
            @field:StringRes var title: Int,
            @field:StringRes var subtitle: Int,
            var videoPosition: Int
    )

    companion object {
        @JvmStatic
        fun applyFeaturedHeight(holder: ViewHolder, adapter: WelcomeRecyclerAdapter) {
            val layoutParams = holder.itemView.layoutParams
            layoutParams.height = adapter.featuredHeight
            holder.itemView.layoutParams = layoutParams
        }

        @JvmStatic
        fun applyRemainingHeight(holder: ViewHolder, adapter: WelcomeRecyclerAdapter) {
            val layoutParams = holder.itemView.layoutParams
            val remainingHeight = adapter.recyclerViewHeight - adapter.featuredHeight
            // For example, with recyclerViewHeight 2000 and featuredHeight 750, the remainder 1250
            // is used; with 1200 the remainder 450 is too small, so the page wraps its content. A
            // height of 0 gives a negative remainder, which also wraps.
            layoutParams.height = if (remainingHeight <= adapter.featuredHeight) ViewGroup.LayoutParams.WRAP_CONTENT else remainingHeight
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            holder.itemView.layoutParams = layoutParams
        }
    }
}
