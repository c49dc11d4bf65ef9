/*
 * Binds the video result layout to its view model and click proxy. Setters and notifications from
 * observed States set bits in mDirtyFlags and request a rebind. executeBindings then takes a
 * snapshot of those bits, re-registers the watched States and updates only the views whose bits
 * are dirty. The cover is loaded through Glide, the loading text stays shown until the finished
 * flag is true, and two click listeners forward taps to the proxy, which is read at the moment of
 * the tap.
 */
package com.calleza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calleza.ai.BR;
import com.calleza.ai.R;
import com.calleza.ai.generated.callback.OnClickListener;
import com.melrodor.ai.ui.video.VideoResultActivity;
import com.melrodor.ai.ui.video.VideoResultViewModel;
import com.norbevex.basal.model.VideoTaskDetailsBean;
import com.norbevex.basal.reform.State;

/**
 * Dirty bits: 0x1 viewModel.resultResult, 0x2 viewModel.isFinished, 0x4 viewModel, 0x8 clickProxy,
 * 0x10 full invalidation. The cover shows the result's cover; the loading text shows until
 * isFinished.
 */
public class ActivityVideoResultBindingImpl extends ActivityVideoResultBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // These views are found by id rather than by binding tag. The number is the view's slot in
        // the bindings array that mapBindings builds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feedbackView, 5);
        sViewsWithIds.put(R.id.videoView, 6);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView4;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    public long mDirtyFlags = -1L;

    public ActivityVideoResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array. Slots 5 and 6 come from the id table above, and the
        // other slots come from the views' binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ActivityVideoResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed States. It matches local ids 0 and 1, which
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 2
                , (android.widget.VideoView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.coverView.setTag(null);
        this.loadingText.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Schedules the first full bind, so the click listeners are attached and the views reflect
        // a null view model until one is set.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VideoResultViewModel) variable);
        } else if (BR.clickProxy == variableId) {
            setClickProxy((VideoResultActivity.ClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable VideoResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Marking 0x4 makes the next pass re-read both States from the new view model and move
            // the registrations onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setClickProxy(@Nullable VideoResultActivity.ClickProxy ClickProxy) {
        // Read at click time, so no rebind is needed.
        this.mClickProxy = ClickProxy;
        notifyPropertyChanged(BR.clickProxy);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications (BR._all) from the two registered States count. The
        // local id maps straight to its bit, so id 0 sets 0x1 and id 1 sets 0x2.
        if (localFieldId < 2 && fieldId == BR._all) {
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
            // The bits are read and cleared under the lock. A change that arrives during this pass
            // therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoResultViewModel vm = mViewModel;
        State<VideoTaskDetailsBean> resultResult = null;
        State<Boolean> isFinished = null;
        if (vm != null) {
            resultResult = vm.getResultResult();
            isFinished = vm.isFinished();
        }
        // 0x15 means full invalidation, a view model change or a result change. For example, when
        // only isFinished notifies, the bits are 0x2, and 0x15 & 0x2 is 0, so the cover is not
        // reloaded.
        if ((dirtyFlags & 0x15L) != 0) {
            // Registering before reading keeps the binding watching the current State. Putting a
            // new object in slot 0 replaces the old registration.
            updateRegistration(0, resultResult);
            VideoTaskDetailsBean result = resultResult == null ? null : resultResult.get();
            com.bumptech.glide.Glide.with(this.coverView).load(result == null ? null : result.getCover()).into(this.coverView);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            updateRegistration(1, isFinished);
            // safeUnbox turns a null Boolean into false. The text therefore stays visible while
            // the view model, the State or its value is missing, and it hides only once the value
            // is true.
            com.norbevex.basal.utils.DataBindUtils.visible(this.loadingText, isFinished == null || !safeUnbox(isFinished.get()));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listeners are fixed objects, so they are attached only on a full bind.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        VideoResultActivity.ClickProxy clickProxy = mClickProxy;
        if (clickProxy == null) {
            return;
        }
        // Only ids 1 and 2 are wired. Every id other than 1 therefore comes from mCallback2 on
        // mboundView4 and triggers the save.
        if (sourceId == 1) {
            clickProxy.back();
        } else {
            clickProxy.saveVideo();
        }
    }
}
