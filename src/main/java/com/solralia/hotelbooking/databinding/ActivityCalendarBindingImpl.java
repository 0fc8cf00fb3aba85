/*
 * Binds the calendar screen's layout to a CalendarViewModel. It maps 31 views, shows five LiveData
 * strings in five text views and turns two clicks into itemClicked calls. Changes are tracked in
 * one bit field, mDirtyFlags: bits 0–4 stand for the five LiveData values, bit 5 for a new view
 * model and bit 6 for a full bind. setViewModel and the change handlers set bits and request a
 * rebind. executeBindings then takes and clears the bits under the object lock, re-reads and
 * re-observes only the affected LiveData, and writes their values into the matching text views.
 * Clicks on imageView9 and textView21 reach _internalCallbackOnClick with source ids 1 and 2.
 */
package com.solralia.hotelbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solralia.hotelbooking.BR;
import com.solralia.hotelbooking.R;

/**
 * Implements the click Listener so that both OnClickListener objects built in the constructor can
 * hand their clicks back here, each tagged with its own source id.
 */
public class ActivityCalendarBindingImpl extends ActivityCalendarBinding implements com.solralia.hotelbooking.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 8 to 30 are found by id here.
     * Slot 0 is the root, and slots 1 to 7 are found by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 8);
        sViewsWithIds.put(R.id.constraintLayout5, 9);
        sViewsWithIds.put(R.id.catname, 10);
        sViewsWithIds.put(R.id.imageView14, 11);
        sViewsWithIds.put(R.id.calendarhead, 12);
        sViewsWithIds.put(R.id.textView77, 13);
        sViewsWithIds.put(R.id.textView79, 14);
        sViewsWithIds.put(R.id.textView83, 15);
        sViewsWithIds.put(R.id.textView82, 16);
        sViewsWithIds.put(R.id.textView81, 17);
        sViewsWithIds.put(R.id.textView80, 18);
        sViewsWithIds.put(R.id.textView78, 19);
        sViewsWithIds.put(R.id.constraintLayout2, 20);
        sViewsWithIds.put(R.id.calendarView, 21);
        sViewsWithIds.put(R.id.constraintLayout6, 22);
        sViewsWithIds.put(R.id.appCompatImageView5, 23);
        sViewsWithIds.put(R.id.textView17, 24);
        sViewsWithIds.put(R.id.textView28, 25);
        sViewsWithIds.put(R.id.drop_seekbar, 26);
        sViewsWithIds.put(R.id.textView29, 27);
        sViewsWithIds.put(R.id.textView30, 28);
        sViewsWithIds.put(R.id.pick_seekbar, 29);
        sViewsWithIds.put(R.id.textView31, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listener built with source id 2 and attached to textView21 on a full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Click listener built with source id 1 and attached to imageView9 on a full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the view tree under root once and fills an array of 31 views, indexed as
     * sViewsWithIds and the tagged slots describe.
     */
    public ActivityCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves one observer slot per LiveData, ids 0 to 4, matching the ids used by
        // updateLiveDataRegistration and onFieldChange. The casts must follow the base class's
        // constructor order.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (com.kizitonwose.calendarview.CalendarView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.SeekBar) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.SeekBar) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags mapBindings used to locate the bound views, leaving the views with no
        // tag of their own.
        this.imageView9.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView21.setTag(null);
        this.textView24.setTag(null);
        this.textView241.setTag(null);
        this.textView25.setTag(null);
        this.textView26.setTag(null);
        this.textView27.setTag(null);
        // Stores this binding on the root view so that a later lookup or bind on the same root
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback2 = new com.solralia.hotelbooking.generated.callback.OnClickListener(this, 2);
        // invalidateAll below must run after both listeners exist, because the first
        // executeBindings attaches them.
        mCallback1 = new com.solralia.hotelbooking.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; until it runs, the text views show nothing from the view
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 6 still forces every read, because each mask in executeBindings
                // (0x61, 0x62, 0x64, 0x68, 0x70) includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any set bit until executeBindings copies the flags and resets them to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model, the same id passed to notifyPropertyChanged. Any other
        // id is refused with false and changes nothing.
        if (1 == variableId) {
            setViewModel((com.solralia.hotelbooking.ui.calendar.CalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solralia.hotelbooking.ui.calendar.CalendarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every read mask, so a new view model causes all five LiveData to
            // be fetched again and re-observed.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. An unknown slot returns
        // false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNighttxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPickUpdayTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDropOffTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPickUpTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDropOffdayTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNighttxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNighttxt, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Returning true tells the base class
        // the binding is dirty, so textView241 gets refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPickUpdayTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPickUpdayTxt, int fieldId) {
        // Sets bit 0x2, which the 0x62 mask picks up to refresh textView27.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDropOffTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDropOffTxt, int fieldId) {
        // Sets bit 0x4, which the 0x64 mask picks up to refresh textView24.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPickUpTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPickUpTxt, int fieldId) {
        // Sets bit 0x8, which the 0x68 mask picks up to refresh textView26.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDropOffdayTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDropOffdayTxt, int fieldId) {
        // Sets bit 0x10, which the 0x70 mask picks up to refresh textView25.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives during this
        // pass sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null, so a missing view model or missing LiveData ends in setText
        // with null.
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNighttxt = null;
        java.lang.String viewModelPickUpdayTxtGetValue = null;
        com.solralia.hotelbooking.ui.calendar.CalendarViewModel viewModel = mViewModel;
        java.lang.String viewModelNighttxtGetValue = null;
        java.lang.String viewModelPickUpTxtGetValue = null;
        java.lang.String viewModelDropOffdayTxtGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPickUpdayTxt = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPickUpTxt = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDropOffTxt = null;
        java.lang.String viewModelDropOffTxtGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDropOffdayTxt = null;

        // 0x7f covers all seven bits; if none are set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is bit 0 (nighttxt), bit 5 (view model) and bit 6 (full bind). For example,
            // after setViewModel only 0x20 is set, and 0x20 & 0x61 is nonzero, so nighttxt is read
            // again.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nighttxt
                        viewModelNighttxt = viewModel.getNighttxt();
                    }
                    // Moves observer slot 0 to the LiveData just read, or drops it when that is
                    // null, so later value changes come back through onFieldChange with id 0.
                    updateLiveDataRegistration(0, viewModelNighttxt);


                    if (viewModelNighttxt != null) {
                        // read viewModel.nighttxt.getValue()
                        viewModelNighttxtGetValue = viewModelNighttxt.getValue();
                    }
            }
            // 0x62 is bit 1 (pick-up day text) plus the view-model and full-bind bits; slot 1 is
            // re-registered.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pick_upday_txt
                        viewModelPickUpdayTxt = viewModel.getPick_upday_txt();
                    }
                    updateLiveDataRegistration(1, viewModelPickUpdayTxt);


                    if (viewModelPickUpdayTxt != null) {
                        // read viewModel.pick_upday_txt.getValue()
                        viewModelPickUpdayTxtGetValue = viewModelPickUpdayTxt.getValue();
                    }
            }
            // 0x64 is bit 2 (drop-off text) plus bits 5 and 6; slot 2 is re-registered.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.drop_off_txt
                        viewModelDropOffTxt = viewModel.getDrop_off_txt();
                    }
                    updateLiveDataRegistration(2, viewModelDropOffTxt);


                    if (viewModelDropOffTxt != null) {
                        // read viewModel.drop_off_txt.getValue()
                        viewModelDropOffTxtGetValue = viewModelDropOffTxt.getValue();
                    }
            }
            // 0x68 is bit 3 (pick-up text) plus bits 5 and 6; slot 3 is re-registered.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pick_up_txt
                        viewModelPickUpTxt = viewModel.getPick_up_txt();
                    }
                    updateLiveDataRegistration(3, viewModelPickUpTxt);


                    if (viewModelPickUpTxt != null) {
                        // read viewModel.pick_up_txt.getValue()
                        viewModelPickUpTxtGetValue = viewModelPickUpTxt.getValue();
                    }
            }
            // 0x70 is bit 4 (drop-off day text) plus bits 5 and 6; slot 4 is re-registered.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.drop_offday_txt
                        viewModelDropOffdayTxt = viewModel.getDrop_offday_txt();
                    }
                    updateLiveDataRegistration(4, viewModelDropOffdayTxt);


                    if (viewModelDropOffdayTxt != null) {
                        // read viewModel.drop_offday_txt.getValue()
                        viewModelDropOffdayTxtGetValue = viewModelDropOffdayTxt.getValue();
                    }
            }
        }
        // The listeners never change, so they are attached only on a full bind; a new view model
        // alone does not reattach them.
        if ((dirtyFlags & 0x40L) != 0) {

            this.imageView9.setOnClickListener(mCallback1);
            this.textView21.setOnClickListener(mCallback2);
        }
        // Each text view is written under the same mask as its read, so it is set only when its
        // value was read. A change in drop-off text alone (0x4) updates textView24 and nothing
        // else.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView24, viewModelDropOffTxtGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView241, viewModelNighttxtGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView25, viewModelDropOffdayTxtGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView26, viewModelPickUpTxtGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView27, viewModelPickUpdayTxtGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with: 1 for imageView9, 2 for
        // textView21.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.solralia.hotelbooking.ui.calendar.CalendarViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click that arrives before any view model is set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.itemClicked(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.solralia.hotelbooking.ui.calendar.CalendarViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.itemClicked(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nighttxt
        flag 1 (0x2L): viewModel.pick_upday_txt
        flag 2 (0x4L): viewModel.drop_off_txt
        flag 3 (0x8L): viewModel.pick_up_txt
        flag 4 (0x10L): viewModel.drop_offday_txt
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
