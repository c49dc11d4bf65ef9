/*
 * Binds the draw result layout: an image loaded from the view model's result, a progress bar shown
 * until the finished flag is true, and four tappable texts routed by callback id to the click
 * proxy. Setters and the two slot observers OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, redoing only the blocks whose mask they hit.
 * Listeners are attached only on the full pass, and the proxy is read at tap time.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calleza.ai.BR;
import com.calleza.ai.generated.callback.OnClickListener;
import com.melrodor.ai.ui.draw.DrawResultActivity;
import com.melrodor.ai.ui.draw.DrawResultViewModel;
import com.norbevex.basal.model.DrawTaskDetailsBean;
import com.norbevex.basal.reform.State;

/**
 * Dirty bits: 0x1 viewModel.resultResult, 0x2 viewModel.isFinished, 0x4 viewModel, 0x8 click,
 * 0x10 full invalidation. Clicks: 1 back, 2 feedback, 3 savePic, 4 toVideo.
 */
public class ActivityDrawResultBindingImpl extends ActivityDrawResultBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    // listeners
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;

    /**
     * Starts at -1 until invalidateAll in the constructor sets 0x10.
     */
    public long mDirtyFlags = -1L;

    public ActivityDrawResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven entries: 0 to 3, 5 and 6 are kept here, and index 4 is the ProgressBar that the
        // base class stores as loading.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ActivityDrawResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves the two slots observed in executeBindings.
        super(bindingComponent, root, 2
                , (android.widget.ProgressBar) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.loading.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        // 0x10 is in every mask below, so the first pass loads the image, sets the spinner and
        // wires all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The click bit 0x8 also counts as pending, though no block in executeBindings tests
            // it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DrawResultViewModel) variable);
        } else if (BR.click == variableId) {
            setClick((DrawResultActivity.ClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DrawResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in masks 0x15 and 0x16, so a new view model reloads the image and recomputes
            // the spinner, re-registering both slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setClick(@Nullable DrawResultActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 resultResult (0x1), slot 1 isFinished (0x2).
        if (localFieldId < 2 && fieldId == BR._all) {
            // For example, an isFinished change arrives in slot 1 and sets 1<<1 = 0x2. Returning
            // true lets the library schedule a rebind.
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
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
            // Clearing under the same lock as the setters keeps bits set during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        DrawResultViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x15L) != 0) {
            State<DrawTaskDetailsBean> resultResult = viewModel == null ? null : viewModel.getResultResult();
            // A null State unregisters slot 0, so a replaced or removed view model stops driving
            // the image.
            updateRegistration(0, resultResult);
            DrawTaskDetailsBean bean = resultResult == null ? null : resultResult.get();
            // A null view model, result or bean passes a null model to Glide for mboundView3.
            com.bumptech.glide.Glide.with(this.mboundView3).load(bean == null ? null : bean.getImage()).into(this.mboundView3);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            State<Boolean> isFinished = viewModel == null ? null : viewModel.isFinished();
            // Registered before reading, so later changes set 0x2. A missing State or a null value
            // counts as not finished and keeps the spinner visible; only true hides it.
            updateRegistration(1, isFinished);
            // The spinner shows until the task has finished.
            com.norbevex.basal.utils.DataBindUtils.visible(this.loading, !(isFinished != null && safeUnbox(isFinished.get())));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Wired only on the full pass: mboundView1, mboundView2, mboundView5 and mboundView6
            // carry callbacks 1 to 4 in that order.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read once so the null check and the dispatched call see the same proxy. With no proxy, a
        // tap does nothing.
        DrawResultActivity.ClickProxy click = mClick;
        if (click == null) {
            return;
        }
        // Unknown ids fall through the switch with no effect.
        switch (sourceId) {
            case 1:
                click.back();
                break;
            case 2:
                click.feedback();
                break;
            case 3:
                click.savePic();
                break;
            case 4:
                click.toVideo();
                break;
        }
    }
}
