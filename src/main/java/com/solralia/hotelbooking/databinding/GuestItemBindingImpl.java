/*
 * Supplies the guest_item views to GuestItemBinding and sets the text of two age-range labels. It
 * scans the layout once into a 33-slot array. Thirty views are found by id through sViewsWithIds
 * (slots 3 to 32), slot 0 is the root, and slots 1 and 2 are the tagged labels textView9 and
 * textView8. The binding has no variables and watches no fields. A single dirty flag, set by
 * invalidateAll, drives each executeBindings pass, which writes both labels as a string resource
 * wrapped in parentheses.
 */
package com.solralia.hotelbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solralia.hotelbooking.R;

public class GuestItemBindingImpl extends GuestItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped.
        sIncludes = null;
        // Each id's slot number here must equal the index cast for that view in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.materialCardView, 3);
        sViewsWithIds.put(R.id.roomhead, 4);
        sViewsWithIds.put(R.id.adultsec, 5);
        sViewsWithIds.put(R.id.textView10, 6);
        sViewsWithIds.put(R.id.imageView15, 7);
        sViewsWithIds.put(R.id.textView11, 8);
        sViewsWithIds.put(R.id.imageView16, 9);
        sViewsWithIds.put(R.id.itemsep, 10);
        sViewsWithIds.put(R.id.childsec, 11);
        sViewsWithIds.put(R.id.textView12, 12);
        sViewsWithIds.put(R.id.imageView17, 13);
        sViewsWithIds.put(R.id.textView13, 14);
        sViewsWithIds.put(R.id.imageView18, 15);
        sViewsWithIds.put(R.id.itemsep2, 16);
        sViewsWithIds.put(R.id.childrenCount, 17);
        sViewsWithIds.put(R.id.textView14, 18);
        sViewsWithIds.put(R.id.age1, 19);
        sViewsWithIds.put(R.id.agespinner, 20);
        sViewsWithIds.put(R.id.imageView30, 21);
        sViewsWithIds.put(R.id.childrenCount2, 22);
        sViewsWithIds.put(R.id.textView15, 23);
        sViewsWithIds.put(R.id.age2, 24);
        sViewsWithIds.put(R.id.agespinner1, 25);
        sViewsWithIds.put(R.id.imageView31, 26);
        sViewsWithIds.put(R.id.childrenCount3, 27);
        sViewsWithIds.put(R.id.textView16, 28);
        sViewsWithIds.put(R.id.age3, 29);
        sViewsWithIds.put(R.id.agespinner2, 30);
        sViewsWithIds.put(R.id.imageView32, 31);
        sViewsWithIds.put(R.id.imageView41, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The 33 slots run from index 0 to 32.
     */
    public GuestItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private GuestItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional casts in GuestItemBinding's constructor order, e.g. slot 5 becomes adultsec
        // and slot 32 becomes imageView41 as a TextView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.Spinner) bindings[20]
            , (android.widget.Spinner) bindings[25]
            , (android.widget.Spinner) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root and the two labels are the tagged views, so their tags are cleared here. The
        // rest were found by id.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        setRootTag(root);
        // Sets the single flag so the first pass writes the labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and ignores the value; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so an invalidateAll during this pass is
        // not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Set only by invalidateAll and the initial all-ones value, so the labels are rewritten on
        // the first pass and after each invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

            // The text is rebuilt from the current resources on each pass: a string value S shows
            // as (S).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, "(" +
                    textView8.getResources().getString(R.string._0_17) + ")");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, "(" +
                    textView9.getResources().getString(R.string.over_17) + ")");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
