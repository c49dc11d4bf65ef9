/*
 * Wires two text views of the video tab to actions on a VideoFragment.ClickProxy. Both click
 * listeners are created once in the constructor and attached in the first executeBindings pass. A
 * click then reads whichever proxy is current, so setClick only needs to store it. With no proxy
 * set, clicks do nothing.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calleza.ai.BR;
import com.calleza.ai.generated.callback.OnClickListener;
import com.melrodor.ai.ui.video.VideoFragment;

/**
 * Dirty bits: 0x1 click, 0x2 full invalidation.
 */
public class FragmentVideoBindingImpl extends FragmentVideoBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    public long mDirtyFlags = -1L;

    public FragmentVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FragmentVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots, since the proxy is a plain variable.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Each wrapper carries its source id, which _internalCallbackOnClick uses to pick the
        // action: 1 for mboundView1 and 2 for mboundView2.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.click == variableId) {
            setClick((VideoFragment.ClickProxy) variable);
            return true;
        }
        return false;
    }

    public void setClick(@Nullable VideoFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized (this) {
            // Bit 0x1 is never tested in executeBindings, because the listeners read mClick only
            // when clicked. The pass requested here only clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches the listeners, and only invalidateAll sets bit 0x2.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The field is read once, so a single click uses a single proxy throughout.
        VideoFragment.ClickProxy click = mClick;
        if (click != null) {
            // Source 2 (mboundView2) goes to toPromoVideo. Every other id, here only 1 from
            // mboundView1, goes to toMyVideos.
            if (sourceId == 2) click.toPromoVideo();
            else click.toMyVideos();
        }
    }
}
