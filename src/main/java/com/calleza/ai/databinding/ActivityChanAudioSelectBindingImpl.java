/*
 * Binds the voice selection screen. Seven observable States from the view model drive the speaker
 * name, the text/audio mode toggle, the character count, which audio panel is shown, the chosen
 * file's name and duration, and the credit line. Twelve views forward clicks to the proxy by id.
 * Each State sits in its own observable slot from 0 to 6, and a change sets the matching low bit.
 * The setters set 0x80 or 0x100, and a full invalidation sets 0x200. executeBindings snapshots and
 * clears the bits under the lock and runs only the branches whose masks match, so one State change
 * refreshes only its own views.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calleza.ai.BR;

public class ActivityChanAudioSelectBindingImpl extends ActivityChanAudioSelectBinding implements com.calleza.ai.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 21 to 28 hold the eight id-mapped views exposed on the parent. Slots 0 to 20 are
        // the root and the tagged views, including ivPlay at 13.
        sViewsWithIds.put(com.calleza.ai.R.id.videoPlayer, 21);
        sViewsWithIds.put(com.calleza.ai.R.id.etContent, 22);
        sViewsWithIds.put(com.calleza.ai.R.id.tvMaxTxt, 23);
        sViewsWithIds.put(com.calleza.ai.R.id.tvCurrentTime, 24);
        sViewsWithIds.put(com.calleza.ai.R.id.sbProgress, 25);
        sViewsWithIds.put(com.calleza.ai.R.id.sbSpeed, 26);
        sViewsWithIds.put(com.calleza.ai.R.id.sbVolume, 27);
        sViewsWithIds.put(com.calleza.ai.R.id.btnFeedback, 28);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * One listener per clickable view, numbered 1 to 12 to match the cases in
     * _internalCallbackOnClick.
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
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback12;
    // flags: 0x1L dubberBean, 0x2L audioType, 0x4L txtNum, 0x8L hasAudioFile, 0x10L audioLocalBean, 0x20L needCoinNum, 0x40L coinResult, 0x80L click, 0x100L viewModel, 0x200L invalidateAll
    private long mDirtyFlags = -1L;

    public ActivityChanAudioSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots covers indices 0 to 28; the highest is the feedback button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }

    private ActivityChanAudioSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, one per view model State watched in executeBindings. The slot
        // numbers must stay in step with the bit layout and the bound in onFieldChange.
        super(bindingComponent, root, 7
                , (android.widget.ImageView) bindings[13]
                , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[21]
                , (android.widget.EditText) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.SeekBar) bindings[25]
                , (android.widget.SeekBar) bindings[26]
                , (android.widget.SeekBar) bindings[27]
                , (android.widget.TextView) bindings[28]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        // ivPlay is a parent field filled from slot 13, so only its tag is cleared here and there
        // is no separate mboundView13.
        this.ivPlay.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        setRootTag(root);
        mCallback1 = new com.calleza.ai.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.calleza.ai.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.calleza.ai.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.calleza.ai.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.calleza.ai.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.calleza.ai.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.calleza.ai.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.calleza.ai.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.calleza.ai.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.calleza.ai.generated.callback.OnClickListener(this, 10);
        mCallback11 = new com.calleza.ai.generated.callback.OnClickListener(this, 11);
        mCallback12 = new com.calleza.ai.generated.callback.OnClickListener(this, 12);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 alone is enough for a full pass, because every mask in executeBindings
            // includes it.
            mDirtyFlags = 0x200L;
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
            setClick((com.melrodor.ai.ui.chan.ChanAudioSelectActivity.ClickProxy) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.melrodor.ai.ui.chan.ChanAudioSelectViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setClick(@Nullable com.melrodor.ai.ui.chan.ChanAudioSelectActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized (this) {
            // No branch in executeBindings tests 0x80, so a new proxy updates no view; it is read
            // when a click arrives.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.melrodor.ai.ui.chan.ChanAudioSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x100 is in every State branch mask, so a new view model re-reads all seven States
            // and moves all their listeners.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes to slots 0 to 6 count, and slot n sets bit 1 << n. For
        // example, slot 5 (needCoinNum) sets 0x20. Other changes return false and schedule
        // nothing.
        if (localFieldId < 7 && fieldId == BR._all) {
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
            // The snapshot and clear happen under the lock, so a change arriving mid-pass keeps
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrodor.ai.ui.chan.ChanAudioSelectViewModel viewModel = mViewModel;
        // 0x301 is 0x200 | 0x100 | 0x1. A null view model, State or bean leaves mboundView4 with
        // null text.
        if ((dirtyFlags & 0x301L) != 0) {
            com.norbevex.basal.reform.State<com.norbevex.basal.model.DubberListState> dubberBean = viewModel != null ? viewModel.getDubberBean() : null;
            updateRegistration(0, dubberBean);
            com.norbevex.basal.model.DubberListState dubber = dubberBean != null ? dubberBean.get() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dubber != null ? dubber.getDubberName() : null);
        }
        // 0x302 adds bit 0x2 for the audio type to the full-rebind and view-model bits.
        if ((dirtyFlags & 0x302L) != 0) {
            com.norbevex.basal.reform.State<Integer> audioType = viewModel != null ? viewModel.getAudioType() : null;
            updateRegistration(1, audioType);
            // 0 text to speech, 1 an audio file
            boolean text = safeUnbox(audioType != null ? audioType.get() : null) == 0;
            // safeUnbox turns a missing type into 0, so text mode is the default. mboundView5 is
            // selected, mboundView6 is not, and true is passed for the text panel mboundView7.
            this.mboundView5.setSelected(text);
            this.mboundView6.setSelected(!text);
            com.norbevex.basal.utils.DataBindUtils.visible(this.mboundView7, text);
        }
        // 0x304 adds bit 0x4 for the character count.
        if ((dirtyFlags & 0x304L) != 0) {
            com.norbevex.basal.reform.State<Integer> txtNum = viewModel != null ? viewModel.getTxtNum() : null;
            updateRegistration(2, txtNum);
            // A null State or value shows "0", because safeUnbox gives 0 before String.valueOf
            // runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, String.valueOf(safeUnbox(txtNum != null ? txtNum.get() : null)));
        }
        // 0x308 adds bit 0x8 for the file state.
        if ((dirtyFlags & 0x308L) != 0) {
            com.norbevex.basal.reform.State<Integer> hasAudioFile = viewModel != null ? viewModel.getHasAudioFile() : null;
            updateRegistration(3, hasAudioFile);
            // 1 audio mode without a file yet, 2 a file is ready
            int has = safeUnbox(hasAudioFile != null ? hasAudioFile.get() : null);
            // A missing value unboxes to 0, so false is passed for both mboundView9 and
            // mboundView12. Any value other than 1 or 2 does the same.
            com.norbevex.basal.utils.DataBindUtils.visible(this.mboundView9, has == 1);
            com.norbevex.basal.utils.DataBindUtils.visible(this.mboundView12, has == 2);
        }
        // 0x310 adds bit 0x10. The name and duration come from the same bean, so both become null
        // together when no file is chosen or the view model is missing.
        if ((dirtyFlags & 0x310L) != 0) {
            com.norbevex.basal.reform.State<com.norbevex.basal.model.AudioLocalBean> audioLocalBean = viewModel != null ? viewModel.getAudioLocalBean() : null;
            updateRegistration(4, audioLocalBean);
            com.norbevex.basal.model.AudioLocalBean audio = audioLocalBean != null ? audioLocalBean.get() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, audio != null ? audio.getName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, audio != null ? audio.getFormatDuration() : null);
        }
        // 0x360 is 0x200 | 0x100 | 0x40 | 0x20. The required credits and the balance feed one
        // string, so a change to either State rebuilds it, and slots 5 and 6 are both
        // re-registered.
        if ((dirtyFlags & 0x360L) != 0) {
            com.norbevex.basal.reform.State<Integer> needCoinNum = viewModel != null ? viewModel.getNeedCoinNum() : null;
            com.norbevex.basal.reform.State<com.norbevex.basal.model.CoinBean> coinResult = viewModel != null ? viewModel.getCoinResult() : null;
            updateRegistration(5, needCoinNum);
            updateRegistration(6, coinResult);
            com.norbevex.basal.model.CoinBean coin = coinResult != null ? coinResult.get() : null;
            // The format string gets the required count first, then the balance; a null State or
            // value gives 0 for either. Example: need is 3 and no CoinBean has arrived, so the
            // string is formatted with 3 and 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, this.mboundView18.getResources().getString(com.calleza.ai.R.string.chan_coin_tips,
                    safeUnbox(needCoinNum != null ? needCoinNum.get() : null), coin != null ? coin.getCredit() : 0));
        }
        // The click listeners are attached on a full rebind; each reads the proxy at click time.
        if ((dirtyFlags & 0x200L) != 0) {
            // Listeners are attached only on full rebinds and then stay in place. The callback
            // numbers pair each view with a case below.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            // mboundView5 and mboundView6 are the two mode views whose selected state follows
            // audioType.
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback5);
            this.mboundView10.setOnClickListener(mCallback6);
            this.mboundView11.setOnClickListener(mCallback7);
            // ivPlay gets callback 8, which calls toPlayAudio.
            this.ivPlay.setOnClickListener(mCallback8);
            this.mboundView15.setOnClickListener(mCallback9);
            this.mboundView17.setOnClickListener(mCallback10);
            this.mboundView19.setOnClickListener(mCallback11);
            this.mboundView20.setOnClickListener(mCallback12);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A null proxy makes every click a no-op.
        com.melrodor.ai.ui.chan.ChanAudioSelectActivity.ClickProxy click = mClick;
        if (click == null) {
            return;
        }
        // Ids 1 to 12 follow the constructor's listener order; any other id matches no case and
        // does nothing.
        switch (sourceId) {
            case 1:
                click.back();
                break;
            case 2:
                click.toRecord();
                break;
            case 3:
                click.toChooseDubber();
                break;
            case 4:
                // 0 selects text to speech and 1 an audio file. These are the values the audioType
                // branch of executeBindings tests.
                click.changeType(0);
                break;
            case 5:
                click.changeType(1);
                break;
            case 6:
                click.toUpload();
                break;
            case 7:
                click.toRecording();
                break;
            case 8:
                click.toPlayAudio();
                break;
            case 9:
                click.toDelete();
                break;
            case 10:
                click.toConfigReset();
                break;
            case 11:
                click.toBuy();
                break;
            case 12:
                click.toNext();
                break;
        }
    }
}
