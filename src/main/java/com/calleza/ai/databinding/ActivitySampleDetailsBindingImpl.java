/*
 * Binds the sample details screen. The back image and the save text get click callbacks that call
 * the click proxy, and the save text's label follows the view model's type field. Setters and
 * field changes OR bits into mDirtyFlags: 0x1 for the type field, 0x2 for the click proxy, 0x4 for
 * the view model and 0x8 for a full rebind. executeBindings consumes them and reapplies the label
 * only when 0x1, 0x4 or 0x8 is set. The player and the plain view are found by id and only held.
 */
package com.calleza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.calleza.ai.R;

import com.calleza.ai.BR;
import com.calleza.ai.generated.callback.OnClickListener;

public class ActivitySampleDetailsBindingImpl extends ActivitySampleDetailsBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the plain view and the player are found by id. Slots 0 to 2 come from binding tags.
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.videoPlayer, 4);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;

    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    public long mDirtyFlags = -1L;

    public ActivitySampleDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 view slots: 0 root, 1 back image, 2 save text, 3 plain view, 4 player.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivitySampleDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot, the type field, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
                , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[4]
                , (View) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // saveTextView was assigned by the base constructor, so its tag is cleared through the
        // inherited field.
        this.saveTextView.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new OnClickListener(this, 1);
        // Ids 1 and 2 become the sourceId cases in _internalCallbackOnClick.
        this.mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both masks of executeBindings, so the first pass attaches the listeners
            // and sets the label.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.sampleClickProxy == variableId) {
            setClickProxy((com.melrodor.ai.ui.chan.SampleDetailsActivity.ClickProxy) variable);
        } else if (BR.chanViewModel == variableId) {
            setViewModel((com.melrodor.ai.ui.chan.ChanVideoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A click proxy change sets only 0x2, which no mask in executeBindings tests. The callbacks
     * read mClickProxy at click time, so nothing needs rebinding.
     */
    public void setClickProxy(@Nullable com.melrodor.ai.ui.chan.SampleDetailsActivity.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sampleClickProxy);
        super.requestRebind();
    }
    /**
     * 0x4 lies within 0xd, so a new view model has its type field re-read and re-registered.
     */
    public void setViewModel(@Nullable com.melrodor.ai.ui.chan.ChanVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.chanViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTypeChange((com.norbevex.basal.reform.State<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onTypeChange(com.norbevex.basal.reform.State<Integer> Type, int fieldId) {
        // Only a whole-object change (BR._all) marks the type as dirty; other property ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and zeroed together under the lock, so a change during this pass schedules
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrodor.ai.ui.chan.ChanVideoViewModel viewModel = mViewModel;
        java.lang.String viewModelTypeJavaLangInteger0ViewModelTypeJavaLangInteger01CreateSame = null;
        ObservableField<java.lang.Integer> viewModelType = null;
        java.lang.Integer viewModelTypeGet = null;
        int androidDatabindingViewDataBindingSafeUnboxViewModelTypeJavaLangInteger0 = 0;

        // 0xd is the full rebind 0x8, the view model 0x4 and the type field 0x1.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.type
                    viewModelType = viewModel.getType();
                }
                // Re-registers slot 0 on the current view model's field, so its later changes
                // arrive at onFieldChange case 0.
                updateRegistration(0, viewModelType);

                if (viewModelType != null) {
                    // read viewModel.type.get()
                    viewModelTypeGet = viewModelType.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.type.get())
                androidDatabindingViewDataBindingSafeUnboxViewModelTypeJavaLangInteger0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTypeGet);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.type.get()) == 0
                viewModelTypeJavaLangInteger0ViewModelTypeJavaLangInteger01CreateSame = ((androidDatabindingViewDataBindingSafeUnboxViewModelTypeJavaLangInteger0) == (0)) ? "创作同款" : "保存视频";
        }
        // Listeners are attached only on a full rebind because both callbacks are final for the
        // object's life.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.saveTextView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveTextView, viewModelTypeJavaLangInteger0ViewModelTypeJavaLangInteger01CreateSame);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        com.melrodor.ai.ui.chan.SampleDetailsActivity.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;

        // Ids match those given to the OnClickListener instances in the constructor. Any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    // clickProxy.back()
                    clickProxy.back();
                }
                break;
            }
            case 2: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    // clickProxy.saveVideo()
                    clickProxy.saveVideo();
                }
                break;
            }
        }
    }
}
