/*
 * Binds a five-view layout to a click proxy. The public constructor maps the views into a
 * five-slot array. The private one stores them, builds three click callbacks with ids 1 to 3 and
 * calls invalidateAll, whose pass attaches them. A click reaches _internalCallbackOnClick, which
 * picks a proxy method by callback id. mDirtyFlags is shared by the setter, invalidateAll and
 * executeBindings, and each of them touches it under a lock on this.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calleza.ai.BR;

public class ActivityChanAuthLookBindingImpl extends ActivityChanAuthLookBinding implements com.calleza.ai.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the VideoView is found by id, at slot 4; slots 0 to 3 are filled from the layout's
        // tagged bound views.
        sViewsWithIds.put(com.calleza.ai.R.id.videoView, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    // flags: 0x1L clickProxy, 0x2L invalidateAll
    private long mDirtyFlags = -1L;

    public ActivityChanAuthLookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityChanAuthLookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (android.widget.VideoView) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        mCallback1 = new com.calleza.ai.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.calleza.ai.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.calleza.ai.generated.callback.OnClickListener(this, 3);
        // Forces the first binding pass, the one in which the click listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces the all-ones starting value, or any pending bits, with the
            // full-rebind bit alone, which also covers a proxy change.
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
        if (BR.clickProxy == variableId) {
            setClickProxy((com.melrodor.ai.ui.chan.ChanAuthLookActivity.ClickProxy) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setClickProxy(@Nullable com.melrodor.ai.ui.chan.ChanAuthLookActivity.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized (this) {
            // Bit 0x1 only keeps hasPendingBindings true. executeBindings acts on 0x2 alone, so a
            // new proxy needs no reattaching and is used from the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step means a setter that runs during the pass
            // sets its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The click listeners are attached on a full rebind; each reads the proxy at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        com.melrodor.ai.ui.chan.ChanAuthLookActivity.ClickProxy clickProxy = mClickProxy;
        // Clicks before a proxy is set, or after it is set to null, do nothing.
        if (clickProxy == null) {
            return;
        }
        // The id is the one each callback got in the constructor: 1 on the ImageView calls back,
        // and 2 and 3 on the two TextViews call toReset and toNext. Any other id does nothing.
        switch (sourceId) {
            case 1:
                clickProxy.back();
                break;
            case 2:
                clickProxy.toReset();
                break;
            case 3:
                clickProxy.toNext();
                break;
        }
    }
}
