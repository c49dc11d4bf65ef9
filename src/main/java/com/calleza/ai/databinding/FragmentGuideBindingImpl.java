/*
 * Binds the guide screen's layout to a view model and a click proxy. Construction maps the
 * inflated views into a 35-slot array and creates eleven click listeners, then calls
 * invalidateAll, which schedules the first executeBindings. Each rebind reads the view model's
 * observable integer type and registers for changes to it. From that value it sets the visibility
 * of 14 views and the text of statusText. When the field changes, onFieldChange sets a dirty bit
 * and another rebind follows. Clicks come to _internalCallbackOnClick with a callback id, which
 * forwards them to whatever click proxy is set at that moment.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calleza.ai.R;
import com.norbevex.basal.utils.DataBindUtils;

import com.calleza.ai.BR;
import com.calleza.ai.generated.callback.OnClickListener;

public class FragmentGuideBindingImpl extends FragmentGuideBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * sIncludes is null because the layout includes no other layouts. sViewsWithIds maps the R.id
     * of each view that has an id but no binding expression to its slot (21 to 34), so mapBindings
     * can place those views by id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 21);
        sViewsWithIds.put(R.id.typingSeven, 22);
        sViewsWithIds.put(R.id.typingOne, 23);
        sViewsWithIds.put(R.id.typingThree, 24);
        sViewsWithIds.put(R.id.typingTwo, 25);
        sViewsWithIds.put(R.id.typingEight, 26);
        sViewsWithIds.put(R.id.rootLayout, 27);
        sViewsWithIds.put(R.id.typingFive, 28);
        sViewsWithIds.put(R.id.toolbarLayout, 29);
        sViewsWithIds.put(R.id.cardView, 30);
        sViewsWithIds.put(R.id.introVideo, 31);
        sViewsWithIds.put(R.id.typingNine, 32);
        sViewsWithIds.put(R.id.typingEleven, 33);
        sViewsWithIds.put(R.id.typingTen, 34);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView0, this LinearLayout and the ConstraintLayout below come from slots 0, 12 and 2.
     * They have bindings but no public field; slot 12 is shown only for type 2, and slot 2 only
     * for type 0.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView12;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Each mCallbackN is built in the constructor with id N and sends its clicks to
     * _internalCallbackOnClick. Because they are final, the listener block in executeBindings only
     * has to run once.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    // state observers
    private static final int INDEX_TYPE = 0;

    // dirty bits: 0x1 viewModel.type, 0x2 viewModel, 0x4 clickProxy, 0x8 initial listener binding
    public long mDirtyFlags = -1L;

    /**
     * 35 is the slot count given to mapBindings: slots 0 to 20 hold the tagged bound views, and
     * slots 21 to 34 hold the views listed in sViewsWithIds.
     */
    public FragmentGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public FragmentGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of watched observable fields, matching INDEX_TYPE 0. The casts follow
        // the base constructor's parameter order, so slot 27 becomes rootLayout, 30 cardView, 1
        // imageView, 4 badgeImage, and so on.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (android.widget.RadioGroup) bindings[6]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.melrodor.ai.utils.TypingTextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (com.melrodor.ai.utils.TypingTextView) bindings[23]
            , (com.melrodor.ai.utils.TypingTextView) bindings[25]
            , (com.melrodor.ai.utils.TypingTextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (com.melrodor.ai.utils.TypingTextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.melrodor.ai.utils.TypingTextView) bindings[28]
            , (com.melrodor.ai.utils.TypingTextView) bindings[15]
            , (com.melrodor.ai.utils.TypingTextView) bindings[22]
            , (com.melrodor.ai.utils.TypingTextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (com.melrodor.ai.utils.TypingTextView) bindings[32]
            , (com.melrodor.ai.utils.TypingTextView) bindings[34]
            , (com.melrodor.ai.utils.TypingTextView) bindings[33]
            , (android.widget.VideoView) bindings[31]
            );
        // Clearing the tags removes the markers mapBindings used to locate these bound views,
        // which frees each view's tag for other use.
        this.imageView.setTag(null);
        this.badgeImage.setTag(null);
        this.optionGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.ageOneText.setTag(null);
        this.ageTwoText.setTag(null);
        this.introTyping.setTag(null);
        this.confirmText.setTag(null);
        this.statusText.setTag(null);
        this.queOneText.setTag(null);
        this.queTwoText.setTag(null);
        this.queThreeText.setTag(null);
        this.typingFour.setTag(null);
        this.spOneText.setTag(null);
        this.spTwoText.setTag(null);
        this.typingSix.setTag(null);
        this.hintText.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 8);
        mCallback4 = new OnClickListener(this, 4);
        mCallback11 = new OnClickListener(this, 11);
        mCallback9 = new OnClickListener(this, 9);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback2 = new OnClickListener(this, 2);
        mCallback10 = new OnClickListener(this, 10);
        mCallback1 = new OnClickListener(this, 1);
        mCallback7 = new OnClickListener(this, 7);
        mCallback3 = new OnClickListener(this, 3);
        // Must come after the callbacks are created, because the first executeBindings attaches
        // them to views.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x8 alone. executeBindings tests mask 0xb (0x1, 0x2 and 0x8)
     * for visibility and 0x8 for listeners, so this one bit redoes every view. mDirtyFlags starts
     * at -1, meaning all bits set, until this runs in the constructor.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including 0x4 from setClickProxy, even though that bit
     * changes no view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for any other id, so a caller can tell this layout
     * lacks that variable. An object of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.melrodor.ai.ui.guide.GuideFragmentViewModel) variable);
        }
        else if (BR.clickProxy == variableId) {
            setClickProxy((com.melrodor.ai.ui.guide.GuideFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next executeBindings read the new model's type field, move the observer
     * registration to that field and redraw.
     */
    public void setViewModel(@Nullable com.melrodor.ai.ui.guide.GuideFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x4 lies outside both masks in executeBindings, so no view changes. The new proxy still
     * takes effect because each click reads mClickProxy when it happens.
     */
    public void setClickProxy(@Nullable com.melrodor.ai.ui.guide.GuideFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    /**
     * Called when a watched field changes; any local index other than INDEX_TYPE returns false,
     * and no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case INDEX_TYPE :
                // The only field registered in executeBindings.
                return onChangeViewModelType((com.norbevex.basal.reform.State<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) sets bit 0x1 and returns true, which asks for a rebind;
     * any other property id on this field is ignored.
     */
    public final boolean onChangeViewModelType(com.norbevex.basal.reform.State<java.lang.Integer> ViewModelType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a change that arrives mid-bind sets fresh
     * bits and leads to another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults cover a missing model: with a null model or null type field, safeUnbox
        // turns null into 0, so the screen binds as type 0.
        java.lang.Integer viewModelTypeGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelType = null;
        java.lang.String guideFviewModelConfirmStatusValue = null;
        com.melrodor.ai.ui.guide.GuideFragmentViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTypeInt1 = 0;
        boolean viewModelTypeInt0 = false;
        boolean viewModelTypeInt1 = false;
        boolean viewModelTypeInt2 = false;
        boolean viewModelTypeInt3 = false;
        boolean viewModelTypeInt4 = false;
        boolean viewModelTypeNotInt1 = false;
        boolean viewModelTypeNotInt0 = false;

        // Mask 0xb covers a type change, a new model and the first bind; a click-proxy change
        // alone (0x4) skips this block.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.type
                    viewModelType = viewModel.getType();
                }
                // Called even with a null field, so the old field's observer is dropped when the
                // model or its type field goes away.
                updateRegistration(INDEX_TYPE, viewModelType);


                if (viewModelType != null) {
                    // read viewModel.type.get()
                    viewModelTypeGet = viewModelType.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.type.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelTypeInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTypeGet);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.type.get()) == 1
                viewModelTypeInt1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelTypeInt1) == (1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.type.get()) != 1
                viewModelTypeNotInt1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelTypeInt1) != (1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.type.get()) == 4
                viewModelTypeInt4 = (androidxDatabindingViewDataBindingSafeUnboxViewModelTypeInt1) == (4);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.type.get()) == 0
                viewModelTypeInt0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelTypeInt1) == (0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.type.get()) == 3
                viewModelTypeInt3 = (androidxDatabindingViewDataBindingSafeUnboxViewModelTypeInt1) == (3);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.type.get()) == 2
                viewModelTypeInt2 = (androidxDatabindingViewDataBindingSafeUnboxViewModelTypeInt1) == (2);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.type.get()) != 0
                viewModelTypeNotInt0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelTypeInt1) != (0);
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelTypeInt3) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.type.get()) == 3) ? ("确定") : ("是")
                guideFviewModelConfirmStatusValue = viewModelTypeInt3 ? "确定" : "是";
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // For type 1, imageView gets false, while badgeImage, optionGroup, titleText,
            // subtitleText, both age texts, introTyping, typingFour and hintText get true. For
            // type 3, imageView, typingSix and hintText get true. For type 0, imageView and
            // mboundView2 get true and hintText gets false. What false means for a view is up to
            // DataBindUtils.visible.
            DataBindUtils.visible(this.imageView, viewModelTypeNotInt1);
            DataBindUtils.visible(this.badgeImage, viewModelTypeInt1);
            DataBindUtils.visible(this.mboundView12, viewModelTypeInt2);
            DataBindUtils.visible(this.mboundView2, viewModelTypeInt0);
            DataBindUtils.visible(this.optionGroup, viewModelTypeInt1);
            DataBindUtils.visible(this.titleText, viewModelTypeInt1);
            DataBindUtils.visible(this.subtitleText, viewModelTypeInt1);
            DataBindUtils.visible(this.ageOneText, viewModelTypeInt1);
            DataBindUtils.visible(this.ageTwoText, viewModelTypeInt1);
            DataBindUtils.visible(this.introTyping, viewModelTypeInt1);
            DataBindUtils.visible(this.confirmText, viewModelTypeInt4);
            // statusText gets the first label for type 3 and the second for every other value,
            // including a missing model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, guideFviewModelConfirmStatusValue);
            DataBindUtils.visible(this.typingFour, viewModelTypeInt1);
            DataBindUtils.visible(this.typingSix, viewModelTypeInt3);
            DataBindUtils.visible(this.hintText, viewModelTypeNotInt0);
        }
        // Only bit 0x8, which invalidateAll sets, attaches the listeners; the same callback
        // objects stay on the views across later rebinds.
        if ((dirtyFlags & 0x8L) != 0) {

            this.titleText.setOnClickListener(mCallback4);
            this.subtitleText.setOnClickListener(mCallback1);
            this.ageOneText.setOnClickListener(mCallback3);
            this.ageTwoText.setOnClickListener(mCallback2);
            this.confirmText.setOnClickListener(mCallback11);
            this.statusText.setOnClickListener(mCallback10);
            this.queOneText.setOnClickListener(mCallback7);
            this.queTwoText.setOnClickListener(mCallback9);
            this.queThreeText.setOnClickListener(mCallback8);
            this.spOneText.setOnClickListener(mCallback5);
            this.spTwoText.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        com.melrodor.ai.ui.guide.GuideFragment.ClickProxy clickProxy = mClickProxy;


        // Reads mClickProxy into a local once, so the null check and the call use the same object.
        // A null proxy or an unlisted sourceId makes the click do nothing.
        switch(sourceId) {
            // From queOneText through mCallback7; passes 1 to checkQue.
            case 7: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                // clickProxy != null
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.checkQue((1));
                }
                break;
            }
            // From queTwoText through mCallback9; passes 3 to checkQue.
            case 9: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                // clickProxy != null
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.checkQue((3));
                }
                break;
            }
            // From titleText through mCallback4; passes 4 to checkAge.
            case 4: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                // clickProxy != null
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.checkAge((4));
                }
                break;
            }
            // From subtitleText through mCallback1; passes 1 to checkAge.
            case 1: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                // clickProxy != null
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.checkAge((1));
                }
                break;
            }
            // From ageTwoText through mCallback2; passes 2 to checkAge.
            case 2: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                // clickProxy != null
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.checkAge((2));
                }
                break;
            }
            // From ageOneText through mCallback3; passes 3 to checkAge.
            case 3: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                // clickProxy != null
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.checkAge((3));
                }
                break;
            }
            // From confirmText through mCallback11; calls cancel.
            case 11: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                // clickProxy != null
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.cancel();
                }
                break;
            }
            // From statusText through mCallback10; calls confirm.
            case 10: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                // clickProxy != null
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.confirm();
                }
                break;
            }
            // From spOneText through mCallback5; passes 1 to checkSp.
            case 5: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                // clickProxy != null
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.checkSp((1));
                }
                break;
            }
            // From spTwoText through mCallback6; passes 2 to checkSp.
            case 6: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                // clickProxy != null
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.checkSp((2));
                }
                break;
            }
            // From queThreeText through mCallback8; passes 2 to checkQue.
            case 8: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                // clickProxy != null
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.checkQue((2));
                }
                break;
            }
        }
    }
}
