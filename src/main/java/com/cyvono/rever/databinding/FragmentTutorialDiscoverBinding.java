/*
 * Holds typed, final references to the views of the fragment_tutorial_discover layout: a card, a
 * top-panel view, info and close icons, a title, a pager, three page layouts that each pair an
 * image with a tip text, and a page indicator. Instances come only from the static inflate and
 * bind factories, which all funnel into ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout's id. The implementing subclass locates each view in the tree and drives
 * rebinding. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;
import com.cyvono.rever.adapter.ExtensiblePageIndicator;
import com.cyvono.rever.widgets.WrapContentViewPager;

/**
 * Abstract with a protected constructor, so outside this package and its subclasses an instance is
 * reached only through the static factories, never by direct construction.
 */
abstract public class FragmentTutorialDiscoverBinding extends ViewDataBinding {

    /**
     * Every view field is final, so it keeps the view handed to the constructor for the binding's
     * whole lifetime; re-inflating the layout means creating a new binding.
     */
    @NonNull
    public final CardView cardDiscoverTutorial;

    @NonNull
    public final ExtensiblePageIndicator indicatorDiscover;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivInfoIcon;

    @NonNull
    public final AppCompatImageView ivTipButler;

    @NonNull
    public final AppCompatImageView ivTipFinger;

    @NonNull
    public final AppCompatImageView ivTipHand;

    @NonNull
    public final LinearLayout pageOneDiscover;

    @NonNull
    public final LinearLayout pageThreeDiscover;

    @NonNull
    public final LinearLayout pageTwoDiscover;

    @NonNull
    public final AppCompatTextView tvDiscoverTipOne;

    @NonNull
    public final AppCompatTextView tvDiscoverTipThree;

    @NonNull
    public final AppCompatTextView tvDiscoverTipTwo;

    @NonNull
    public final AppCompatTextView tvTipTitle;

    @NonNull
    public final WrapContentViewPager viewPagerDiscover;

    @NonNull
    public final View viewTopPanel;

    /**
     * Only stores the views it is handed; finding them in the tree and passing them in this exact
     * order is the subclass's job, and a wrong order would silently swap same-typed fields such as
     * the three LinearLayout pages or the four AppCompatTextView tips and title.
     */
    protected FragmentTutorialDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              CardView cardDiscoverTutorial, ExtensiblePageIndicator indicatorDiscover, AppCompatImageView ivClose,
                                              AppCompatImageView ivInfoIcon, AppCompatImageView ivTipButler, AppCompatImageView ivTipFinger,
                                              AppCompatImageView ivTipHand, LinearLayout pageOneDiscover, LinearLayout pageThreeDiscover,
                                              LinearLayout pageTwoDiscover, AppCompatTextView tvDiscoverTipOne, AppCompatTextView tvDiscoverTipThree,
                                              AppCompatTextView tvDiscoverTipTwo, AppCompatTextView tvTipTitle, WrapContentViewPager viewPagerDiscover,
                                              View viewTopPanel) {
        // The super call must come first in Java; _localFieldCount is the number of observable
        // fields the base class tracks, and the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardDiscoverTutorial = cardDiscoverTutorial;
        this.indicatorDiscover = indicatorDiscover;
        this.ivClose = ivClose;
        this.ivInfoIcon = ivInfoIcon;
        this.ivTipButler = ivTipButler;
        this.ivTipFinger = ivTipFinger;
        this.ivTipHand = ivTipHand;
        this.pageOneDiscover = pageOneDiscover;
        this.pageThreeDiscover = pageThreeDiscover;
        this.pageTwoDiscover = pageTwoDiscover;
        this.tvDiscoverTipOne = tvDiscoverTipOne;
        this.tvDiscoverTipThree = tvDiscoverTipThree;
        this.tvDiscoverTipTwo = tvDiscoverTipTwo;
        this.tvTipTitle = tvTipTitle;
        this.viewPagerDiscover = viewPagerDiscover;
        this.viewTopPanel = viewTopPanel;
    }

    /**
     * Shortest form: no parent, no attaching, default component, reached by going through the
     * two-argument overload below.
     */
    @NonNull
    public static FragmentTutorialDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use this when a parent exists: root lets the inflater resolve the layout's root layout
     * params, and attachToRoot decides whether the new view is added to root right away or
     * returned unattached.
     */
    @NonNull
    public static FragmentTutorialDiscoverBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflating path ends here or in the next overload; R.layout.fragment_tutorial_discover
     * is what ties this class to its XML.
     */
    @Deprecated
    @NonNull
    public static FragmentTutorialDiscoverBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tutorial_discover, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with the parent fixed to null and attachToRoot to false, so
     * the view comes back unattached.
     */
    @Deprecated
    @NonNull
    public static FragmentTutorialDiscoverBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tutorial_discover, null, false, component);
    }

    /**
     * For a view already inflated from this layout; uses the default component.
     */
    public static FragmentTutorialDiscoverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on ViewDataBinding.bind returning the binding class registered for this
     * layout id; binding a view from a different layout will not yield this type.
     */
    @Deprecated
    public static FragmentTutorialDiscoverBinding bind(@NonNull View view,
                                                       @Nullable Object component) {
        return (FragmentTutorialDiscoverBinding)ViewDataBinding.bind(component, view, R.layout.fragment_tutorial_discover);
    }
}
