/*
 * Shows the product under way for a submitted video task. The vm's beanData State supplies the
 * cover, loaded with Glide, and the title, while two tagged views send clicks back to the
 * ClickProxy. setVm raises bit 0x2, and a change in the observed State raises 0x1 through
 * onFieldChange. executeBindings takes and clears the flags under the lock, re-reads beanData,
 * re-registers it in observable slot 0 and refreshes both views. Click listeners are attached on
 * the full pass the constructor starts, and they look up mClick only when a click happens.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calleza.ai.BR;
import com.calleza.ai.generated.callback.OnClickListener;
import com.melrodor.ai.ui.video.MyVideoGenerateVm;
import com.melrodor.ai.ui.video.VideoAnimationActivity;
import com.norbevex.basal.model.VideoCommodityBean;
import com.norbevex.basal.reform.State;

/**
 * Dirty bits: 0x1 vm.beanData, 0x2 vm, 0x4 full invalidation. Clicks: 1 back, 2 videoRecords.
 */
public class ActivityVideoAnimationBindingImpl extends ActivityVideoAnimationBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings finds views only through their binding tags, which all five
     * slots 0 to 4 carry.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    /**
     * Routes a click on mboundView1 to _internalCallbackOnClick with source id 1; mCallback2 does
     * the same for mboundView4 with id 2.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    public long mDirtyFlags = -1L;

    public ActivityVideoAnimationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityVideoAnimationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, which executeBindings uses for vm.beanData.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both masks in executeBindings, so a full pass refreshes the product
            // views and attaches the listeners.
            mDirtyFlags = 0x4L;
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
        if (BR.vm == variableId) {
            setVm((MyVideoGenerateVm) variable);
        } else if (BR.click == variableId) {
            setClick((VideoAnimationActivity.ClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable MyVideoGenerateVm Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setClick(@Nullable VideoAnimationActivity.ClickProxy Click) {
        // Read at click time, so no rebind is needed.
        this.mClick = Click;
        notifyPropertyChanged(BR.click);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is beanData; only a change reported with BR._all raises 0x1, and any other slot
        // or field id returns false, so no rebind follows.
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
            // The flags are copied and zeroed in one locked step, so a setter running during the
            // pass raises fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyVideoGenerateVm vm = mVm;
        // 0x7 covers beanData, vm and full invalidation. For example, setVm alone gives 0x2, and
        // 0x2 & 0x7 = 0x2, so the State is fetched again from the new vm.
        if ((dirtyFlags & 0x7L) != 0) {
            State<VideoCommodityBean> beanData = vm == null ? null : vm.getBeanData();
            // Replaces whatever was watched in slot 0 with the current State, so after a vm swap
            // the old State's changes no longer reach onFieldChange; a null State just unregisters
            // the slot.
            updateRegistration(0, beanData);
            VideoCommodityBean bean = beanData == null ? null : beanData.get();
            // Any null link in vm, State or value turns into a null cover and title rather than an
            // exception.
            com.bumptech.glide.Glide.with(this.mboundView2).load(bean == null ? null : bean.getCover()).into(this.mboundView2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bean == null ? null : bean.getTitle());
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a pass with 0x4 dirty, which invalidateAll raises, attaches listeners; they are
            // fixed objects, so later passes leave them in place.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // mClick is read when the click happens, so setClick after binding takes effect without a
        // rebind; with no proxy set, the click is dropped.
        VideoAnimationActivity.ClickProxy click = mClick;
        if (click == null) {
            return;
        }
        // Any source id other than 1 goes to videoRecords; only ids 1 and 2 are created in the
        // constructor.
        if (sourceId == 1) {
            click.back();
        } else {
            click.videoRecords();
        }
    }
}
