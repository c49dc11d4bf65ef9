/*
 * Binds the video template details layout to its view model and click proxy. Setting the view
 * model, or a notification from one of its three observed States, sets dirty bits and requests a
 * rebind. executeBindings then updates only the views tied to those bits: the title and input hint
 * from the template, two related titles from a pair, and the visibility of their row. Ten click
 * listeners, numbered 1 to 10, all feed into _internalCallbackOnClick. It maps each number to a
 * proxy method or, for one button, to a view model call.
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
import com.melrodor.ai.ui.video.VideoTemplateDetailsActivity;
import com.melrodor.ai.ui.video.VideoTemplateDetailsViewModel;
import com.norbevex.basal.model.CreationListBean;
import com.norbevex.basal.reform.State;

import kotlin.Pair;

/**
 * Dirty bits: 0x1 vm.templateBean, 0x2 vm.recTemplateBean, 0x4 vm.hideRec, 0x8 vm, 0x10 click,
 * 0x20 full invalidation. The title and the input hint come from the template, the related
 * templates from recTemplateBean; they hide while hideRec is true.
 */
public class ActivityVideoTemplateDetailsBindingImpl extends ActivityVideoTemplateDetailsBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Id-only views occupy slots 14 to 17 of the 18-slot bindings array. Slots 0 to 13 come
        // from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 14);
        sViewsWithIds.put(R.id.tvCount, 15);
        sViewsWithIds.put(R.id.tvResultContent, 16);
        sViewsWithIds.put(R.id.adContainer, 17);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.LinearLayout mboundView11;
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView13;
    /**
     * Entry k holds the listener with source id k + 1, which is the id that
     * _internalCallbackOnClick switches on.
     */
    @NonNull
    public final View.OnClickListener[] mCallbacks = new View.OnClickListener[10];

    /**
     * The constructor's invalidateAll overwrites this with 0x20.
     */
    public long mDirtyFlags = -1L;

    public ActivityVideoTemplateDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public ActivityVideoTemplateDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observed States. Local id 0 is templateBean, 1 is recTemplateBean and 2 is
        // hideRec, matching bits 0x1, 0x2 and 0x4.
        super(bindingComponent, root, 3
                , (android.widget.EditText) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (androidx.core.widget.NestedScrollView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.FrameLayout) bindings[17]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.etInput.setTag(null);
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        setRootTag(root);
        // Using i + 1 makes the source ids start at 1, so mCallbacks[5] carries id 6, the button
        // handled by the view model.
        for (int i = 0; i < mCallbacks.length; i++) {
            mCallbacks[i] = new OnClickListener(this, i + 1);
        }
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
            setVm((VideoTemplateDetailsViewModel) variable);
        } else if (BR.click == variableId) {
            setClick((VideoTemplateDetailsActivity.ClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable VideoTemplateDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x8 reaches every State branch, so all three States are re-read and re-registered
            // from the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setClick(@Nullable VideoTemplateDetailsActivity.ClickProxy Click) {
        // Read at click time, so no rebind is needed.
        this.mClick = Click;
        notifyPropertyChanged(BR.click);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only BR._all notifications from slots 0 to 2 count. The slot becomes its bit; for
        // example, hideRec in slot 2 sets 1 << 2 = 0x4.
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
            // The bits are read and reset under the lock, so bits set while this pass runs
            // schedule the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoTemplateDetailsViewModel vm = mVm;
        State<CreationListBean> templateBean = null;
        State<Pair<CreationListBean, CreationListBean>> recTemplateBean = null;
        State<Boolean> hideRec = null;
        if (vm != null) {
            templateBean = vm.getTemplateBean();
            recTemplateBean = vm.getRecTemplateBean();
            hideRec = vm.getHideRec();
        }
        // 0x29 is full invalidation (0x20) plus the view model (0x8) plus templateBean (0x1).
        if ((dirtyFlags & 0x29L) != 0) {
            updateRegistration(0, templateBean);
            CreationListBean template = templateBean == null ? null : templateBean.get();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, template == null ? null : template.getTitle());
            // Falls back to the string resource when there is no template or it has no titleDemo.
            // An empty titleDemo is not null, so it is used as the hint.
            this.etInput.setHint(template == null || template.getTitleDemo() == null
                    ? this.etInput.getResources().getString(R.string.video_topic_hint) : template.getTitleDemo());
        }
        // 0x2a adds recTemplateBean's 0x2 to the same two bits.
        if ((dirtyFlags & 0x2aL) != 0) {
            updateRegistration(1, recTemplateBean);
            Pair<CreationListBean, CreationListBean> rec = recTemplateBean == null ? null : recTemplateBean.get();
            // Each side of the pair is null-checked separately. A pair with only a first template
            // fills mboundView12 and gives mboundView13 null text.
            CreationListBean first = rec == null ? null : rec.getFirst();
            CreationListBean second = rec == null ? null : rec.getSecond();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, first == null ? null : first.getTitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, second == null ? null : second.getTitle());
        }
        // 0x2c is hideRec's 0x4 plus full invalidation and the view model.
        if ((dirtyFlags & 0x2cL) != 0) {
            updateRegistration(2, hideRec);
            // safeUnbox gives false for null, so the row stays visible while hideRec, its State or
            // its value is null. It hides only when the value is true.
            com.norbevex.basal.utils.DataBindUtils.visible(this.mboundView11, hideRec == null || !safeUnbox(hideRec.get()));
        }
        // Attached only on full invalidation, because the listeners never change and look up the
        // proxy when tapped.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(mCallbacks[0]);
            this.mboundView3.setOnClickListener(mCallbacks[1]);
            this.btnCancel.setOnClickListener(mCallbacks[2]);
            this.btnConfirm.setOnClickListener(mCallbacks[3]);
            this.mboundView7.setOnClickListener(mCallbacks[4]);
            this.mboundView8.setOnClickListener(mCallbacks[5]);
            this.mboundView9.setOnClickListener(mCallbacks[6]);
            this.mboundView10.setOnClickListener(mCallbacks[7]);
            // Ids 9 and 10 become toJumpDetails(0) and toJumpDetails(1). This is the same order as
            // the pair's first and second titles shown in these two views.
            this.mboundView12.setOnClickListener(mCallbacks[8]);
            this.mboundView13.setOnClickListener(mCallbacks[9]);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        VideoTemplateDetailsActivity.ClickProxy click = mClick;
        VideoTemplateDetailsViewModel vm = mVm;
        // Source 6 is checked before the proxy null check. It therefore works without a click
        // proxy, but does nothing without a view model.
        if (sourceId == 6) {
            // The script is dubbed; the screen then opens pictures-to-video with that voice.
            if (vm != null) {
                vm.submitMusicCreationTask(false, 0L);
            }
            return;
        }
        // With no proxy set, every other tap is dropped.
        if (click == null) {
            return;
        }
        switch (sourceId) {
            case 1: click.back(); break;
            case 2: click.toFeedback(); break;
            case 3: click.clearDesc(); break;
            case 4: click.toText(); break;
            case 5: click.toCopy(); break;
            case 7: click.toUseText(); break;
            case 8: click.toGenerate(); break;
            case 9: click.toJumpDetails(0); break;
            case 10: click.toJumpDetails(1); break;
        }
    }
}
