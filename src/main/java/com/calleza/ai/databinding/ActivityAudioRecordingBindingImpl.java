/*
 * Binds the recording screen. The view model's elapsed-time State and recording-flag State fill
 * two text views, and five views get click listeners that forward to the click proxy by id.
 * Changes arrive through setClick, setViewModel or the two observable slots. Each ORs a bit into
 * mDirtyFlags under the lock and requests a rebind. executeBindings snapshots and clears the bits,
 * then reapplies only the branches whose masks match.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calleza.ai.BR;

public class ActivityAudioRecordingBindingImpl extends ActivityAudioRecordingBinding implements com.calleza.ai.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 9 hold the three views exposed on the parent. Slots 0 to 6 are the root and
        // the bound views, which are found by layout tag.
        sViewsWithIds.put(com.calleza.ai.R.id.etContent, 7);
        sViewsWithIds.put(com.calleza.ai.R.id.recordedPanel, 8);
        sViewsWithIds.put(com.calleza.ai.R.id.recordedActions, 9);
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
    /**
     * One listener per clickable view, each carrying the id from 1 to 5 that
     * _internalCallbackOnClick switches on.
     */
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
    // flags: 0x1L audioTime, 0x2L isStartRecord, 0x4L click, 0x8L viewModel, 0x10L invalidateAll
    private long mDirtyFlags = -1L;

    public ActivityAudioRecordingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, six bound views and three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityAudioRecordingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches the audio time State and slot 1 the recording flag
        // State.
        super(bindingComponent, root, 2
                , (android.widget.EditText) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]);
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
        setRootTag(root);
        mCallback1 = new com.calleza.ai.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.calleza.ai.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.calleza.ai.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.calleza.ai.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.calleza.ai.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x10 is set, and every mask in executeBindings includes it, so the first pass
            // runs all branches.
            mDirtyFlags = 0x10L;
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
        // Unknown ids return false. A known id with a value of the wrong type throws
        // ClassCastException.
        if (BR.click == variableId) {
            setClick((com.melrodor.ai.ui.chan.AudioRecordingActivity.ClickProxy) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.melrodor.ai.ui.chan.AudioRecordingViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setClick(@Nullable com.melrodor.ai.ui.chan.AudioRecordingActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized (this) {
            // No branch in executeBindings tests 0x4, so a new proxy changes no view; it is picked
            // up when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.melrodor.ai.ui.chan.AudioRecordingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 makes both State branches re-read from the new view model and move their
            // listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes to slots 0 and 1 count: slot 0 sets 0x1 and slot 1 sets 0x2.
        // Anything else returns false.
        if (localFieldId < 2 && fieldId == BR._all) {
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
            // The snapshot and clear happen under the lock, so a change that lands mid-pass keeps
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrodor.ai.ui.chan.AudioRecordingViewModel viewModel = mViewModel;
        // 0x19 is 0x10 | 0x8 | 0x1: a full rebind, a new view model or a time change. A null view
        // model or State leaves mboundView3 with null text.
        if ((dirtyFlags & 0x19L) != 0) {
            com.norbevex.basal.reform.State<String> audioTime = viewModel != null ? viewModel.getAudioTime() : null;
            updateRegistration(0, audioTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, audioTime != null ? audioTime.get() : null);
        }
        // 0x1a is 0x10 | 0x8 | 0x2: a full rebind, a new view model or a recording-state change.
        if ((dirtyFlags & 0x1aL) != 0) {
            com.norbevex.basal.reform.State<Boolean> isStartRecord = viewModel != null ? viewModel.isStartRecord() : null;
            // Re-registers slot 1 on the current State. safeUnbox turns a null State or value into
            // false, so mboundView4 shows the second label until the flag is true.
            updateRegistration(1, isStartRecord);
            // viewModel.isStartRecord ? "结束录制" : "开始录制"
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, safeUnbox(isStartRecord != null ? isStartRecord.get() : null) ? "结束录制" : "开始录制");
        }
        // The click listeners are attached on a full rebind; each reads the proxy at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            // mboundView4 both shows the recording label and, through callback 3, calls
            // toRecordStart.
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A null proxy makes every click a no-op.
        com.melrodor.ai.ui.chan.AudioRecordingActivity.ClickProxy click = mClick;
        if (click == null) {
            return;
        }
        // 1 calls back, 2 toClear, 3 toRecordStart, 4 toRecordReset and 5 toRecordAudition. Any
        // other id is ignored.
        switch (sourceId) {
            case 1:
                click.back();
                break;
            case 2:
                click.toClear();
                break;
            case 3:
                click.toRecordStart();
                break;
            case 4:
                click.toRecordReset();
                break;
            case 5:
                click.toRecordAudition();
                break;
        }
    }
}
