/*
 * Shows one of three guide states by watching the integer state held in the view model's type
 * field. setViewModel, and changes to that observable type, set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later snapshots the flags, re-reads the type and registers it again as
 * local field 0 so that its changes reach onTypeChanged. It then passes one condition per view to
 * DataBindUtils.visible for the three state layouts, the state-one label and the content image.
 * Flag bits: 0x1 is the type field, 0x2 the view model, 0x4 a full invalidation.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calleza.ai.R;

import com.calleza.ai.BR;

public class ActivityGuideSecondBindingImpl extends ActivityGuideSecondBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 6 to 19 because slot 0 holds the root and slots 1 to 5 hold the five
        // views whose visibility executeBindings sets, which gives mapBindings an array of 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topView, 6);
        sViewsWithIds.put(R.id.headerText, 7);
        sViewsWithIds.put(R.id.subHeaderText, 8);
        sViewsWithIds.put(R.id.introText, 9);
        sViewsWithIds.put(R.id.descText, 10);
        sViewsWithIds.put(R.id.hintText, 11);
        sViewsWithIds.put(R.id.labelText, 12);
        sViewsWithIds.put(R.id.typingText, 13);
        sViewsWithIds.put(R.id.typingTitleText, 14);
        sViewsWithIds.put(R.id.typingContentText, 15);
        sViewsWithIds.put(R.id.typingTipText, 16);
        sViewsWithIds.put(R.id.guideImage, 17);
        sViewsWithIds.put(R.id.footerText, 18);
        sViewsWithIds.put(R.id.loadingProgress, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat stateZeroLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat stateTwoLayout;

    public ActivityGuideSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityGuideSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single slot that
        // updateRegistration(0, ...) uses for the type.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.ProgressBar) bindings[19]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (com.melrodor.ai.utils.TypingTextView) bindings[16]
            , (com.melrodor.ai.utils.TypingTextView) bindings[13]
            , (com.melrodor.ai.utils.TypingTextView) bindings[15]
            , (com.melrodor.ai.utils.TypingTextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            );
        // The root and the five views driven by executeBindings lose the tags that mapBindings
        // matched on; setRootTag then ties the root view to this binding.
        this.contentImage.setTag(null);
        this.stateOneLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stateZeroLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.stateZeroLayout.setTag(null);
        this.stateTwoLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.stateTwoLayout.setTag(null);
        this.stateOneLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but executeBindings tests the mask 0x7, so this alone makes
                // it re-read the view model and refresh all five visibilities.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Only the viewModel id is recognised; any other id leaves the binding unchanged and
        // returns false, so the caller can tell the variable does not belong here.
        if (BR.viewModel == variableId) {
            setViewModel((com.melrodor.ai.ui.guide.GuideSecondViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x2, so the run that requestRebind schedules reads the
     * new model. A null model is allowed, and executeBindings then treats the type as 0.
     */
    public void setViewModel(@Nullable com.melrodor.ai.ui.guide.GuideSecondViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered slot, so any other id refers to something this
        // binding does not watch.
        switch (localFieldId) {
            case 0 :
                return onTypeChanged((com.norbevex.basal.reform.State<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onTypeChanged(com.norbevex.basal.reform.State<java.lang.Integer> Type, int fieldId) {
        // Only a BR._all notification, which stands for any change to the observable, marks the
        // type dirty; a change reported under another field id returns false and sets no flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelTypeInt2 = false;
        boolean viewModelTypeInt0 = false;
        com.norbevex.basal.reform.State<java.lang.Integer> viewModelType = null;
        boolean viewModelTypeInt1 = false;
        boolean viewModelTypeNotInt2 = false;
        com.melrodor.ai.ui.guide.GuideSecondViewModel viewModel = mViewModel;
        int viewModelTypeValue = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.type
                    viewModelType = viewModel.getType();
                }
                // Runs even when viewModelType is null, so slot 0 always follows the current type
                // object, or holds none, after the view model is replaced.
                updateRegistration(0, viewModelType);


                // safeUnbox turns a null Integer into 0, so a missing model, a missing type and an
                // unset value all end up as state 0.
                if (viewModelType != null) {
                    // read viewModel.type.value
                    viewModelTypeValue = ViewDataBinding.safeUnbox(viewModelType.get());
                }


                // read ViewModel.type.value != 2
                viewModelTypeNotInt2 = (viewModelTypeValue) != (2);
                // read ViewModel.type.value == 2
                viewModelTypeInt2 = (viewModelTypeValue) == (2);
                // read ViewModel.type.value == 0
                viewModelTypeInt0 = (viewModelTypeValue) == (0);
                // read ViewModel.type.value == 1
                viewModelTypeInt1 = (viewModelTypeValue) == (1);
        }
        // Example: a type value of 2 gives true only for stateTwoLayout and false for the content
        // image, both state-one views and stateZeroLayout. A value outside 0 to 2, such as 5,
        // gives false for every state view and true for the content image.
        if ((dirtyFlags & 0x7L) != 0) {

            com.norbevex.basal.utils.DataBindUtils.visible(this.contentImage, viewModelTypeNotInt2);
            com.norbevex.basal.utils.DataBindUtils.visible(this.stateOneLayout, viewModelTypeInt1);
            com.norbevex.basal.utils.DataBindUtils.visible(this.stateZeroLayout, viewModelTypeInt0);
            com.norbevex.basal.utils.DataBindUtils.visible(this.stateTwoLayout, viewModelTypeInt2);
            com.norbevex.basal.utils.DataBindUtils.visible(this.stateOneLabel, viewModelTypeInt1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.type
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
