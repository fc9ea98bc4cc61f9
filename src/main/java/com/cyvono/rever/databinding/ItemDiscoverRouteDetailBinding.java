/*
 * Exposes the fifteen view references of the item_discover_route_detail layout, among them a card,
 * a root constraint layout, several images and text views, a constraint Group and a plain View. It
 * also declares four boolean variables: isFavorite, isPoint, isRated and isUserCreated. Only the
 * getters are concrete, and the abstract setters leave storing each value and refreshing views to
 * an implementing subclass. Binding and inflation go through ViewDataBinding with
 * R.layout.item_discover_route_detail, and the shorter overloads supply the default component.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class ItemDiscoverRouteDetailBinding extends ViewDataBinding {

    /**
     * Typed only as View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View buttonCreator;

    @NonNull
    public final CardView cardDiscoverDetail;

    @NonNull
    public final ConstraintLayout clRoot;

    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references in the
     * layout, so those views follow the group rather than being toggled alone.
     */
    @NonNull
    public final Group groupCreator;

    @NonNull
    public final AppCompatImageView ivBookmark;

    @NonNull
    public final AppCompatImageView ivCreatorAvatar;

    @NonNull
    public final AppCompatImageView ivRouteImage;

    @NonNull
    public final AppCompatImageView ivStar;

    @NonNull
    public final AppCompatImageView ivTextScrim;

    @NonNull
    public final AppCompatTextView tvCreatorLink;

    @NonNull
    public final AppCompatTextView tvCreatorName;

    @NonNull
    public final AppCompatTextView tvRatingValue;

    @NonNull
    public final AppCompatTextView tvStats;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvTypeLabel;

    /**
     * The four flags start false, as boolean fields do. They are protected so setter
     * implementations can write them, while callers go through the setters.
     */
    protected boolean isFavorite;

    protected boolean isPoint;

    protected boolean isRated;

    protected boolean isUserCreated;

    /**
     * After the three base arguments, the views arrive in alphabetical order of field name. A
     * subclass must keep exactly this order, because many parameters share a type and a swapped
     * pair would still compile.
     */
    protected ItemDiscoverRouteDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View buttonCreator, CardView cardDiscoverDetail,
            ConstraintLayout clRoot, Group groupCreator, AppCompatImageView ivBookmark,
            AppCompatImageView ivCreatorAvatar, AppCompatImageView ivRouteImage,
            AppCompatImageView ivStar, AppCompatImageView ivTextScrim,
            AppCompatTextView tvCreatorLink, AppCompatTextView tvCreatorName,
            AppCompatTextView tvRatingValue, AppCompatTextView tvStats, AppCompatTextView tvTitle,
            AppCompatTextView tvTypeLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCreator = buttonCreator;
        this.cardDiscoverDetail = cardDiscoverDetail;
        this.clRoot = clRoot;
        this.groupCreator = groupCreator;
        this.ivBookmark = ivBookmark;
        this.ivCreatorAvatar = ivCreatorAvatar;
        this.ivRouteImage = ivRouteImage;
        this.ivStar = ivStar;
        this.ivTextScrim = ivTextScrim;
        this.tvCreatorLink = tvCreatorLink;
        this.tvCreatorName = tvCreatorName;
        this.tvRatingValue = tvRatingValue;
        this.tvStats = tvStats;
        this.tvTitle = tvTitle;
        this.tvTypeLabel = tvTypeLabel;
    }

    public abstract void setIsFavorite(boolean isFavorite);

    public boolean getIsFavorite() {
        return isFavorite;
    }

    public abstract void setIsPoint(boolean isPoint);

    public boolean getIsPoint() {
        return isPoint;
    }

    public abstract void setIsRated(boolean isRated);

    /**
     * Returns the stored flag, not anything read back from the views.
     */
    public boolean getIsRated() {
        return isRated;
    }

    public abstract void setIsUserCreated(boolean isUserCreated);

    public boolean getIsUserCreated() {
        return isUserCreated;
    }

    public static ItemDiscoverRouteDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDiscoverRouteDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDiscoverRouteDetailBinding) ViewDataBinding.bind(component, view, R.layout.item_discover_route_detail);
    }

    @NonNull
    public static ItemDiscoverRouteDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDiscoverRouteDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDiscoverRouteDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. With attachToRoot true, the inflated card is added to root during
        // inflation.
        return (ItemDiscoverRouteDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_discover_route_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemDiscoverRouteDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // Behaves like the four-argument form with a null parent and attachToRoot false.
        return (ItemDiscoverRouteDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_discover_route_detail, null, false, component);
    }
}
