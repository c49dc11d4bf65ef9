/*
 * Binds the shooting screen: a header text shows one of two titles chosen from the view model's
 * type state, the image at position 1 calls back() and the record button calls toRecord().
 * setViewModel and changes to the observed type state set dirty bits, which executeBindings takes
 * and clears under the object lock. The type state is the only observed field, registered as slot
 * 0, so a later type change re-evaluates just the title.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calleza.ai.BR;

public class ActivityShootVideoBindingImpl extends ActivityShootVideoBinding implements com.calleza.ai.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The surface, script and time views carry ids rather than bound expressions, so they are
        // found through this table at positions 4 to 6.
        sViewsWithIds.put(com.calleza.ai.R.id.surfaceView, 4);
        sViewsWithIds.put(com.calleza.ai.R.id.tvScript, 5);
        sViewsWithIds.put(com.calleza.ai.R.id.tvTime, 6);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    // flags: 0x1L type, 0x2L click, 0x4L viewModel, 0x8L invalidateAll
    private long mDirtyFlags = -1L;

    public ActivityShootVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven positions: 0 to 3 are tagged views and 4 to 6 come from the id table; there are no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityShootVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field: the type State registered in slot 0.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[3]
                , (android.view.SurfaceView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.btnRecord.setTag(null);
        setRootTag(root);
        mCallback1 = new com.calleza.ai.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.calleza.ai.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit 0x8 is set, and both branches of executeBindings include
            // it.
            mDirtyFlags = 0x8L;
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
            setClick((com.melrodor.ai.ui.chan.ShootVideoActivity.ClickProxy) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.melrodor.ai.ui.chan.ShootVideoViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setClick(@Nullable com.melrodor.ai.ui.chan.ShootVideoActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized (this) {
            // Bit 0x2 is in neither mask of executeBindings, because the callback reads mClick
            // when the view is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.melrodor.ai.ui.chan.ShootVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so only its whole-object change sets bit 0x1.
        if (localFieldId < 1 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrodor.ai.ui.chan.ShootVideoViewModel viewModel = mViewModel;
        // 0xd covers type (0x1), viewModel (0x4) and the full rebind (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
            // With no view model the state is null, and updateRegistration(0, null) drops the
            // listener on any earlier state.
            com.norbevex.basal.reform.State<Integer> type = viewModel != null ? viewModel.getType() : null;
            updateRegistration(0, type);
            // viewModel.type == 1 ? "拍摄授权视频" : "拍摄口播视频"
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, safeUnbox(type != null ? type.get() : null) == 1 ? "拍摄授权视频" : "拍摄口播视频");
        }
        // The click listeners are attached on a full rebind; each reads the proxy at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.btnRecord.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        com.melrodor.ai.ui.chan.ShootVideoActivity.ClickProxy click = mClick;
        // Without a proxy a click does nothing, and ids other than 1 and 2 are ignored by the
        // switch.
        if (click == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                click.back();
                break;
            case 2:
                click.toRecord();
                break;
        }
    }
}
