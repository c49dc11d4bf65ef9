/*
 * Binds the drawing details layout: a cover image loaded from the view model's details result, and
 * three tappable views whose taps go through one dispatcher to the click proxy. Setters and the
 * slot 0 observer OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits, reloads the image when its mask is hit, and attaches listeners only on a full pass.
 * The click proxy is read at tap time, so its bit drives no binding work.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calleza.ai.BR;
import com.calleza.ai.generated.callback.OnClickListener;
import com.melrodor.ai.ui.draw.DrawDetailsActivity;
import com.melrodor.ai.ui.draw.DrawDetailsViewModel;
import com.norbevex.basal.model.DrawListBean;
import com.norbevex.basal.reform.State;

/**
 * Dirty bits: 0x1 viewModel.detailsResult, 0x2 viewModel, 0x4 click, 0x8 full invalidation.
 * Clicks: 1 back, 2 savePic, 3 toGenerate.
 */
public class ActivityDrawDetailsBindingImpl extends ActivityDrawDetailsBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Carries callback 1; mboundView3 gets callback 2 and tvGenerate callback 3.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    // listeners
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;

    /**
     * -1 marks everything dirty until the constructor's invalidateAll replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;

    public ActivityDrawDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views: indexes 0 to 3 are kept here, and index 4 is tvGenerate, handed to the base
        // class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityDrawDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, for detailsResult.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvGenerate.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the click bit 0x4 that executeBindings
            // never tests.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DrawDetailsViewModel) variable);
        } else if (BR.click == variableId) {
            setClick((DrawDetailsActivity.ClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DrawDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setClick(@Nullable DrawDetailsActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Any other slot, or a single-property change, is ignored and returns
        // false.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock as the setters means bits set mid-pass trigger a later
            // pass.
            mDirtyFlags = 0;
        }
        DrawDetailsViewModel viewModel = mViewModel;
        // Mask 0xb covers detailsResult, viewModel and the full pass. A setClick alone (0x4) skips
        // this block.
        if ((dirtyFlags & 0xbL) != 0) {
            State<DrawListBean> detailsResult = viewModel == null ? null : viewModel.getDetailsResult();
            // A null State clears slot 0's listener, so the old view model's result no longer
            // triggers rebinds.
            updateRegistration(0, detailsResult);
            DrawListBean bean = detailsResult == null ? null : detailsResult.get();
            // With no view model, no result or no bean, Glide is asked to load null into
            // mboundView2.
            com.bumptech.glide.Glide.with(this.mboundView2).load(bean == null ? null : bean.getCover()).into(this.mboundView2);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Wiring happens only on a full invalidation. Later setClick calls need no rewiring
            // because the callbacks read mClick.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.tvGenerate.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read once into a local so the null check and the call use the same proxy.
        DrawDetailsActivity.ClickProxy click = mClick;
        if (click == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                click.back();
                break;
            case 2:
                click.savePic();
                break;
            case 3:
                // Only toGenerate receives the tapped view, here tvGenerate.
                click.toGenerate(callbackArg_0);
                break;
        }
    }
}
