/*
 * Binds the ad layout's views to fields but evaluates no data expressions. The static table gives
 * each view id a slot in the array that mapBindings fills from the view tree. The constructor
 * casts those slots to concrete view types for the parent class. The dirty-flag methods keep the
 * usual rebind cycle running even though executeBindings has nothing to set, and mDirtyFlags, the
 * only mutable state, is read and written under the instance lock.
 */
package com.solralia.hotelbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solralia.hotelbooking.R;

public class AdLayoutBindingImpl extends AdLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indices the constructor reads, with slot 0 taken by the
        // root; adding an id means raising the count of 9 and adding a cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.materialCardView, 1);
        sViewsWithIds.put(R.id.appCompatImageView, 2);
        sViewsWithIds.put(R.id.textView23, 3);
        sViewsWithIds.put(R.id.textView24, 4);
        sViewsWithIds.put(R.id.logoimg, 5);
        sViewsWithIds.put(R.id.plane, 6);
        sViewsWithIds.put(R.id.textView14, 7);
        sViewsWithIds.put(R.id.imageView11, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root keeps no tag after mapping; setRootTag then associates the root view with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this layout uses, and setting it marks the whole
                // binding stale for the next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones starting value, so a binding that
            // has never executed reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
