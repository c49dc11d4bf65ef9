/*
 * Binds a fourteen-view layout to a click proxy. Six views with ids go to the base-class fields
 * and eight tagged views stay private. The constructor builds seven click callbacks with ids 1 to
 * 7, then invalidateAll sets the full-rebind bit and asks for a pass. executeBindings attaches the
 * seven callbacks only on that kind of pass. _internalCallbackOnClick turns a callback id into a
 * proxy call, reading mClickProxy each time. mDirtyFlags is shared by the setter, invalidateAll
 * and executeBindings, each under a lock on this.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calleza.ai.BR;

public class ActivityChanAuthVideoBindingImpl extends ActivityChanAuthVideoBinding implements com.calleza.ai.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 13 of the bindings array hold the views found by id and slots 0 to 7 the
        // tagged views, so the array needs 14 slots.
        sViewsWithIds.put(com.calleza.ai.R.id.feedbackButton, 8);
        sViewsWithIds.put(com.calleza.ai.R.id.videoView, 9);
        sViewsWithIds.put(com.calleza.ai.R.id.emptyVideoLayout, 10);
        sViewsWithIds.put(com.calleza.ai.R.id.selectedVideoLayout, 11);
        sViewsWithIds.put(com.calleza.ai.R.id.authVideoPlayer, 12);
        sViewsWithIds.put(com.calleza.ai.R.id.selectedVideoActions, 13);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;
    // flags: 0x1L clickProxy, 0x2L invalidateAll
    private long mDirtyFlags = -1L;

    public ActivityChanAuthVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivityChanAuthVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, so onFieldChange never
        // marks anything dirty.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[8]
                , (android.widget.VideoView) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.FrameLayout) bindings[11]
                , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[12]
                , (android.widget.LinearLayout) bindings[13]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        mCallback1 = new com.calleza.ai.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.calleza.ai.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.calleza.ai.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.calleza.ai.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.calleza.ai.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.calleza.ai.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.calleza.ai.generated.callback.OnClickListener(this, 7);
        // Triggers the first pass, which attaches all seven click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones starting value, or any pending bits, with the full-rebind bit
            // alone, since that pass covers a proxy change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including after a proxy change that leads to no view
            // update.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id gives false, telling the caller this layout has no such variable.
        if (BR.clickProxy == variableId) {
            setClickProxy((com.melrodor.ai.ui.chan.ChanAuthVideoActivity.ClickProxy) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setClickProxy(@Nullable com.melrodor.ai.ui.chan.ChanAuthVideoActivity.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized (this) {
            // executeBindings ignores bit 0x1, so a new proxy is not pushed to any view; the
            // callbacks read it at the next click.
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
            // Copy and clear under the lock, so that a setter running mid-pass keeps its bit for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The click listeners are attached on a full rebind; each reads the proxy at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        com.melrodor.ai.ui.chan.ChanAuthVideoActivity.ClickProxy clickProxy = mClickProxy;
        // With no proxy set, every click is dropped.
        if (clickProxy == null) {
            return;
        }
        // Ids follow the constructor: 1 on the ImageView calls back, and 2 to 7 belong to the six
        // TextViews mboundView2 to mboundView7. For example, a tap on mboundView5 carries id 5 and
        // calls toMoreAuthVideo, the same method as mboundView3. mboundView2 calls toShootVideo,
        // mboundView4 toDelete, mboundView6 toReset and mboundView7 toNext. Unknown ids fall
        // through with no call.
        switch (sourceId) {
            case 1:
                clickProxy.back();
                break;
            case 2:
                clickProxy.toShootVideo();
                break;
            case 3:
                clickProxy.toMoreAuthVideo();
                break;
            case 4:
                clickProxy.toDelete();
                break;
            case 5:
                clickProxy.toMoreAuthVideo();
                break;
            case 6:
                clickProxy.toReset();
                break;
            case 7:
                clickProxy.toNext();
                break;
        }
    }
}
