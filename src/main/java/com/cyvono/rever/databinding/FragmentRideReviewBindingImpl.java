package com.cyvono.rever.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

/**
 * Binds fragment_ride_review.xml: rating lights stars 1 to rating orange_default and greys the others
 * color_black_20, and isReviewValid enables button_send. Dirty bits: 0x1 rating, 0x2 isReviewValid,
 * 0x4 a full rebind.
 */
public class FragmentRideReviewBindingImpl extends FragmentRideReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier_top, 1);
        sViewsWithIds.put(R.id.button_send, 2);
        sViewsWithIds.put(R.id.et_comment, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.iv_star_user_rating1, 5);
        sViewsWithIds.put(R.id.iv_star_user_rating2, 6);
        sViewsWithIds.put(R.id.iv_star_user_rating3, 7);
        sViewsWithIds.put(R.id.iv_star_user_rating4, 8);
        sViewsWithIds.put(R.id.iv_star_user_rating5, 9);
        sViewsWithIds.put(R.id.tf_comment, 10);
        sViewsWithIds.put(R.id.tv_comment_label, 11);
        sViewsWithIds.put(R.id.tv_name, 12);
        sViewsWithIds.put(R.id.tv_public_label, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRideReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentRideReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (104 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (159 == variableId) {
            setIsReviewValid((Boolean) variable);
        }
        else if (207 == variableId) {
            setRating((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public void setIsReviewValid(boolean isReviewValid) {
        this.isReviewValid = isReviewValid;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    public void setRating(int rating) {
        this.rating = rating;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rating = this.rating;
        boolean isReviewValid = this.isReviewValid;
        int ivStarUserRating1Tint = 0;
        int ivStarUserRating2Tint = 0;
        int ivStarUserRating3Tint = 0;
        int ivStarUserRating4Tint = 0;
        int ivStarUserRating5Tint = 0;

        // Star i is lit when rating > i - 1: a rating of 3 lights stars 1 to 3 and greys 4 and 5;
        // 0 (none chosen) greys all five.
        if ((dirtyFlags & 0x5L) != 0) {
                ivStarUserRating1Tint = ((rating > 0) ? (getColorFromResource(ivStarUserRating1, R.color.orange_default)) : (getColorFromResource(ivStarUserRating1, R.color.color_black_20)));
                ivStarUserRating2Tint = ((rating > 1) ? (getColorFromResource(ivStarUserRating2, R.color.orange_default)) : (getColorFromResource(ivStarUserRating2, R.color.color_black_20)));
                ivStarUserRating3Tint = ((rating > 2) ? (getColorFromResource(ivStarUserRating3, R.color.orange_default)) : (getColorFromResource(ivStarUserRating3, R.color.color_black_20)));
                ivStarUserRating4Tint = ((rating > 3) ? (getColorFromResource(ivStarUserRating4, R.color.orange_default)) : (getColorFromResource(ivStarUserRating4, R.color.color_black_20)));
                ivStarUserRating5Tint = ((rating > 4) ? (getColorFromResource(ivStarUserRating5, R.color.orange_default)) : (getColorFromResource(ivStarUserRating5, R.color.color_black_20)));
        }
        if ((dirtyFlags & 0x5L) != 0 && getBuildSdkInt() >= 21) {

            this.ivStarUserRating1.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ivStarUserRating1Tint));
            this.ivStarUserRating2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ivStarUserRating2Tint));
            this.ivStarUserRating3.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ivStarUserRating3Tint));
            this.ivStarUserRating4.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ivStarUserRating4Tint));
            this.ivStarUserRating5.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ivStarUserRating5Tint));
        }
        // Send takes a touch only while the review has a star or a comment.
        if ((dirtyFlags & 0x6L) != 0) {

            this.buttonSend.setEnabled(isReviewValid);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
