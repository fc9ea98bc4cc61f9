/*
 * Holds typed, final references to the views of the fragment_tutorial_scout layout: a card, a
 * top-panel view, scout and close icons, a title, a pager, two LinearLayout pages and one
 * ConstraintLayout page with their tip texts, a range image with an extra text, and a page
 * indicator. Static inflate and bind factories are the only way in; each passes this layout's id
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind, using the default component when
 * none is supplied. The implementing subclass locates the views and handles rebinding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;
import com.cyvono.rever.adapter.ExtensiblePageIndicator;
import com.cyvono.rever.widgets.WrapContentViewPager;

/**
 * Abstract; the subclass that resolves views from the tree is the only type ever instantiated,
 * through the factories.
 */
abstract public class FragmentTutorialScoutBinding extends ViewDataBinding {

    /**
     * Each field is final and set once in the constructor, so it refers to the same view for the
     * binding's lifetime.
     */
    @NonNull
    public final CardView cardScoutTutorial;

    @NonNull
    public final ExtensiblePageIndicator indicatorTipsScout;

    @NonNull
    public final AppCompatImageView ivCloseScoutTips;

    @NonNull
    public final AppCompatImageView ivScoutIcon;

    @NonNull
    public final AppCompatImageView ivScoutRange;

    @NonNull
    public final LinearLayout pageOneScout;

    /**
     * Unlike the other two pages, this one is a ConstraintLayout, so code treating all pages alike
     * must use a common supertype such as ViewGroup.
     */
    @NonNull
    public final ConstraintLayout pageThreeScout;

    @NonNull
    public final LinearLayout pageTwoScout;

    @NonNull
    public final AppCompatTextView tvLessTwisty;

    @NonNull
    public final AppCompatTextView tvScoutTipOne;

    @NonNull
    public final AppCompatTextView tvScoutTipThree;

    @NonNull
    public final AppCompatTextView tvScoutTipTwo;

    @NonNull
    public final AppCompatTextView tvTipScoutTitle;

    @NonNull
    public final WrapContentViewPager viewPagerScoutTips;

    @NonNull
    public final View viewScoutTopPanel;

    /**
     * Argument order must match the subclass's call exactly; five AppCompatTextView and three
     * AppCompatImageView parameters mean a swap would compile and silently bind the wrong view.
     */
    protected FragmentTutorialScoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           CardView cardScoutTutorial, ExtensiblePageIndicator indicatorTipsScout,
                                           AppCompatImageView ivCloseScoutTips, AppCompatImageView ivScoutIcon,
                                           AppCompatImageView ivScoutRange, LinearLayout pageOneScout, ConstraintLayout pageThreeScout,
                                           LinearLayout pageTwoScout, AppCompatTextView tvLessTwisty, AppCompatTextView tvScoutTipOne,
                                           AppCompatTextView tvScoutTipThree, AppCompatTextView tvScoutTipTwo, AppCompatTextView tvTipScoutTitle,
                                           WrapContentViewPager viewPagerScoutTips, View viewScoutTopPanel) {
        // _localFieldCount is the number of observable fields the base class tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardScoutTutorial = cardScoutTutorial;
        this.indicatorTipsScout = indicatorTipsScout;
        this.ivCloseScoutTips = ivCloseScoutTips;
        this.ivScoutIcon = ivScoutIcon;
        this.ivScoutRange = ivScoutRange;
        this.pageOneScout = pageOneScout;
        this.pageThreeScout = pageThreeScout;
        this.pageTwoScout = pageTwoScout;
        this.tvLessTwisty = tvLessTwisty;
        this.tvScoutTipOne = tvScoutTipOne;
        this.tvScoutTipThree = tvScoutTipThree;
        this.tvScoutTipTwo = tvScoutTipTwo;
        this.tvTipScoutTitle = tvTipScoutTitle;
        this.viewPagerScoutTips = viewPagerScoutTips;
        this.viewScoutTopPanel = viewScoutTopPanel;
    }

    /**
     * No parent, no attaching, default component, by way of the two-argument overload.
     */
    @NonNull
    public static FragmentTutorialScoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies the parent used to resolve the layout's root params; attachToRoot false
     * returns the view without adding it.
     */
    @NonNull
    public static FragmentTutorialScoutBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTutorialScoutBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the next overload, fixing
        // R.layout.fragment_tutorial_scout as the XML used.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tutorial_scout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentTutorialScoutBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // Same as above with parent null and attaching off.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tutorial_scout, null, false, component);
    }

    /**
     * For an existing view tree inflated from this layout; uses the default component.
     */
    public static FragmentTutorialScoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTutorialScoutBinding bind(@NonNull View view,
                                                    @Nullable Object component) {
        // The cast depends on ViewDataBinding.bind returning the binding registered for this
        // layout id.
        return (FragmentTutorialScoutBinding)ViewDataBinding.bind(component, view, R.layout.fragment_tutorial_scout);
    }
}
