/*
 * Connects the settings screen layout to a SettingViewModel. The constructor locates 23 views by
 * tag or by id and hands them to the FragmentSettingBinding superclass. It then builds fifteen
 * click callbacks, each carrying its own numeric source id. The first executeBindings pass,
 * scheduled by invalidateAll, attaches those callbacks to six image views and nine text views. A
 * click comes back through _internalCallbackOnClick, which maps the source id to an itemClicked
 * argument on whatever view model is set at that moment. A dirty-flag word, guarded by this
 * object's monitor, records pending work between setViewModel, invalidateAll and executeBindings.
 */
package com.solralia.hotelbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solralia.hotelbooking.R;

/**
 * Implementing the callback Listener interface lets each of the fifteen click callbacks built in
 * the constructor route back into _internalCallbackOnClick on this object, since each is
 * constructed with this as its listener.
 */
public class FragmentSettingBindingImpl extends com.solralia.hotelbooking.databinding.FragmentSettingBinding implements com.solralia.hotelbooking.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot in the bindings array. Slots 16 to 22 hold views found
     * by id. The other numbered slots come from the layout's binding tags, which the constructor
     * clears once the views are found.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 16 is the app bar, which is the first view passed to the superclass constructor.
        sViewsWithIds.put(R.id.appBarLayout, 16);
        sViewsWithIds.put(R.id.textView56, 17);
        // Slots 18 to 22 are the five separator views. executeBindings gives them no listeners.
        sViewsWithIds.put(R.id.itemsep, 18);
        sViewsWithIds.put(R.id.itemsep1, 19);
        sViewsWithIds.put(R.id.itemsep2, 20);
        sViewsWithIds.put(R.id.itemsep3, 21);
        sViewsWithIds.put(R.id.itemsep4, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    /**
     * The field number and the source id given in the constructor differ by six in each case, e.g.
     * mCallback15 carries id 9. The source id, not the field, is what _internalCallbackOnClick
     * switches on.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback7;

    /**
     * Walks the inflated tree once through mapBindings into a 23-slot array (indices 0 to 22),
     * then lets the private constructor unpack it.
     */
    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional and must follow the superclass constructor's parameter order.
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // track.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to locate these views, so the live views no longer
        // carry them.
        this.imageView4.setTag(null);
        this.imageView5.setTag(null);
        this.imageView6.setTag(null);
        this.imageView7.setTag(null);
        this.imageView8.setTag(null);
        this.imageView9.setTag(null);
        // Slot 0 is the root layout. It is held only in this class, not in the superclass fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView10.setTag(null);
        this.textView11.setTag(null);
        this.textView12.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        // Records this binding on the root view, so a later lookup of the binding for that view
        // finds this object.
        setRootTag(root);
        // listeners
        mCallback17 = new com.solralia.hotelbooking.generated.callback.OnClickListener(this, 11);
        // The second argument is the source id passed back on click. Which view gets which
        // callback is decided in executeBindings, e.g. this id 9 callback goes on imageView5.
        mCallback15 = new com.solralia.hotelbooking.generated.callback.OnClickListener(this, 9);
        mCallback13 = new com.solralia.hotelbooking.generated.callback.OnClickListener(this, 7);
        mCallback21 = new com.solralia.hotelbooking.generated.callback.OnClickListener(this, 15);
        mCallback11 = new com.solralia.hotelbooking.generated.callback.OnClickListener(this, 5);
        mCallback19 = new com.solralia.hotelbooking.generated.callback.OnClickListener(this, 13);
        mCallback8 = new com.solralia.hotelbooking.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.solralia.hotelbooking.generated.callback.OnClickListener(this, 14);
        mCallback16 = new com.solralia.hotelbooking.generated.callback.OnClickListener(this, 10);
        mCallback14 = new com.solralia.hotelbooking.generated.callback.OnClickListener(this, 8);
        mCallback12 = new com.solralia.hotelbooking.generated.callback.OnClickListener(this, 6);
        mCallback10 = new com.solralia.hotelbooking.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.solralia.hotelbooking.generated.callback.OnClickListener(this, 3);
        mCallback18 = new com.solralia.hotelbooking.generated.callback.OnClickListener(this, 12);
        mCallback7 = new com.solralia.hotelbooking.generated.callback.OnClickListener(this, 1);
        // Comes after every callback field is assigned, so the rebind it schedules can attach all
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only flag 1 (0x2), the bit that triggers
                // listener wiring. Any pending view-model bit 0x1 is dropped, and executeBindings
                // never tests that bit.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed. Before the first pass this holds because
            // of the initial all-ones value and the call to invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 1 is the only variable accepted. Any other id leaves the binding unchanged and
            // returns false so the caller knows the value was not used. A value of the wrong type
            // makes the cast throw ClassCastException.
            if (1 == variableId) {
                setViewModel((com.solralia.hotelbooking.ui.setting.SettingViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solralia.hotelbooking.ui.setting.SettingViewModel ViewModel) {
        // Stored before the flag is set, so the following rebind and every later click read the
        // new model. Null is accepted and makes clicks do nothing.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id setVariable accepts, so observers of this binding learn
        // that the view model changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so bits set by a concurrent setter
        // during this pass stay for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solralia.hotelbooking.ui.setting.SettingViewModel viewModel = mViewModel;
        // Only flag 1 drives the wiring, so listeners are attached after invalidateAll, not after
        // setViewModel. A new view model still takes effect at the next click, because the
        // callbacks read mViewModel at that time.
        if ((dirtyFlags & 0x2L) != 0) {

            // Text and image views come in pairs whose callbacks reach the same itemClicked value,
            // e.g. textView8 (id 6) and imageView4 (id 7) both call itemClicked(7).
            this.imageView4.setOnClickListener(mCallback13);
            this.imageView5.setOnClickListener(mCallback15);
            this.imageView6.setOnClickListener(mCallback17);
            this.imageView7.setOnClickListener(mCallback19);
            this.imageView8.setOnClickListener(mCallback21);
            // imageView9 (id 1) is the only view that reaches itemClicked(8).
            this.imageView9.setOnClickListener(mCallback7);
            this.textView10.setOnClickListener(mCallback16);
            this.textView11.setOnClickListener(mCallback18);
            this.textView12.setOnClickListener(mCallback20);
            // textView2 and textView3 both reach itemClicked(1), and textView4 and textView5 both
            // reach itemClicked(2). Neither value has an image view.
            this.textView2.setOnClickListener(mCallback8);
            this.textView3.setOnClickListener(mCallback9);
            this.textView4.setOnClickListener(mCallback10);
            this.textView5.setOnClickListener(mCallback11);
            this.textView8.setOnClickListener(mCallback12);
            this.textView9.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener received in the constructor. An id outside 1 to
        // 15 matches no case and the click does nothing.
        switch(sourceId) {
            // Because one local copy of mViewModel is both checked and called, a
            // setViewModel(null) running in between cannot break the call. A null model means the
            // click is dropped.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.solralia.hotelbooking.ui.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached only from imageView9.
                    viewModel.itemClicked(8);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.solralia.hotelbooking.ui.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from textView2 (callback id 2).
                    viewModel.itemClicked(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.solralia.hotelbooking.ui.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from textView3, with the same value as case 2.
                    viewModel.itemClicked(1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.solralia.hotelbooking.ui.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from textView4.
                    viewModel.itemClicked(2);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.solralia.hotelbooking.ui.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from textView5, with the same value as case 4.
                    viewModel.itemClicked(2);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.solralia.hotelbooking.ui.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from textView8.
                    viewModel.itemClicked(7);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.solralia.hotelbooking.ui.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from imageView4, with the same value as case 6.
                    viewModel.itemClicked(7);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.solralia.hotelbooking.ui.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from textView9.
                    viewModel.itemClicked(6);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.solralia.hotelbooking.ui.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from imageView5, with the same value as case 8.
                    viewModel.itemClicked(6);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel
                com.solralia.hotelbooking.ui.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from textView10.
                    viewModel.itemClicked(5);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // viewModel
                com.solralia.hotelbooking.ui.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from imageView6, with the same value as case 10.
                    viewModel.itemClicked(5);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // viewModel
                com.solralia.hotelbooking.ui.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from textView11.
                    viewModel.itemClicked(3);
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // viewModel
                com.solralia.hotelbooking.ui.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from imageView7, with the same value as case 12.
                    viewModel.itemClicked(3);
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // viewModel
                com.solralia.hotelbooking.ui.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from textView12.
                    viewModel.itemClicked(4);
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                // viewModel
                com.solralia.hotelbooking.ui.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from imageView8, with the same value as case 14.
                    viewModel.itemClicked(4);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
