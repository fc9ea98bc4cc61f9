/*
 * Static helpers that run Glide requests to put images from URL strings, URIs, bitmaps or drawable
 * resources into an ImageView, each with a fixed mix of crop, fit, circle or rounded-corner
 * transforms, disk caching and fallback images. Most string loaders pass the URL through
 * fixImageUrl first, so relative "/images" paths and absolute URLs can be mixed freely by callers.
 * Variants that take an OnLoadImageCompleteListener report (true, drawable) on success or (false,
 * null) on failure, and always let Glide update the view too. The class keeps no state of its own;
 * each request is tied to the lifecycle of the given context through Glide.with, and most loaders
 * silently do nothing for a null or empty URL.
 */
package com.cyvono.rever.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.appcompat.content.res.AppCompatResources;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.cyvono.rever.R;
import com.cyvono.rever.events.listeners.OnLoadImageCompleteListener;

/**
 * Holds no fields; every member is static and Glide keeps all request state.
 */
public class ImageLoader {

    // Relative image paths are prefixed with the image host.
    public static String fixImageUrl(String imageUrl) {
        // A null URL comes back unchanged, as does any absolute URL or a relative path with
        // another prefix; the test is a plain prefix match, so "/imagesX" also matches. Example:
        // "/images/a.png" becomes the fixed host followed by "/images/a.png".
        if (imageUrl != null && imageUrl.startsWith("/images")) {
            return "https://cdn.example" + imageUrl;
        }
        return imageUrl;
    }

    /**
     * No transform is set, so Glide picks one from the view's scale type; RESOURCE caching stores
     * only the decoded, transformed result on disk, not the source bytes. A null or empty URL
     * returns without touching the view, which keeps whatever it showed before.
     */
    public static void loadImage(Context context, ImageView imageView, String imageUrl) {
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Glide.with(context)
                    .load(fixImageUrl(imageUrl))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                    .into(imageView);
        }
    }

    /**
     * Same request as the three-argument overload, with completeListener told the outcome; it is
     * never called for a null or empty URL, because no request starts.
     */
    public static void loadImage(Context context, ImageView imageView, String imageUrl, OnLoadImageCompleteListener completeListener) {
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Glide.with(context)
                    .load(fixImageUrl(imageUrl))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                    .addListener(new RequestListener<Drawable>() {
                        // Reports failure with a null drawable; returning false leaves Glide to
                        // carry out its usual error handling on the view.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (completeListener != null) {
                                completeListener.onLoadImageComplete(false, null);
                            }
                            return false;
                        }

                        // Hands the loaded drawable to the caller; returning false still lets
                        // Glide set it into the view, so the caller gets it alongside, not instead
                        // of, the view update.
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (completeListener != null) {
                                completeListener.onLoadImageComplete(true, resource);
                            }
                            return false;
                        }
                    })
                    .into(imageView);
        }
    }

    /**
     * The placeholder resource shows while the request runs; no error drawable is set here.
     */
    public static void loadImage(Context context, ImageView imageView, String imageUrl, @DrawableRes int placeholderResId) {
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Glide.with(context)
                    .load(fixImageUrl(imageUrl))
                    .placeholder(placeholderResId)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                    .into(imageView);
        }
    }

    /**
     * Center crop fills the whole view and trims whatever overflows it.
     */
    public static void loadImageCrop(Context context, ImageView imageView, String url) {
        if (url != null && !url.isEmpty()) {
            Glide.with(context)
                    .load(fixImageUrl(url))
                    .apply(RequestOptions.centerCropTransform()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(imageView);
        }
    }

    /**
     * The URI is loaded as given, with no host prefixing, since fixImageUrl only takes strings.
     */
    public static void loadImageCrop(Context context, ImageView imageView, Uri uri) {
        if (uri != null) {
            Glide.with(context)
                    .load(uri)
                    .apply(RequestOptions.centerCropTransform()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(imageView);
        }
    }

    /**
     * placeholderResId is used only as the error drawable, shown after a failed load; while
     * loading, the view gets nothing new. The two apply calls merge, so the center crop from the
     * first survives the second, which only adds caching and the error image.
     */
    public static void loadImageCropWithPlaceholder(Context context, ImageView imageView, String url, @DrawableRes int placeholderResId) {
        if (url != null && !url.isEmpty()) {
            Glide.with(context)
                    .load(fixImageUrl(url))
                    .apply(RequestOptions.centerCropTransform())
                    .apply(RequestOptions
                            .diskCacheStrategyOf(DiskCacheStrategy.RESOURCE)
                            .error(placeholderResId))
                    .into(imageView);
        }
    }

    /**
     * Fit center scales the whole image to fit inside the view without cropping, so empty bands
     * can remain on two sides.
     */
    public static void loadImageFitCenter(Context context, ImageView imageView, String url) {
        if (url != null && !url.isEmpty()) {
            Glide.with(context)
                    .load(fixImageUrl(url))
                    .apply(RequestOptions.fitCenterTransform()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(imageView);
        }
    }

    /**
     * The white background goes on only once a resource arrives, filling those bands around the
     * fitted image; on failure the background stays as it was.
     */
    public static void loadImageFitCenterWhiteBackground(Context context, ImageView imageView, String url) {
        if (url != null && !url.isEmpty()) {
            Glide.with(context)
                    .asDrawable()
                    .load(fixImageUrl(url))
                    .apply(RequestOptions.fitCenterTransform()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .listener(new RequestListener<Drawable>() {
                        // Nothing extra on failure; Glide handles the view.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            imageView.setBackgroundColor(context.getResources().getColor(R.color.white));
                            return false;
                        }
                    })
                    .into(imageView);
        }
    }

    /**
     * Unlike most loaders here there is no null check: a null bannerUrl stays null through
     * fixImageUrl and Glide then shows the fallback drawable, while a failed load shows the same
     * drawable as its error image. override(600, 360) fixes the requested size in pixels, whatever
     * the view's size.
     */
    public static void loadMapBanner(Context context, ImageView imageView, String bannerUrl) {
        Glide.with(context)
                .load(fixImageUrl(bannerUrl))
                .apply(RequestOptions.centerCropTransform()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .override(600, 360)
                        .fallback(R.drawable.background_discover_ways)
                        .error(R.drawable.background_discover_ways))
                .into(imageView);
    }

    /**
     * type picks the error image: 1 gives the places background, any other value, such as 0 or 2,
     * gives the default community background. A null or empty URL leaves the view unchanged, so no
     * default shows in that case.
     */
    public static void loadImageBannerCommunity(Context context, ImageView imageView, String bannerUrl, int type) {
        if (bannerUrl != null && !bannerUrl.isEmpty()) {
            Glide.with(context)
                    .load(fixImageUrl(bannerUrl))
                    .apply(RequestOptions.centerCropTransform())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE)
                            .error(type == 1 ? R.drawable.background_discover_places : R.drawable.background_default_community))
                    .into(imageView);
        }
    }

    /**
     * Unlike the community loader, an absent URL still shows the default background.
     */
    public static void loadImageBannerEvent(Context context, ImageView imageView, String bannerUrl) {
        if (bannerUrl != null && !bannerUrl.isEmpty()) {
            Glide.with(context)
                    .load(fixImageUrl(bannerUrl))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE)
                            .error(R.drawable.background_default_community))
                    .into(imageView);
        } else {
            // Set directly on the view without Glide, so no transform or caching applies to it.
            imageView.setImageResource(R.drawable.background_default_community);
        }
    }

    /**
     * Routes a local drawable through Glide so the center crop applies to it; the default
     * community background is the error image if the resource cannot be loaded.
     */
    public static void loadImageResource(Context context, ImageView imageView, @DrawableRes int placeholderResId) {
        Glide.with(context)
                .load(placeholderResId)
                .apply(RequestOptions.centerCropTransform())
                .apply(RequestOptions
                        .diskCacheStrategyOf(DiskCacheStrategy.RESOURCE)
                        .error(R.drawable.background_default_community))
                .into(imageView);
    }

    /**
     * No null check and no disk strategy: a null avatarUrl reaches Glide as a null model, and with
     * no fallback or error drawable set here Glide's own defaults decide what the view shows.
     * circleCrop gives the circular result.
     */
    public static void loadRoundedAvatarImage(Context context, ImageView imageView, String avatarUrl) {
        RequestOptions options = RequestOptions.centerCropTransform().circleCrop();
        Glide.with(context)
                .load(fixImageUrl(avatarUrl))
                .apply(options)
                .into(imageView);
    }

    /**
     * The request starts for any URL, null included, so the listener can fire in cases where the
     * URL-checked loaders stay silent.
     */
    public static void loadRoundedAvatarImage(Context context, ImageView imageView, String avatarUrl, OnLoadImageCompleteListener completeListener) {
        RequestOptions options = RequestOptions.centerCropTransform().circleCrop();
        Glide.with(context)
                .load(fixImageUrl(avatarUrl))
                .apply(options)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (completeListener != null) {
                            completeListener.onLoadImageComplete(false, null);
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (completeListener != null) {
                            completeListener.onLoadImageComplete(true, resource);
                        }
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * CenterCrop runs before RoundedCorners, so corners are rounded on the already cropped image;
     * in the other order the crop would cut the rounded corners away. cornersRadius is in pixels,
     * so 16 on a 200x200 result gives 16 px corners.
     */
    public static void loadImageRounded(Context context, ImageView imageView, String imageUrl,
                                        @Px int cornersRadius, OnLoadImageCompleteListener completeListener) {
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Glide.with(context)
                    .load(fixImageUrl(imageUrl))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                    .transform(new CenterCrop(), new RoundedCorners(cornersRadius))
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (completeListener != null) {
                                completeListener.onLoadImageComplete(false, null);
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (completeListener != null) {
                                completeListener.onLoadImageComplete(true, resource);
                            }
                            return false;
                        }
                    })
                    .into(imageView);
        }
    }

    /**
     * Same pipeline for an in-memory bitmap; a null bitmap starts nothing and the listener is not
     * called.
     */
    public static void loadImageRounded(Context context, ImageView imageView, Bitmap bitmap,
                                        @Px int cornersRadius, OnLoadImageCompleteListener completeListener) {
        if (bitmap != null) {
            Glide.with(context)
                    .load(bitmap)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                    .transform(new CenterCrop(), new RoundedCorners(cornersRadius))
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (completeListener != null) {
                                completeListener.onLoadImageComplete(false, null);
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (completeListener != null) {
                                completeListener.onLoadImageComplete(true, resource);
                            }
                            return false;
                        }
                    })
                    .into(imageView);
        }
    }

    /**
     * granularRadius must hold exactly four values, given to GranularRoundedCorners as top-left,
     * top-right, bottom-right, bottom-left; for example {16f, 16f, 0f, 0f} rounds only the top
     * edge. Any other length skips the load silently with no listener call. The array and its
     * elements must be non-null, since its length is read and each Float is unboxed.
     */
    public static void loadImageGranularRounded(Context context, ImageView imageView, String imageUrl,
                                                Float[] granularRadius, OnLoadImageCompleteListener completeListener) {
        if (imageUrl != null && !imageUrl.isEmpty() && granularRadius.length == 4) {
            Glide.with(context)
                    .load(fixImageUrl(imageUrl))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                    .transform(new CenterCrop(),
                            new GranularRoundedCorners(granularRadius[0], granularRadius[1],
                                    granularRadius[2], granularRadius[3]))
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (completeListener != null) {
                                completeListener.onLoadImageComplete(false, null);
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (completeListener != null) {
                                completeListener.onLoadImageComplete(true, resource);
                            }
                            return false;
                        }
                    }).into(imageView);
        }
    }

    /**
     * The drawable is resolved up front through AppCompatResources, which also inflates vector
     * drawables, and that Drawable object is what Glide loads. The same four-radius rule applies
     * as in the URL version.
     */
    public static void loadDrawableGranularRounded(Context context, ImageView imageView, @DrawableRes int drawableRes,
                                                   Float[] granularRadius, OnLoadImageCompleteListener completeListener) {
        if (granularRadius.length == 4) {
            Glide.with(context)
                    .load(AppCompatResources.getDrawable(context, drawableRes))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                    .transform(new CenterCrop(),
                            new GranularRoundedCorners(granularRadius[0], granularRadius[1],
                                    granularRadius[2], granularRadius[3]))
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (completeListener != null) {
                                completeListener.onLoadImageComplete(false, null);
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (completeListener != null) {
                                completeListener.onLoadImageComplete(true, resource);
                            }
                            return false;
                        }
                    }).into(imageView);
        }
    }

    /**
     * Uniform-radius variant with no length check; dontAnimate turns off the transition, so the
     * image appears at once rather than fading in.
     */
    public static void loadDrawableRounded(Context context, ImageView imageView, @DrawableRes int drawableRes,
                                                   @Px int cornerRadius, OnLoadImageCompleteListener completeListener) {
        Glide.with(context)
                .load(AppCompatResources.getDrawable(context, drawableRes))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                .transform(new CenterCrop(), new RoundedCorners(cornerRadius))
                .dontAnimate()
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (completeListener != null) {
                            completeListener.onLoadImageComplete(false, null);
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (completeListener != null) {
                            completeListener.onLoadImageComplete(true, resource);
                        }
                        return false;
                    }
                }).into(imageView);
    }

    /**
     * The URL goes to Glide as passed: fixImageUrl is not applied, so a path starting with
     * "/images" gets no host prefix. No transform is set beyond the caching strategy.
     */
    public static void loadThumbnailImage(Context context, ImageView imageView, String imageUrl, OnLoadImageCompleteListener completeListener) {
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Glide.with(context)
                    .load(imageUrl)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (completeListener != null) {
                                completeListener.onLoadImageComplete(false, null);
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (completeListener != null) {
                                completeListener.onLoadImageComplete(true, resource);
                            }
                            return false;
                        }
                    })
                    .into(imageView);
        }
    }

    /**
     * Runs two requests: defAvatarRequest loads the bundled default avatar as a thumbnail
     * alongside the main request and shows until the full avatar is ready. Both use circle crop,
     * so the swap keeps the same shape. As in the other avatar loaders there is no null check on
     * avatarUrl.
     */
    public static void loadRoundedProfileAvatarImage(Context context, ImageView imageView, String avatarUrl) {
        RequestOptions options = RequestOptions.centerCropTransform().circleCrop();
        // Built but not started on its own; thumbnail() runs it as part of the main request.
        RequestBuilder<Drawable> defAvatarRequest = Glide.with(context)
                .load(R.drawable.ic_default_user_avatar)
                .apply(options);
        Glide.with(context)
                .load(fixImageUrl(avatarUrl))
                .thumbnail(defAvatarRequest)
                .apply(RequestOptions.centerCropTransform().circleCrop())
                .into(imageView);
    }

    /**
     * Going through Glide rather than setting the resource directly applies the circle crop and
     * replaces any earlier request on this view, so a late avatar load cannot overwrite the
     * default.
     */
    public static void loadDefaultRoundedProfileAvatar(Context context, ImageView imageView) {
        RequestOptions options = RequestOptions.centerCropTransform().circleCrop();
        Glide.with(context)
                .load(R.drawable.ic_default_user_avatar)
                .apply(options)
                .into(imageView);
    }
}
