/*
 * Binds the MyVideoGenerate layout to a MyVideoGenerateVm and a click proxy. The view model's
 * cover, releaseloading and text States are observed as local fields 0 to 2 and drive the cover
 * image, the status text's visibility and the subtitle. Six clickable views are kept in parallel
 * arrays with their callbacks, and each callback id is one more than its array index. Setters and
 * State changes set dirty bits, which executeBindings snapshots under the lock and uses to rerun
 * only the affected blocks.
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
import com.melrodor.ai.ui.video.MyVideoGenerateActivity;
import com.melrodor.ai.ui.video.MyVideoGenerateVm;
import com.norbevex.basal.reform.State;

/**
 * Dirty bits: 0x1 vm.cover, 0x2 vm.releaseloading, 0x4 vm.text, 0x8 vm, 0x10 full invalidation.
 * The "generating" text hides once the video is ready (releaseloading). Clicks: 1 back,
 * 2 changeText, 3 textCopyUrl, 4 copyUrl, 5 saveVideo, 6 videoReleaseTiktok.
 */
public class ActivityMyVideoGenerateBindingImpl extends ActivityMyVideoGenerateBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Twelve views with ids only take slots 10 to 21; slots 0 to 9 hold the root and the bound
        // views, 22 in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 10);
        sViewsWithIds.put(R.id.loadingAnim, 11);
        sViewsWithIds.put(R.id.contentLayout, 12);
        sViewsWithIds.put(R.id.emptyLayout, 13);
        sViewsWithIds.put(R.id.actionLayout, 14);
        sViewsWithIds.put(R.id.generatingAnim, 15);
        sViewsWithIds.put(R.id.timeText, 16);
        sViewsWithIds.put(R.id.nameText, 17);
        sViewsWithIds.put(R.id.videoContainer, 18);
        sViewsWithIds.put(R.id.videoView, 19);
        sViewsWithIds.put(R.id.durationText, 20);
        sViewsWithIds.put(R.id.cardView, 21);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Index 0 holds slot 1 and indexes 1 to 5 hold slots 5 to 9; mCallbacks uses the same indexes.
     */
    @NonNull
    public final View[] mboundViews = new View[6];
    @NonNull
    public final View.OnClickListener[] mCallbacks = new View.OnClickListener[6];

    /**
     * Starts at -1L, but the constructor's invalidateAll replaces it with the full-invalidation
     * bit 0x10.
     */
    public long mDirtyFlags = -1L;

    public ActivityMyVideoGenerateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public ActivityMyVideoGenerateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching the three States registered in executeBindings.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (com.airbnb.lottie.LottieAnimationView) bindings[11]
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[14]
                , (com.airbnb.lottie.LottieAnimationView) bindings[15]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.VideoView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (androidx.cardview.widget.CardView) bindings[21]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.coverImage.setTag(null);
        this.statusText.setTag(null);
        this.subtitleText.setTag(null);
        // The back button (binding_1) and the action buttons (binding_5 to binding_9).
        for (int i = 0; i < mboundViews.length; i++) {
            // Index-to-slot mapping: i = 0 takes slot 1 and any other i takes slot i + 4, so i = 3
            // takes slot 7. The callback id is i + 1, so slot 7 gets id 4, which is copyUrl.
            mboundViews[i] = (View) bindings[i == 0 ? 1 : i + 4];
            mboundViews[i].setTag(null);
            mCallbacks[i] = new OnClickListener(this, i + 1);
        }
        setRootTag(root);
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
            // There are no child bindings, so only this binding's own bits count.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.vm and BR.click are the only accepted ids; anything else returns false.
        if (BR.vm == variableId) {
            setViewModel((MyVideoGenerateVm) variable);
        } else if (BR.click == variableId) {
            setClickProxy((MyVideoGenerateActivity.ClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MyVideoGenerateVm ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in all three State masks, so a new view model rereads every State and moves
            // the registrations to its objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setClickProxy(@Nullable MyVideoGenerateActivity.ClickProxy ClickProxy) {
        // Read at click time, so no rebind is needed.
        this.clickProxy = ClickProxy;
        notifyPropertyChanged(BR.click);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes on fields 0 to 2 count. Field 1 (releaseloading) sets 0x2,
        // which matches only the 0x1a mask and reruns just the visibility block.
        if (localFieldId < 3 && fieldId == BR._all) {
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
            // Snapshot and reset happen under the lock, so bits set during the bind start the next
            // pass.
            mDirtyFlags = 0;
        }
        MyVideoGenerateVm vm = viewModel;
        // Mask 0x19 covers full invalidation, a new view model or a change to cover.
        if ((dirtyFlags & 0x19L) != 0) {
            State<String> cover = vm == null ? null : vm.getCover();
            // Registering null when there is no view model drops the observer on any previous
            // cover State.
            updateRegistration(0, cover);
            // With no view model or no cover, Glide is given a null model for coverImage.
            com.bumptech.glide.Glide.with(this.coverImage).load(cover == null ? null : cover.get()).into(this.coverImage);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            State<Boolean> ready = vm == null ? null : vm.getReleaseloading();
            updateRegistration(1, ready);
            // statusText gets true unless releaseloading holds true. A missing State, a null value
            // or false all pass true, and only true passes false.
            com.norbevex.basal.utils.DataBindUtils.visible(this.statusText, ready == null || !safeUnbox(ready.get()));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            State<String> text = vm == null ? null : vm.getText();
            updateRegistration(2, text);
            // A null State or null value passes null text to subtitleText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, text == null ? null : text.get());
        }
        // Listeners are set only on full invalidation; the proxy behind them is looked up at tap
        // time.
        if ((dirtyFlags & 0x10L) != 0) {
            for (int i = 0; i < mboundViews.length; i++) {
                mboundViews[i].setOnClickListener(mCallbacks[i]);
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // With no proxy set, taps are dropped; an id outside 1 to 6 also does nothing.
        MyVideoGenerateActivity.ClickProxy click = clickProxy;
        if (click == null) {
            return;
        }
        switch (sourceId) {
            case 1: click.back(); break;
            case 2: click.changeText(); break;
            case 3: click.textCopyUrl(); break;
            case 4: click.copyUrl(); break;
            case 5: click.saveVideo(); break;
            case 6: click.videoReleaseTiktok(); break;
        }
    }
}
