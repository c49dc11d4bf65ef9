/*
 * Resolves this module's layout resources to data binding classes for the androidx data binding
 * library. A layout resource id becomes a local number from 1 to 154 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The switch in getDataBinder then picks the binding class for that
 * number, but only after the root view's tag equals the matching "layout/<name>_0" string.
 * getLayoutId maps a tag string back to a resource id through InnerLayoutIdLookup, and
 * convertBrIdToString maps a numeric variable id to its name through InnerBrLookup. These tables
 * are filled once, in static initializers, and the methods here only read them;
 * collectDependencies returns two further mappers.
 */
package com.calleza.ai;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calleza.ai.databinding.ActivityAboutBindingImpl;
import com.calleza.ai.databinding.ActivityAiVideoBindingImpl;
import com.calleza.ai.databinding.ActivityAudioRecordingBindingImpl;
import com.calleza.ai.databinding.ActivityCdkBindingImpl;
import com.calleza.ai.databinding.ActivityChanAudioSelectBindingImpl;
import com.calleza.ai.databinding.ActivityChanAuthLookBindingImpl;
import com.calleza.ai.databinding.ActivityChanAuthVideoBindingImpl;
import com.calleza.ai.databinding.ActivityChanCoinRecordBindingImpl;
import com.calleza.ai.databinding.ActivityChanVideoLookBindingImpl;
import com.calleza.ai.databinding.ActivityChanVideoSelectBindingImpl;
import com.calleza.ai.databinding.ActivityCoinBuyBindingImpl;
import com.calleza.ai.databinding.ActivityCreationDetailsBindingImpl;
import com.calleza.ai.databinding.ActivityCreationResultBindingImpl;
import com.calleza.ai.databinding.ActivityCreditHistoryBindingImpl;
import com.calleza.ai.databinding.ActivityDigitalChatBindingImpl;
import com.calleza.ai.databinding.ActivityDrawDetailsBindingImpl;
import com.calleza.ai.databinding.ActivityDrawResultBindingImpl;
import com.calleza.ai.databinding.ActivityFeedbackBindingImpl;
import com.calleza.ai.databinding.ActivityGuideBindingImpl;
import com.calleza.ai.databinding.ActivityGuideSecondBindingImpl;
import com.calleza.ai.databinding.ActivityLoginBindPhoneBindingImpl;
import com.calleza.ai.databinding.ActivityLoginBindingImpl;
import com.calleza.ai.databinding.ActivityMainBindingImpl;
import com.calleza.ai.databinding.ActivityMyInfoBindingImpl;
import com.calleza.ai.databinding.ActivityMyVideoGenerateBindingImpl;
import com.calleza.ai.databinding.ActivityMyVideoRecordsBindingImpl;
import com.calleza.ai.databinding.ActivitySampleDetailsBindingImpl;
import com.calleza.ai.databinding.ActivitySdDrawBindingImpl;
import com.calleza.ai.databinding.ActivitySearchBindingImpl;
import com.calleza.ai.databinding.ActivityShootVideoBindingImpl;
import com.calleza.ai.databinding.ActivityStartMyVideoMakeBindingImpl;
import com.calleza.ai.databinding.ActivityTestBindingImpl;
import com.calleza.ai.databinding.ActivityVdResultBindingImpl;
import com.calleza.ai.databinding.ActivityVdSubmitBindingImpl;
import com.calleza.ai.databinding.ActivityVdUploadPicBindingImpl;
import com.calleza.ai.databinding.ActivityVideoAnimationBindingImpl;
import com.calleza.ai.databinding.ActivityVideoMaterialDetailsTwoBindingImpl;
import com.calleza.ai.databinding.ActivityVideoResultBindingImpl;
import com.calleza.ai.databinding.ActivityVideoTemplateDetailsBindingImpl;
import com.calleza.ai.databinding.ActivityVipAnimeBindingImpl;
import com.calleza.ai.databinding.ActivityVipBindingImpl;
import com.calleza.ai.databinding.ActivityVipVideoBindingImpl;
import com.calleza.ai.databinding.ActivityWdCategoryDetailsBindingImpl;
import com.calleza.ai.databinding.ActivityWdExampleBindingImpl;
import com.calleza.ai.databinding.ActivityWebBindingImpl;
import com.calleza.ai.databinding.ActivityWebViewBindingImpl;
import com.calleza.ai.databinding.ActivityWorksBindingImpl;
import com.calleza.ai.databinding.ChooseVideoAdapterBindingImpl;
import com.calleza.ai.databinding.ConsultActivityBindingImpl;
import com.calleza.ai.databinding.DialogAiMusicBgmBindingImpl;
import com.calleza.ai.databinding.DialogAiVideoBgmBindingImpl;
import com.calleza.ai.databinding.DialogAuthVideosBindingImpl;
import com.calleza.ai.databinding.DialogCdkBindingImpl;
import com.calleza.ai.databinding.DialogChanDubberBindingImpl;
import com.calleza.ai.databinding.DialogChanVideoChooseBindingImpl;
import com.calleza.ai.databinding.DialogChatMenuBindingImpl;
import com.calleza.ai.databinding.DialogCoinTipsBindingImpl;
import com.calleza.ai.databinding.DialogImageShowBindingImpl;
import com.calleza.ai.databinding.DialogInputNameBindingImpl;
import com.calleza.ai.databinding.DialogPicSelectTipBindingImpl;
import com.calleza.ai.databinding.DialogPicToVideoBindingImpl;
import com.calleza.ai.databinding.DialogRecordingBindingImpl;
import com.calleza.ai.databinding.DialogServiceGuideBindingImpl;
import com.calleza.ai.databinding.DialogUploadLoadingBindingImpl;
import com.calleza.ai.databinding.DialogVdVipGuideBindingImpl;
import com.calleza.ai.databinding.DialogVideoMoreBindingImpl;
import com.calleza.ai.databinding.DialogVideoTitleBindingImpl;
import com.calleza.ai.databinding.DialogVipBindingImpl;
import com.calleza.ai.databinding.DialogVipGuideBindingImpl;
import com.calleza.ai.databinding.DialogWxBindingImpl;
import com.calleza.ai.databinding.FragmentChanDubberBindingImpl;
import com.calleza.ai.databinding.FragmentChanVideoRecordBindingImpl;
import com.calleza.ai.databinding.FragmentChatBindingImpl;
import com.calleza.ai.databinding.FragmentCreationBindingImpl;
import com.calleza.ai.databinding.FragmentCreationChildBindingImpl;
import com.calleza.ai.databinding.FragmentCreationWorksBindingImpl;
import com.calleza.ai.databinding.FragmentDigitalBindingImpl;
import com.calleza.ai.databinding.FragmentDigitalChildBindingImpl;
import com.calleza.ai.databinding.FragmentDrawBindingImpl;
import com.calleza.ai.databinding.FragmentDrawChildBindingImpl;
import com.calleza.ai.databinding.FragmentDrawWorksBindingImpl;
import com.calleza.ai.databinding.FragmentDsChatBindingImpl;
import com.calleza.ai.databinding.FragmentGoodVideoDataBindingImpl;
import com.calleza.ai.databinding.FragmentGuideBindingImpl;
import com.calleza.ai.databinding.FragmentLgDrawBindingImpl;
import com.calleza.ai.databinding.FragmentPicToVideoBindingImpl;
import com.calleza.ai.databinding.FragmentSdDrawBindingImpl;
import com.calleza.ai.databinding.FragmentVdUploadPicBindingImpl;
import com.calleza.ai.databinding.FragmentVdWorksBindingImpl;
import com.calleza.ai.databinding.FragmentVideoBindingImpl;
import com.calleza.ai.databinding.FragmentVideoChanBindingImpl;
import com.calleza.ai.databinding.FragmentVideoTabBindingImpl;
import com.calleza.ai.databinding.FragmentVideoWorksBindingImpl;
import com.calleza.ai.databinding.FragmentWdBindingImpl;
import com.calleza.ai.databinding.IconViewBindingImpl;
import com.calleza.ai.databinding.ItemAddDataVideoBindingImpl;
import com.calleza.ai.databinding.ItemAiVideoDubberBindingImpl;
import com.calleza.ai.databinding.ItemAiVideoStyleBindingImpl;
import com.calleza.ai.databinding.ItemAuthVideosBindingImpl;
import com.calleza.ai.databinding.ItemBgmMusicBindingImpl;
import com.calleza.ai.databinding.ItemChanCoinRecordBindingImpl;
import com.calleza.ai.databinding.ItemChanLocalMusicBindingImpl;
import com.calleza.ai.databinding.ItemChanSampleBindingImpl;
import com.calleza.ai.databinding.ItemChanVideoRecordBindingImpl;
import com.calleza.ai.databinding.ItemChatAiBindingImpl;
import com.calleza.ai.databinding.ItemChatRecordBindingImpl;
import com.calleza.ai.databinding.ItemChoosePicBindingImpl;
import com.calleza.ai.databinding.ItemCoinGoodsGridBindingImpl;
import com.calleza.ai.databinding.ItemConfigTagBindingImpl;
import com.calleza.ai.databinding.ItemCreationChildBindingImpl;
import com.calleza.ai.databinding.ItemCreationConfigBindingImpl;
import com.calleza.ai.databinding.ItemCreationWorksBindingImpl;
import com.calleza.ai.databinding.ItemCreditHistoryBindingImpl;
import com.calleza.ai.databinding.ItemDataVideoBindingImpl;
import com.calleza.ai.databinding.ItemDialogBgmBindingImpl;
import com.calleza.ai.databinding.ItemDigitalChildBindingImpl;
import com.calleza.ai.databinding.ItemDrawChildBindingImpl;
import com.calleza.ai.databinding.ItemDrawStylesGridBindingImpl;
import com.calleza.ai.databinding.ItemDrawStylesLinearBindingImpl;
import com.calleza.ai.databinding.ItemDrawWorksBindingImpl;
import com.calleza.ai.databinding.ItemDsChatBindingImpl;
import com.calleza.ai.databinding.ItemDubberBindingImpl;
import com.calleza.ai.databinding.ItemGoodVideoBindingImpl;
import com.calleza.ai.databinding.ItemGuideBindingImpl;
import com.calleza.ai.databinding.ItemMusicBindingImpl;
import com.calleza.ai.databinding.ItemMyVideoFinishBindingImpl;
import com.calleza.ai.databinding.ItemOldVipGoodsBindingImpl;
import com.calleza.ai.databinding.ItemVdWorksBindingImpl;
import com.calleza.ai.databinding.ItemVideoTemplateBindingImpl;
import com.calleza.ai.databinding.ItemVideoWorksBindingImpl;
import com.calleza.ai.databinding.ItemVipAnimGoodsGridBindingImpl;
import com.calleza.ai.databinding.ItemVipCommentBindingImpl;
import com.calleza.ai.databinding.ItemVipGoodsBindingImpl;
import com.calleza.ai.databinding.ItemVipGoodsGridBindingImpl;
import com.calleza.ai.databinding.ItemWdCategoryBindingImpl;
import com.calleza.ai.databinding.ItemWdExampleBindingImpl;
import com.calleza.ai.databinding.ItemWdExampleSelectBindingImpl;
import com.calleza.ai.databinding.JhmDialogLayoutBindingImpl;
import com.calleza.ai.databinding.PreDialogLayoutBindingImpl;
import com.calleza.ai.databinding.SettingActivityBindingImpl;
import com.calleza.ai.databinding.ShowCommonDialogBindingImpl;
import com.calleza.ai.databinding.ShowPrivacyDialogBindingImpl;
import com.calleza.ai.databinding.ShowPrivacyOutDialogBindingImpl;
import com.calleza.ai.databinding.ShowUpgradeDialogBindingImpl;
import com.calleza.ai.databinding.ShowVipAnimeDialogBindingImpl;
import com.calleza.ai.databinding.ShowVipGuideDialogBindingImpl;
import com.calleza.ai.databinding.SplashActivityBindingImpl;
import com.calleza.ai.databinding.TabCustomTxtBindingImpl;
import com.calleza.ai.databinding.TabPicTxtBindingImpl;
import com.calleza.ai.databinding.TabWorksTxtBindingImpl;
import com.calleza.ai.databinding.TitleLyBindingImpl;
import com.calleza.ai.databinding.TitleViewLayoutBindingImpl;
import com.calleza.ai.databinding.VideoVipOnecBuyLayoutBindingImpl;
import com.calleza.ai.databinding.VideoVipTipsLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinderMapper is the library's hook for turning an inflated layout into a binding object, and
 * every method here answers only for this module's layouts. A miss is reported by a neutral value
 * rather than an exception: an unknown layout id gives null from getDataBinder, an unknown tag
 * gives 0 from getLayoutId, and an unknown variable id gives null from convertBrIdToString. The
 * exceptions thrown on purpose are for a known layout whose root tag is missing or does not match
 * the expected string.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats that 0 as "not a layout of this mapper". A constant with the value 0
   * would make its layout indistinguishable from an unknown id, so it would never reach the
   * switch. The numbers follow the alphabetical order of the layout names and run without gaps up
   * to 154.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * Each constant appears in two places: as a value put into INTERNAL_LAYOUT_ID_LOOKUP and as a
   * case label in getDataBinder. If two constants shared a value, the switch would not compile
   * because of a duplicate case label, so a numbering clash shows up at build time instead of as a
   * wrong binding at run time.
   */
  private static final int LAYOUT_ACTIVITYAIVIDEO = 2;

  private static final int LAYOUT_ACTIVITYAUDIORECORDING = 3;

  private static final int LAYOUT_ACTIVITYCDK = 4;

  private static final int LAYOUT_ACTIVITYCHANAUDIOSELECT = 5;

  private static final int LAYOUT_ACTIVITYCHANAUTHLOOK = 6;

  private static final int LAYOUT_ACTIVITYCHANAUTHVIDEO = 7;

  private static final int LAYOUT_ACTIVITYCHANCOINRECORD = 8;

  private static final int LAYOUT_ACTIVITYCHANVIDEOLOOK = 9;

  private static final int LAYOUT_ACTIVITYCHANVIDEOSELECT = 10;

  private static final int LAYOUT_ACTIVITYCOINBUY = 11;

  private static final int LAYOUT_ACTIVITYCREATIONDETAILS = 12;

  private static final int LAYOUT_ACTIVITYCREATIONRESULT = 13;

  private static final int LAYOUT_ACTIVITYCREDITHISTORY = 14;

  private static final int LAYOUT_ACTIVITYDIGITALCHAT = 15;

  private static final int LAYOUT_ACTIVITYDRAWDETAILS = 16;

  private static final int LAYOUT_ACTIVITYDRAWRESULT = 17;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 18;

  private static final int LAYOUT_ACTIVITYGUIDE = 19;

  private static final int LAYOUT_ACTIVITYGUIDESECOND = 20;

  private static final int LAYOUT_ACTIVITYLOGIN = 21;

  private static final int LAYOUT_ACTIVITYLOGINBINDPHONE = 22;

  /**
   * Traced example: for the activity_main resource id, INTERNAL_LAYOUT_ID_LOOKUP.get returns 23
   * and the switch jumps to the case labelled LAYOUT_ACTIVITYMAIN. That case builds
   * ActivityMainBindingImpl only if the root tag reads "layout/activity_main_0"; otherwise it
   * throws.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 23;

  private static final int LAYOUT_ACTIVITYMYINFO = 24;

  private static final int LAYOUT_ACTIVITYMYVIDEOGENERATE = 25;

  private static final int LAYOUT_ACTIVITYMYVIDEORECORDS = 26;

  private static final int LAYOUT_ACTIVITYSAMPLEDETAILS = 27;

  private static final int LAYOUT_ACTIVITYSDDRAW = 28;

  private static final int LAYOUT_ACTIVITYSEARCH = 29;

  private static final int LAYOUT_ACTIVITYSHOOTVIDEO = 30;

  private static final int LAYOUT_ACTIVITYSTARTMYVIDEOMAKE = 31;

  private static final int LAYOUT_ACTIVITYTEST = 32;

  private static final int LAYOUT_ACTIVITYVDRESULT = 33;

  private static final int LAYOUT_ACTIVITYVDSUBMIT = 34;

  private static final int LAYOUT_ACTIVITYVDUPLOADPIC = 35;

  private static final int LAYOUT_ACTIVITYVIDEOANIMATION = 36;

  /**
   * Constant names are the layout name in upper case with the underscores removed, so
   * activity_video_material_details_two becomes LAYOUT_ACTIVITYVIDEOMATERIALDETAILSTWO. Two layout
   * names that differ only in where their underscores fall would produce the same field name, and
   * the class would then fail to compile.
   */
  private static final int LAYOUT_ACTIVITYVIDEOMATERIALDETAILSTWO = 37;

  private static final int LAYOUT_ACTIVITYVIDEORESULT = 38;

  private static final int LAYOUT_ACTIVITYVIDEOTEMPLATEDETAILS = 39;

  /**
   * activity_vip takes 40 and sorts before activity_vip_anime (41) and activity_vip_video (42),
   * because a name that is a prefix of another comes first in this ordering. The three stay
   * distinct everywhere: each has its own constant, its own put, its own case and its own tag
   * string.
   */
  private static final int LAYOUT_ACTIVITYVIP = 40;

  private static final int LAYOUT_ACTIVITYVIPANIME = 41;

  private static final int LAYOUT_ACTIVITYVIPVIDEO = 42;

  private static final int LAYOUT_ACTIVITYWDCATEGORYDETAILS = 43;

  private static final int LAYOUT_ACTIVITYWDEXAMPLE = 44;

  private static final int LAYOUT_ACTIVITYWEB = 45;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 46;

  /**
   * Numbers 1 through 47 cover the names that start with activity_. The sequence does not restart
   * for the next prefix; choose_video_adapter continues at 48, so a constant's value says nothing
   * about whether the layout belongs to an activity, dialog, fragment or list item.
   */
  private static final int LAYOUT_ACTIVITYWORKS = 47;

  private static final int LAYOUT_CHOOSEVIDEOADAPTER = 48;

  /**
   * Layouts whose names end in _activity rather than start with activity_ fall outside the 1 to 47
   * run. consult_activity, setting_activity and splash_activity sit at 49, 140 and 147, where
   * their names fall in the alphabetical order.
   */
  private static final int LAYOUT_CONSULTACTIVITY = 49;

  /**
   * Names with the dialog_ prefix occupy 50 to 70, a run of 21 layouts from dialog_ai_music_bgm to
   * dialog_wx. Other dialog layouts sit elsewhere because their names begin differently, such as
   * jhm_dialog_layout at 138 or the show_ layouts from 141 on.
   */
  private static final int LAYOUT_DIALOGAIMUSICBGM = 50;

  private static final int LAYOUT_DIALOGAIVIDEOBGM = 51;

  private static final int LAYOUT_DIALOGAUTHVIDEOS = 52;

  private static final int LAYOUT_DIALOGCDK = 53;

  private static final int LAYOUT_DIALOGCHANDUBBER = 54;

  private static final int LAYOUT_DIALOGCHANVIDEOCHOOSE = 55;

  private static final int LAYOUT_DIALOGCHATMENU = 56;

  private static final int LAYOUT_DIALOGCOINTIPS = 57;

  private static final int LAYOUT_DIALOGIMAGESHOW = 58;

  private static final int LAYOUT_DIALOGINPUTNAME = 59;

  private static final int LAYOUT_DIALOGPICSELECTTIP = 60;

  private static final int LAYOUT_DIALOGPICTOVIDEO = 61;

  private static final int LAYOUT_DIALOGRECORDING = 62;

  private static final int LAYOUT_DIALOGSERVICEGUIDE = 63;

  private static final int LAYOUT_DIALOGUPLOADLOADING = 64;

  private static final int LAYOUT_DIALOGVDVIPGUIDE = 65;

  private static final int LAYOUT_DIALOGVIDEOMORE = 66;

  private static final int LAYOUT_DIALOGVIDEOTITLE = 67;

  private static final int LAYOUT_DIALOGVIP = 68;

  private static final int LAYOUT_DIALOGVIPGUIDE = 69;

  private static final int LAYOUT_DIALOGWX = 70;

  /**
   * Names with the fragment_ prefix occupy 71 to 94, a run of 24 layouts. Names such as
   * fragment_draw, fragment_draw_child and fragment_draw_works each get their own number even
   * though they share a prefix.
   */
  private static final int LAYOUT_FRAGMENTCHANDUBBER = 71;

  private static final int LAYOUT_FRAGMENTCHANVIDEORECORD = 72;

  private static final int LAYOUT_FRAGMENTCHAT = 73;

  private static final int LAYOUT_FRAGMENTCREATION = 74;

  private static final int LAYOUT_FRAGMENTCREATIONCHILD = 75;

  private static final int LAYOUT_FRAGMENTCREATIONWORKS = 76;

  private static final int LAYOUT_FRAGMENTDIGITAL = 77;

  private static final int LAYOUT_FRAGMENTDIGITALCHILD = 78;

  private static final int LAYOUT_FRAGMENTDRAW = 79;

  private static final int LAYOUT_FRAGMENTDRAWCHILD = 80;

  private static final int LAYOUT_FRAGMENTDRAWWORKS = 81;

  private static final int LAYOUT_FRAGMENTDSCHAT = 82;

  private static final int LAYOUT_FRAGMENTGOODVIDEODATA = 83;

  private static final int LAYOUT_FRAGMENTGUIDE = 84;

  private static final int LAYOUT_FRAGMENTLGDRAW = 85;

  private static final int LAYOUT_FRAGMENTPICTOVIDEO = 86;

  private static final int LAYOUT_FRAGMENTSDDRAW = 87;

  private static final int LAYOUT_FRAGMENTVDUPLOADPIC = 88;

  private static final int LAYOUT_FRAGMENTVDWORKS = 89;

  private static final int LAYOUT_FRAGMENTVIDEO = 90;

  private static final int LAYOUT_FRAGMENTVIDEOCHAN = 91;

  private static final int LAYOUT_FRAGMENTVIDEOTAB = 92;

  private static final int LAYOUT_FRAGMENTVIDEOWORKS = 93;

  private static final int LAYOUT_FRAGMENTWD = 94;

  /**
   * icon_view is alone between the fragment run and the item run, at 95. An insertion anywhere in
   * the alphabetical order would shift every later number by one; that only changes values private
   * to this class, as long as the constants, puts and cases are kept in step.
   */
  private static final int LAYOUT_ICONVIEW = 95;

  /**
   * Names with the item_ prefix occupy 96 to 137, a run of 42 layouts, the largest group in the
   * table.
   */
  private static final int LAYOUT_ITEMADDDATAVIDEO = 96;

  private static final int LAYOUT_ITEMAIVIDEODUBBER = 97;

  private static final int LAYOUT_ITEMAIVIDEOSTYLE = 98;

  private static final int LAYOUT_ITEMAUTHVIDEOS = 99;

  private static final int LAYOUT_ITEMBGMMUSIC = 100;

  private static final int LAYOUT_ITEMCHANCOINRECORD = 101;

  private static final int LAYOUT_ITEMCHANLOCALMUSIC = 102;

  private static final int LAYOUT_ITEMCHANSAMPLE = 103;

  private static final int LAYOUT_ITEMCHANVIDEORECORD = 104;

  private static final int LAYOUT_ITEMCHATAI = 105;

  private static final int LAYOUT_ITEMCHATRECORD = 106;

  private static final int LAYOUT_ITEMCHOOSEPIC = 107;

  private static final int LAYOUT_ITEMCOINGOODSGRID = 108;

  private static final int LAYOUT_ITEMCONFIGTAG = 109;

  private static final int LAYOUT_ITEMCREATIONCHILD = 110;

  private static final int LAYOUT_ITEMCREATIONCONFIG = 111;

  private static final int LAYOUT_ITEMCREATIONWORKS = 112;

  private static final int LAYOUT_ITEMCREDITHISTORY = 113;

  private static final int LAYOUT_ITEMDATAVIDEO = 114;

  private static final int LAYOUT_ITEMDIALOGBGM = 115;

  private static final int LAYOUT_ITEMDIGITALCHILD = 116;

  private static final int LAYOUT_ITEMDRAWCHILD = 117;

  private static final int LAYOUT_ITEMDRAWSTYLESGRID = 118;

  private static final int LAYOUT_ITEMDRAWSTYLESLINEAR = 119;

  private static final int LAYOUT_ITEMDRAWWORKS = 120;

  private static final int LAYOUT_ITEMDSCHAT = 121;

  private static final int LAYOUT_ITEMDUBBER = 122;

  private static final int LAYOUT_ITEMGOODVIDEO = 123;

  private static final int LAYOUT_ITEMGUIDE = 124;

  private static final int LAYOUT_ITEMMUSIC = 125;

  private static final int LAYOUT_ITEMMYVIDEOFINISH = 126;

  private static final int LAYOUT_ITEMOLDVIPGOODS = 127;

  private static final int LAYOUT_ITEMVDWORKS = 128;

  private static final int LAYOUT_ITEMVIDEOTEMPLATE = 129;

  private static final int LAYOUT_ITEMVIDEOWORKS = 130;

  private static final int LAYOUT_ITEMVIPANIMGOODSGRID = 131;

  private static final int LAYOUT_ITEMVIPCOMMENT = 132;

  private static final int LAYOUT_ITEMVIPGOODS = 133;

  private static final int LAYOUT_ITEMVIPGOODSGRID = 134;

  private static final int LAYOUT_ITEMWDCATEGORY = 135;

  private static final int LAYOUT_ITEMWDEXAMPLE = 136;

  private static final int LAYOUT_ITEMWDEXAMPLESELECT = 137;

  /**
   * jhm_dialog_layout and pre_dialog_layout take 138 and 139 because their names start with jhm_
   * and pre_. They are matched like any other layout: by resource id first, then by the exact tag
   * "layout/<name>_0".
   */
  private static final int LAYOUT_JHMDIALOGLAYOUT = 138;

  private static final int LAYOUT_PREDIALOGLAYOUT = 139;

  private static final int LAYOUT_SETTINGACTIVITY = 140;

  /**
   * The show_ layouts take 141 to 146: show_common_dialog, show_privacy_dialog,
   * show_privacy_out_dialog, show_upgrade_dialog, show_vip_anime_dialog and show_vip_guide_dialog,
   * in that order.
   */
  private static final int LAYOUT_SHOWCOMMONDIALOG = 141;

  private static final int LAYOUT_SHOWPRIVACYDIALOG = 142;

  private static final int LAYOUT_SHOWPRIVACYOUTDIALOG = 143;

  private static final int LAYOUT_SHOWUPGRADEDIALOG = 144;

  private static final int LAYOUT_SHOWVIPANIMEDIALOG = 145;

  private static final int LAYOUT_SHOWVIPGUIDEDIALOG = 146;

  private static final int LAYOUT_SPLASHACTIVITY = 147;

  /**
   * The tab_ layouts take 148 to 150, and the title layouts take 151 and 152. title_ly and
   * title_view_layout are separate entries with separate binding classes despite the similar
   * names.
   */
  private static final int LAYOUT_TABCUSTOMTXT = 148;

  private static final int LAYOUT_TABPICTXT = 149;

  private static final int LAYOUT_TABWORKSTXT = 150;

  private static final int LAYOUT_TITLELY = 151;

  private static final int LAYOUT_TITLEVIEWLAYOUT = 152;

  private static final int LAYOUT_VIDEOVIPONECBUYLAYOUT = 153;

  /**
   * 154 is both the highest local number and the count of layouts, and it is the initial capacity
   * given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. Adding a layout still works
   * if those capacities are not raised, because both containers grow when full. What must change
   * together is the new constant, its put, its case, its tag entry and the import of its binding
   * class.
   */
  private static final int LAYOUT_VIDEOVIPTIPSLAYOUT = 154;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The field is declared
   * before the static block that fills it because the block reads it by simple name, and Java
   * rejects a read by simple name in a static initializer as an illegal forward reference if the
   * declaration comes later. The capacity of 154 gives room for every entry put below, so the
   * backing arrays are not reallocated.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(154);

  static {
    // The puts follow the alphabetical order of layout names, but SparseIntArray keeps its keys
    // sorted by resource id. Each put is therefore a binary search plus a possible array shift,
    // whatever order the lines are in. The unqualified R is this package's class, the same
    // com.calleza.ai.R that InnerLayoutIdLookup names in full.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    // Each put maps one resource id to one local number. SparseIntArray holds one value per key,
    // so a repeated key would replace the earlier value. Distinct layouts in one R class have
    // distinct ids, which means each of the 154 puts adds a new entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_video, LAYOUT_ACTIVITYAIVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_recording, LAYOUT_ACTIVITYAUDIORECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cdk, LAYOUT_ACTIVITYCDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chan_audio_select, LAYOUT_ACTIVITYCHANAUDIOSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chan_auth_look, LAYOUT_ACTIVITYCHANAUTHLOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chan_auth_video, LAYOUT_ACTIVITYCHANAUTHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chan_coin_record, LAYOUT_ACTIVITYCHANCOINRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chan_video_look, LAYOUT_ACTIVITYCHANVIDEOLOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chan_video_select, LAYOUT_ACTIVITYCHANVIDEOSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coin_buy, LAYOUT_ACTIVITYCOINBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_creation_details, LAYOUT_ACTIVITYCREATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_creation_result, LAYOUT_ACTIVITYCREATIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_history, LAYOUT_ACTIVITYCREDITHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digital_chat, LAYOUT_ACTIVITYDIGITALCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draw_details, LAYOUT_ACTIVITYDRAWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draw_result, LAYOUT_ACTIVITYDRAWRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_second, LAYOUT_ACTIVITYGUIDESECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_bind_phone, LAYOUT_ACTIVITYLOGINBINDPHONE);
    // A layout missing from this table makes get return 0 in getDataBinder. That skips the switch
    // entirely and yields null even when a matching case exists, so the put and the case have to
    // be added together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_info, LAYOUT_ACTIVITYMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_video_generate, LAYOUT_ACTIVITYMYVIDEOGENERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_video_records, LAYOUT_ACTIVITYMYVIDEORECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sample_details, LAYOUT_ACTIVITYSAMPLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sd_draw, LAYOUT_ACTIVITYSDDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shoot_video, LAYOUT_ACTIVITYSHOOTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_my_video_make, LAYOUT_ACTIVITYSTARTMYVIDEOMAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vd_result, LAYOUT_ACTIVITYVDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vd_submit, LAYOUT_ACTIVITYVDSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vd_upload_pic, LAYOUT_ACTIVITYVDUPLOADPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_animation, LAYOUT_ACTIVITYVIDEOANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_material_details_two, LAYOUT_ACTIVITYVIDEOMATERIALDETAILSTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_result, LAYOUT_ACTIVITYVIDEORESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_template_details, LAYOUT_ACTIVITYVIDEOTEMPLATEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_anime, LAYOUT_ACTIVITYVIPANIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_video, LAYOUT_ACTIVITYVIPVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wd_category_details, LAYOUT_ACTIVITYWDCATEGORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wd_example, LAYOUT_ACTIVITYWDEXAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_works, LAYOUT_ACTIVITYWORKS);
    // From here the puts continue past the activity_ layouts with the same pattern; the values
    // keep increasing by one because they follow the same name order as the constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_video_adapter, LAYOUT_CHOOSEVIDEOADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consult_activity, LAYOUT_CONSULTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ai_music_bgm, LAYOUT_DIALOGAIMUSICBGM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ai_video_bgm, LAYOUT_DIALOGAIVIDEOBGM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auth_videos, LAYOUT_DIALOGAUTHVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cdk, LAYOUT_DIALOGCDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chan_dubber, LAYOUT_DIALOGCHANDUBBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chan_video_choose, LAYOUT_DIALOGCHANVIDEOCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_menu, LAYOUT_DIALOGCHATMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coin_tips, LAYOUT_DIALOGCOINTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_show, LAYOUT_DIALOGIMAGESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_name, LAYOUT_DIALOGINPUTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pic_select_tip, LAYOUT_DIALOGPICSELECTTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pic_to_video, LAYOUT_DIALOGPICTOVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recording, LAYOUT_DIALOGRECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_service_guide, LAYOUT_DIALOGSERVICEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload_loading, LAYOUT_DIALOGUPLOADLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vd_vip_guide, LAYOUT_DIALOGVDVIPGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_more, LAYOUT_DIALOGVIDEOMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_title, LAYOUT_DIALOGVIDEOTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip, LAYOUT_DIALOGVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_guide, LAYOUT_DIALOGVIPGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wx, LAYOUT_DIALOGWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chan_dubber, LAYOUT_FRAGMENTCHANDUBBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chan_video_record, LAYOUT_FRAGMENTCHANVIDEORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creation, LAYOUT_FRAGMENTCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creation_child, LAYOUT_FRAGMENTCREATIONCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creation_works, LAYOUT_FRAGMENTCREATIONWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital, LAYOUT_FRAGMENTDIGITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_child, LAYOUT_FRAGMENTDIGITALCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_draw, LAYOUT_FRAGMENTDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_draw_child, LAYOUT_FRAGMENTDRAWCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_draw_works, LAYOUT_FRAGMENTDRAWWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ds_chat, LAYOUT_FRAGMENTDSCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_good_video_data, LAYOUT_FRAGMENTGOODVIDEODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lg_draw, LAYOUT_FRAGMENTLGDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pic_to_video, LAYOUT_FRAGMENTPICTOVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sd_draw, LAYOUT_FRAGMENTSDDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vd_upload_pic, LAYOUT_FRAGMENTVDUPLOADPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vd_works, LAYOUT_FRAGMENTVDWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_chan, LAYOUT_FRAGMENTVIDEOCHAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_tab, LAYOUT_FRAGMENTVIDEOTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_works, LAYOUT_FRAGMENTVIDEOWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wd, LAYOUT_FRAGMENTWD);
    // icon_view maps to 95. Like every other entry, it is read only through
    // INTERNAL_LAYOUT_ID_LOOKUP.get in the two getDataBinder overloads; nothing in this class
    // removes or changes an entry once the static block has run.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_view, LAYOUT_ICONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_data_video, LAYOUT_ITEMADDDATAVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_video_dubber, LAYOUT_ITEMAIVIDEODUBBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_video_style, LAYOUT_ITEMAIVIDEOSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auth_videos, LAYOUT_ITEMAUTHVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bgm_music, LAYOUT_ITEMBGMMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chan_coin_record, LAYOUT_ITEMCHANCOINRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chan_local_music, LAYOUT_ITEMCHANLOCALMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chan_sample, LAYOUT_ITEMCHANSAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chan_video_record, LAYOUT_ITEMCHANVIDEORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_ai, LAYOUT_ITEMCHATAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_record, LAYOUT_ITEMCHATRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_pic, LAYOUT_ITEMCHOOSEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin_goods_grid, LAYOUT_ITEMCOINGOODSGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_config_tag, LAYOUT_ITEMCONFIGTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_creation_child, LAYOUT_ITEMCREATIONCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_creation_config, LAYOUT_ITEMCREATIONCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_creation_works, LAYOUT_ITEMCREATIONWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_credit_history, LAYOUT_ITEMCREDITHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_data_video, LAYOUT_ITEMDATAVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_bgm, LAYOUT_ITEMDIALOGBGM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_digital_child, LAYOUT_ITEMDIGITALCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draw_child, LAYOUT_ITEMDRAWCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draw_styles_grid, LAYOUT_ITEMDRAWSTYLESGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draw_styles_linear, LAYOUT_ITEMDRAWSTYLESLINEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draw_works, LAYOUT_ITEMDRAWWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ds_chat, LAYOUT_ITEMDSCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dubber, LAYOUT_ITEMDUBBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good_video, LAYOUT_ITEMGOODVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide, LAYOUT_ITEMGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music, LAYOUT_ITEMMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_video_finish, LAYOUT_ITEMMYVIDEOFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_old_vip_goods, LAYOUT_ITEMOLDVIPGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vd_works, LAYOUT_ITEMVDWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_template, LAYOUT_ITEMVIDEOTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_works, LAYOUT_ITEMVIDEOWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_anim_goods_grid, LAYOUT_ITEMVIPANIMGOODSGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_comment, LAYOUT_ITEMVIPCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_goods, LAYOUT_ITEMVIPGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_goods_grid, LAYOUT_ITEMVIPGOODSGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wd_category, LAYOUT_ITEMWDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wd_example, LAYOUT_ITEMWDEXAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wd_example_select, LAYOUT_ITEMWDEXAMPLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jhm_dialog_layout, LAYOUT_JHMDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pre_dialog_layout, LAYOUT_PREDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity, LAYOUT_SETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_common_dialog, LAYOUT_SHOWCOMMONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_privacy_dialog, LAYOUT_SHOWPRIVACYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_privacy_out_dialog, LAYOUT_SHOWPRIVACYOUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_upgrade_dialog, LAYOUT_SHOWUPGRADEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_vip_anime_dialog, LAYOUT_SHOWVIPANIMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_vip_guide_dialog, LAYOUT_SHOWVIPGUIDEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_custom_txt, LAYOUT_TABCUSTOMTXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_pic_txt, LAYOUT_TABPICTXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_works_txt, LAYOUT_TABWORKSTXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_ly, LAYOUT_TITLELY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_view_layout, LAYOUT_TITLEVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_vip_onec_buy_layout, LAYOUT_VIDEOVIPONECBUYLAYOUT);
    // Last put, local number 154. When the block ends the table holds all 154 layouts, and class
    // initialization completes before any instance of this mapper exists. As a result, no
    // getDataBinder call can observe a half-filled table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_vip_tips_layout, LAYOUT_VIDEOVIPTIPSLAYOUT);
  }

  /**
   * Builds the binding for one inflated root view. Ids from other modules give 0 from
   * INTERNAL_LAYOUT_ID_LOOKUP and fall straight through to the final return null. For a known id
   * the view's tag is read and must not be null. The case for the local number then compares the
   * tag with exactly one string and either constructs that layout's BindingImpl from the given
   * component and view or throws IllegalArgumentException quoting the tag it received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get without a default argument returns 0 on a miss. For example, a resource
    // id belonging to a library module has no entry here and yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every local number is between 1 and 154, so this test fails for a miss and for nothing else.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of other modules'
      // layouts are never required to carry a tag by this method. The local is final, so it cannot
      // be reassigned inside the switch.
      final Object tag = view.getTag();
      // A null tag means the root view carries no layout string at all. This throws a plain
      // RuntimeException, whereas a tag that is present but wrong throws IllegalArgumentException,
      // so the exact exception type tells the two situations apart.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case ends in return or throw, so control never falls through into the next case. The
      // check above keeps any number outside 1 to 154 out of the switch, and that is why the
      // switch needs no default branch.
      switch(localizedLayoutId) {
        // equals is called on the string literal, so the test is well defined whatever type the
        // tag has. An Integer or any other non-String tag compares unequal and leads to the
        // exception below rather than to a cast failure.
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message concatenates the tag, which calls its toString. Example: if the
          // activity_about resource id arrives with the tag "layout/activity_main_0", this line
          // throws with the message "The tag for activity_about is invalid. Received:
          // layout/activity_main_0".
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAIVIDEO: {
          if ("layout/activity_ai_video_0".equals(tag)) {
            return new ActivityAiVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIORECORDING: {
          if ("layout/activity_audio_recording_0".equals(tag)) {
            return new ActivityAudioRecordingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_recording is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCDK: {
          if ("layout/activity_cdk_0".equals(tag)) {
            return new ActivityCdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cdk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANAUDIOSELECT: {
          if ("layout/activity_chan_audio_select_0".equals(tag)) {
            return new ActivityChanAudioSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chan_audio_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANAUTHLOOK: {
          if ("layout/activity_chan_auth_look_0".equals(tag)) {
            return new ActivityChanAuthLookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chan_auth_look is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANAUTHVIDEO: {
          if ("layout/activity_chan_auth_video_0".equals(tag)) {
            return new ActivityChanAuthVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chan_auth_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANCOINRECORD: {
          if ("layout/activity_chan_coin_record_0".equals(tag)) {
            return new ActivityChanCoinRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chan_coin_record is invalid. Received: " + tag);
        }
        // The activity_chan_ layouts (local numbers 5 to 10) are handled by six separate cases.
        // Each compares against its own full tag, so the shared prefix gives no partial match.
        case  LAYOUT_ACTIVITYCHANVIDEOLOOK: {
          if ("layout/activity_chan_video_look_0".equals(tag)) {
            return new ActivityChanVideoLookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chan_video_look is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANVIDEOSELECT: {
          if ("layout/activity_chan_video_select_0".equals(tag)) {
            return new ActivityChanVideoSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chan_video_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOINBUY: {
          if ("layout/activity_coin_buy_0".equals(tag)) {
            return new ActivityCoinBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coin_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATIONDETAILS: {
          if ("layout/activity_creation_details_0".equals(tag)) {
            return new ActivityCreationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_creation_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATIONRESULT: {
          if ("layout/activity_creation_result_0".equals(tag)) {
            return new ActivityCreationResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_creation_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREDITHISTORY: {
          if ("layout/activity_credit_history_0".equals(tag)) {
            return new ActivityCreditHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_credit_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIGITALCHAT: {
          if ("layout/activity_digital_chat_0".equals(tag)) {
            return new ActivityDigitalChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_digital_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAWDETAILS: {
          if ("layout/activity_draw_details_0".equals(tag)) {
            return new ActivityDrawDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_draw_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAWRESULT: {
          if ("layout/activity_draw_result_0".equals(tag)) {
            return new ActivityDrawResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_draw_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        // Exact equality keeps neighbouring names apart. A root tagged
        // "layout/activity_guide_second_0" that arrives with the activity_guide resource id lands
        // in this case and throws, because the two strings differ even though one name begins with
        // the other.
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDESECOND: {
          if ("layout/activity_guide_second_0".equals(tag)) {
            return new ActivityGuideSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_second is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINBINDPHONE: {
          if ("layout/activity_login_bind_phone_0".equals(tag)) {
            return new ActivityLoginBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_bind_phone is invalid. Received: " + tag);
        }
        // activity_main is local number 23. Each matching call constructs a new
        // ActivityMainBindingImpl; nothing in this mapper caches or reuses bindings between calls.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINFO: {
          if ("layout/activity_my_info_0".equals(tag)) {
            return new ActivityMyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYVIDEOGENERATE: {
          if ("layout/activity_my_video_generate_0".equals(tag)) {
            return new ActivityMyVideoGenerateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_video_generate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYVIDEORECORDS: {
          if ("layout/activity_my_video_records_0".equals(tag)) {
            return new ActivityMyVideoRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_video_records is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAMPLEDETAILS: {
          if ("layout/activity_sample_details_0".equals(tag)) {
            return new ActivitySampleDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sample_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSDDRAW: {
          if ("layout/activity_sd_draw_0".equals(tag)) {
            return new ActivitySdDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sd_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOOTVIDEO: {
          if ("layout/activity_shoot_video_0".equals(tag)) {
            return new ActivityShootVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shoot_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARTMYVIDEOMAKE: {
          if ("layout/activity_start_my_video_make_0".equals(tag)) {
            return new ActivityStartMyVideoMakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start_my_video_make is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVDRESULT: {
          if ("layout/activity_vd_result_0".equals(tag)) {
            return new ActivityVdResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vd_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVDSUBMIT: {
          if ("layout/activity_vd_submit_0".equals(tag)) {
            return new ActivityVdSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vd_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVDUPLOADPIC: {
          if ("layout/activity_vd_upload_pic_0".equals(tag)) {
            return new ActivityVdUploadPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vd_upload_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOANIMATION: {
          if ("layout/activity_video_animation_0".equals(tag)) {
            return new ActivityVideoAnimationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_animation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOMATERIALDETAILSTWO: {
          if ("layout/activity_video_material_details_two_0".equals(tag)) {
            return new ActivityVideoMaterialDetailsTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_material_details_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEORESULT: {
          if ("layout/activity_video_result_0".equals(tag)) {
            return new ActivityVideoResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOTEMPLATEDETAILS: {
          if ("layout/activity_video_template_details_0".equals(tag)) {
            return new ActivityVideoTemplateDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_template_details is invalid. Received: " + tag);
        }
        // This case, local number 40, accepts only "layout/activity_vip_0". The tags of
        // activity_vip_anime (41) and activity_vip_video (42) share the prefix but fail this
        // comparison, so pairing either of them with the activity_vip id throws.
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPANIME: {
          if ("layout/activity_vip_anime_0".equals(tag)) {
            return new ActivityVipAnimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_anime is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPVIDEO: {
          if ("layout/activity_vip_video_0".equals(tag)) {
            return new ActivityVipVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWDCATEGORYDETAILS: {
          if ("layout/activity_wd_category_details_0".equals(tag)) {
            return new ActivityWdCategoryDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wd_category_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWDEXAMPLE: {
          if ("layout/activity_wd_example_0".equals(tag)) {
            return new ActivityWdExampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wd_example is invalid. Received: " + tag);
        }
        // activity_web (45) and activity_web_view (46) are separate cases with separate binding
        // classes. A root tagged "layout/activity_web_view_0" passes only when the
        // activity_web_view resource id is supplied.
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKS: {
          if ("layout/activity_works_0".equals(tag)) {
            return new ActivityWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_works is invalid. Received: " + tag);
        }
        // The expected tag follows the same "layout/" + name + "_0" shape as every other case,
        // here with the name choose_video_adapter. The class constructed is named after the
        // layout, not after any adapter type.
        case  LAYOUT_CHOOSEVIDEOADAPTER: {
          if ("layout/choose_video_adapter_0".equals(tag)) {
            return new ChooseVideoAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_video_adapter is invalid. Received: " + tag);
        }
        // consult_activity is local number 49, so the switch finds it by the value put into
        // INTERNAL_LAYOUT_ID_LOOKUP, not by its place in the source. Case order has no effect on
        // which branch runs.
        case  LAYOUT_CONSULTACTIVITY: {
          if ("layout/consult_activity_0".equals(tag)) {
            return new ConsultActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consult_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAIMUSICBGM: {
          if ("layout/dialog_ai_music_bgm_0".equals(tag)) {
            return new DialogAiMusicBgmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ai_music_bgm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAIVIDEOBGM: {
          if ("layout/dialog_ai_video_bgm_0".equals(tag)) {
            return new DialogAiVideoBgmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ai_video_bgm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUTHVIDEOS: {
          if ("layout/dialog_auth_videos_0".equals(tag)) {
            return new DialogAuthVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_auth_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCDK: {
          if ("layout/dialog_cdk_0".equals(tag)) {
            return new DialogCdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cdk is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANDUBBER: {
          if ("layout/dialog_chan_dubber_0".equals(tag)) {
            return new DialogChanDubberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chan_dubber is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANVIDEOCHOOSE: {
          if ("layout/dialog_chan_video_choose_0".equals(tag)) {
            return new DialogChanVideoChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chan_video_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHATMENU: {
          if ("layout/dialog_chat_menu_0".equals(tag)) {
            return new DialogChatMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chat_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOINTIPS: {
          if ("layout/dialog_coin_tips_0".equals(tag)) {
            return new DialogCoinTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_coin_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGESHOW: {
          if ("layout/dialog_image_show_0".equals(tag)) {
            return new DialogImageShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_show is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTNAME: {
          if ("layout/dialog_input_name_0".equals(tag)) {
            return new DialogInputNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_name is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICSELECTTIP: {
          if ("layout/dialog_pic_select_tip_0".equals(tag)) {
            return new DialogPicSelectTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pic_select_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICTOVIDEO: {
          if ("layout/dialog_pic_to_video_0".equals(tag)) {
            return new DialogPicToVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pic_to_video is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECORDING: {
          if ("layout/dialog_recording_0".equals(tag)) {
            return new DialogRecordingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recording is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSERVICEGUIDE: {
          if ("layout/dialog_service_guide_0".equals(tag)) {
            return new DialogServiceGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_service_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPLOADLOADING: {
          if ("layout/dialog_upload_loading_0".equals(tag)) {
            return new DialogUploadLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upload_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVDVIPGUIDE: {
          if ("layout/dialog_vd_vip_guide_0".equals(tag)) {
            return new DialogVdVipGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vd_vip_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEOMORE: {
          if ("layout/dialog_video_more_0".equals(tag)) {
            return new DialogVideoMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_more is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEOTITLE: {
          if ("layout/dialog_video_title_0".equals(tag)) {
            return new DialogVideoTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_title is invalid. Received: " + tag);
        }
        // dialog_vip (68) and dialog_vip_guide (69) differ only by a suffix. Each accepts only its
        // own tag, so "layout/dialog_vip_guide_0" reaching this case throws with dialog_vip named
        // in the message.
        case  LAYOUT_DIALOGVIP: {
          if ("layout/dialog_vip_0".equals(tag)) {
            return new DialogVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPGUIDE: {
          if ("layout/dialog_vip_guide_0".equals(tag)) {
            return new DialogVipGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWX: {
          if ("layout/dialog_wx_0".equals(tag)) {
            return new DialogWxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wx is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANDUBBER: {
          if ("layout/fragment_chan_dubber_0".equals(tag)) {
            return new FragmentChanDubberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chan_dubber is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANVIDEORECORD: {
          if ("layout/fragment_chan_video_record_0".equals(tag)) {
            return new FragmentChanVideoRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chan_video_record is invalid. Received: " + tag);
        }
        // fragment_chat (73) and fragment_ds_chat (82) are unrelated entries despite the similar
        // names. The chosen case depends solely on the resource id passed in, and the tag merely
        // has to agree with it.
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATION: {
          if ("layout/fragment_creation_0".equals(tag)) {
            return new FragmentCreationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_creation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATIONCHILD: {
          if ("layout/fragment_creation_child_0".equals(tag)) {
            return new FragmentCreationChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_creation_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATIONWORKS: {
          if ("layout/fragment_creation_works_0".equals(tag)) {
            return new FragmentCreationWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_creation_works is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIGITAL: {
          if ("layout/fragment_digital_0".equals(tag)) {
            return new FragmentDigitalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIGITALCHILD: {
          if ("layout/fragment_digital_child_0".equals(tag)) {
            return new FragmentDigitalChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAW: {
          if ("layout/fragment_draw_0".equals(tag)) {
            return new FragmentDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAWCHILD: {
          if ("layout/fragment_draw_child_0".equals(tag)) {
            return new FragmentDrawChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_draw_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAWWORKS: {
          if ("layout/fragment_draw_works_0".equals(tag)) {
            return new FragmentDrawWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_draw_works is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDSCHAT: {
          if ("layout/fragment_ds_chat_0".equals(tag)) {
            return new FragmentDsChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ds_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOODVIDEODATA: {
          if ("layout/fragment_good_video_data_0".equals(tag)) {
            return new FragmentGoodVideoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_good_video_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE: {
          if ("layout/fragment_guide_0".equals(tag)) {
            return new FragmentGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLGDRAW: {
          if ("layout/fragment_lg_draw_0".equals(tag)) {
            return new FragmentLgDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lg_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICTOVIDEO: {
          if ("layout/fragment_pic_to_video_0".equals(tag)) {
            return new FragmentPicToVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pic_to_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSDDRAW: {
          if ("layout/fragment_sd_draw_0".equals(tag)) {
            return new FragmentSdDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sd_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVDUPLOADPIC: {
          if ("layout/fragment_vd_upload_pic_0".equals(tag)) {
            return new FragmentVdUploadPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vd_upload_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVDWORKS: {
          if ("layout/fragment_vd_works_0".equals(tag)) {
            return new FragmentVdWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vd_works is invalid. Received: " + tag);
        }
        // fragment_video is local number 90. fragment_video_chan, fragment_video_tab and
        // fragment_video_works (91 to 93) each have their own case, so a binding for one of them
        // is never built from another's resource id.
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOCHAN: {
          if ("layout/fragment_video_chan_0".equals(tag)) {
            return new FragmentVideoChanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_chan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOTAB: {
          if ("layout/fragment_video_tab_0".equals(tag)) {
            return new FragmentVideoTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOWORKS: {
          if ("layout/fragment_video_works_0".equals(tag)) {
            return new FragmentVideoWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_works is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWD: {
          if ("layout/fragment_wd_0".equals(tag)) {
            return new FragmentWdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wd is invalid. Received: " + tag);
        }
        // icon_view is checked the same way as the screen layouts: a null tag throws
        // RuntimeException above, and a tag other than "layout/icon_view_0" throws
        // IllegalArgumentException here.
        case  LAYOUT_ICONVIEW: {
          if ("layout/icon_view_0".equals(tag)) {
            return new IconViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for icon_view is invalid. Received: " + tag);
        }
        // The item_ cases run from 96 to 137. The binding is built for whatever root view is
        // passed, so a list holder inflating item_add_data_video gets a new
        // ItemAddDataVideoBindingImpl on every call.
        case  LAYOUT_ITEMADDDATAVIDEO: {
          if ("layout/item_add_data_video_0".equals(tag)) {
            return new ItemAddDataVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_data_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAIVIDEODUBBER: {
          if ("layout/item_ai_video_dubber_0".equals(tag)) {
            return new ItemAiVideoDubberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_video_dubber is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAIVIDEOSTYLE: {
          if ("layout/item_ai_video_style_0".equals(tag)) {
            return new ItemAiVideoStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_video_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUTHVIDEOS: {
          if ("layout/item_auth_videos_0".equals(tag)) {
            return new ItemAuthVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_auth_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBGMMUSIC: {
          if ("layout/item_bgm_music_0".equals(tag)) {
            return new ItemBgmMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bgm_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANCOINRECORD: {
          if ("layout/item_chan_coin_record_0".equals(tag)) {
            return new ItemChanCoinRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chan_coin_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANLOCALMUSIC: {
          if ("layout/item_chan_local_music_0".equals(tag)) {
            return new ItemChanLocalMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chan_local_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANSAMPLE: {
          if ("layout/item_chan_sample_0".equals(tag)) {
            return new ItemChanSampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chan_sample is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANVIDEORECORD: {
          if ("layout/item_chan_video_record_0".equals(tag)) {
            return new ItemChanVideoRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chan_video_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATAI: {
          if ("layout/item_chat_ai_0".equals(tag)) {
            return new ItemChatAiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_ai is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATRECORD: {
          if ("layout/item_chat_record_0".equals(tag)) {
            return new ItemChatRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSEPIC: {
          if ("layout/item_choose_pic_0".equals(tag)) {
            return new ItemChoosePicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOINGOODSGRID: {
          if ("layout/item_coin_goods_grid_0".equals(tag)) {
            return new ItemCoinGoodsGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coin_goods_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONFIGTAG: {
          if ("layout/item_config_tag_0".equals(tag)) {
            return new ItemConfigTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_config_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREATIONCHILD: {
          if ("layout/item_creation_child_0".equals(tag)) {
            return new ItemCreationChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_creation_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREATIONCONFIG: {
          if ("layout/item_creation_config_0".equals(tag)) {
            return new ItemCreationConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_creation_config is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREATIONWORKS: {
          if ("layout/item_creation_works_0".equals(tag)) {
            return new ItemCreationWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_creation_works is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREDITHISTORY: {
          if ("layout/item_credit_history_0".equals(tag)) {
            return new ItemCreditHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_credit_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATAVIDEO: {
          if ("layout/item_data_video_0".equals(tag)) {
            return new ItemDataVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_data_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGBGM: {
          if ("layout/item_dialog_bgm_0".equals(tag)) {
            return new ItemDialogBgmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_bgm is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIGITALCHILD: {
          if ("layout/item_digital_child_0".equals(tag)) {
            return new ItemDigitalChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_digital_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAWCHILD: {
          if ("layout/item_draw_child_0".equals(tag)) {
            return new ItemDrawChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_draw_child is invalid. Received: " + tag);
        }
        // item_draw_styles_grid (118) and item_draw_styles_linear (119) are two layouts with two
        // binding classes. Supplying the grid id with the linear tag, or the reverse, ends in the
        // exception below.
        case  LAYOUT_ITEMDRAWSTYLESGRID: {
          if ("layout/item_draw_styles_grid_0".equals(tag)) {
            return new ItemDrawStylesGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_draw_styles_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAWSTYLESLINEAR: {
          if ("layout/item_draw_styles_linear_0".equals(tag)) {
            return new ItemDrawStylesLinearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_draw_styles_linear is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAWWORKS: {
          if ("layout/item_draw_works_0".equals(tag)) {
            return new ItemDrawWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_draw_works is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDSCHAT: {
          if ("layout/item_ds_chat_0".equals(tag)) {
            return new ItemDsChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ds_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDUBBER: {
          if ("layout/item_dubber_0".equals(tag)) {
            return new ItemDubberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dubber is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODVIDEO: {
          if ("layout/item_good_video_0".equals(tag)) {
            return new ItemGoodVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUIDE: {
          if ("layout/item_guide_0".equals(tag)) {
            return new ItemGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMUSIC: {
          if ("layout/item_music_0".equals(tag)) {
            return new ItemMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYVIDEOFINISH: {
          if ("layout/item_my_video_finish_0".equals(tag)) {
            return new ItemMyVideoFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_video_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOLDVIPGOODS: {
          if ("layout/item_old_vip_goods_0".equals(tag)) {
            return new ItemOldVipGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_old_vip_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVDWORKS: {
          if ("layout/item_vd_works_0".equals(tag)) {
            return new ItemVdWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vd_works is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOTEMPLATE: {
          if ("layout/item_video_template_0".equals(tag)) {
            return new ItemVideoTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOWORKS: {
          if ("layout/item_video_works_0".equals(tag)) {
            return new ItemVideoWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_works is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPANIMGOODSGRID: {
          if ("layout/item_vip_anim_goods_grid_0".equals(tag)) {
            return new ItemVipAnimGoodsGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_anim_goods_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPCOMMENT: {
          if ("layout/item_vip_comment_0".equals(tag)) {
            return new ItemVipCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPGOODS: {
          if ("layout/item_vip_goods_0".equals(tag)) {
            return new ItemVipGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPGOODSGRID: {
          if ("layout/item_vip_goods_grid_0".equals(tag)) {
            return new ItemVipGoodsGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_goods_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWDCATEGORY: {
          if ("layout/item_wd_category_0".equals(tag)) {
            return new ItemWdCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wd_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWDEXAMPLE: {
          if ("layout/item_wd_example_0".equals(tag)) {
            return new ItemWdExampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wd_example is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWDEXAMPLESELECT: {
          if ("layout/item_wd_example_select_0".equals(tag)) {
            return new ItemWdExampleSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wd_example_select is invalid. Received: " + tag);
        }
        // jhm_dialog_layout is local number 138. Its tag string is used as it stands, and its
        // binding class follows the layout name.
        case  LAYOUT_JHMDIALOGLAYOUT: {
          if ("layout/jhm_dialog_layout_0".equals(tag)) {
            return new JhmDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for jhm_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PREDIALOGLAYOUT: {
          if ("layout/pre_dialog_layout_0".equals(tag)) {
            return new PreDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pre_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGACTIVITY: {
          if ("layout/setting_activity_0".equals(tag)) {
            return new SettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWCOMMONDIALOG: {
          if ("layout/show_common_dialog_0".equals(tag)) {
            return new ShowCommonDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_common_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWPRIVACYDIALOG: {
          if ("layout/show_privacy_dialog_0".equals(tag)) {
            return new ShowPrivacyDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_privacy_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWPRIVACYOUTDIALOG: {
          if ("layout/show_privacy_out_dialog_0".equals(tag)) {
            return new ShowPrivacyOutDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_privacy_out_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWUPGRADEDIALOG: {
          if ("layout/show_upgrade_dialog_0".equals(tag)) {
            return new ShowUpgradeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_upgrade_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWVIPANIMEDIALOG: {
          if ("layout/show_vip_anime_dialog_0".equals(tag)) {
            return new ShowVipAnimeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_vip_anime_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWVIPGUIDEDIALOG: {
          if ("layout/show_vip_guide_dialog_0".equals(tag)) {
            return new ShowVipGuideDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_vip_guide_dialog is invalid. Received: " + tag);
        }
        // splash_activity is local number 147. The comparison is case-sensitive like every other
        // case, so a tag such as "layout/Splash_activity_0" would not match.
        case  LAYOUT_SPLASHACTIVITY: {
          if ("layout/splash_activity_0".equals(tag)) {
            return new SplashActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TABCUSTOMTXT: {
          if ("layout/tab_custom_txt_0".equals(tag)) {
            return new TabCustomTxtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_custom_txt is invalid. Received: " + tag);
        }
        case  LAYOUT_TABPICTXT: {
          if ("layout/tab_pic_txt_0".equals(tag)) {
            return new TabPicTxtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_pic_txt is invalid. Received: " + tag);
        }
        case  LAYOUT_TABWORKSTXT: {
          if ("layout/tab_works_txt_0".equals(tag)) {
            return new TabWorksTxtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_works_txt is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLELY: {
          if ("layout/title_ly_0".equals(tag)) {
            return new TitleLyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_ly is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEVIEWLAYOUT: {
          if ("layout/title_view_layout_0".equals(tag)) {
            return new TitleViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_view_layout is invalid. Received: " + tag);
        }
        // video_vip_onec_buy_layout is local number 153. The tag must match its spelling exactly
        // as written, and so must the InnerLayoutIdLookup key; changing one but not the other
        // would break either getDataBinder or getLayoutId for this layout.
        case  LAYOUT_VIDEOVIPONECBUYLAYOUT: {
          if ("layout/video_vip_onec_buy_layout_0".equals(tag)) {
            return new VideoVipOnecBuyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_vip_onec_buy_layout is invalid. Received: " + tag);
        }
        // Last case, local number 154. There are cases for all numbers from 1 to 154, and each one
        // returns or throws, so the return null below is reached only through the branch skipped
        // for an unknown id.
        case  LAYOUT_VIDEOVIPTIPSLAYOUT: {
          if ("layout/video_vip_tips_layout_0".equals(tag)) {
            return new VideoVipTipsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_vip_tips_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0. The null tells the caller that this mapper has no
    // binding for the id.
    return null;
  }

  /**
   * Maps a root-view tag string to the layout resource id it names, the reverse of the tag check
   * in getDataBinder. The lookup is by exact string. For example, "layout/activity_main_0" gives
   * R.layout.activity_main, while "layout/activity_main" or a tag of another module gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted. HashMap would accept a null key and simply
    // find nothing, so the result would be the same 0 either way.
    if (tag == null) {
      return 0;
    }
    // The map stores boxed Integers, so a tag it does not contain comes back as null rather than
    // 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only on the non-null branch; returning tmpVal on a miss would throw
    // NullPointerException. The 0 returned on a miss is the same value
    // INTERNAL_LAYOUT_ID_LOOKUP.get gives for a missing key.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a binding whose root is an array of views, where views[0] supplies the tag. For a
   * known layout id it still requires that tag to be non-null, and it returns null for every input
   * that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read. Reading it would otherwise throw
    // NullPointerException for a null array or ArrayIndexOutOfBoundsException for an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same translation as in the single-view overload: 0 means the layout is not in
    // this module, and only numbers from 1 to 154 go on to the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted; the tags of views[1] onward are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both paths end here: an id unknown to this module, and a known id whose first view has a
    // non-null tag.
    return null;
  }

  /**
   * Lists the further mappers returned alongside this one. Each call builds a new ArrayList
   * holding newly constructed mapper instances, and nothing in this class keeps or reuses them
   * between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 matches the two adds that follow, so the list's backing array is not
    // resized.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The library's base adapters mapper comes first in the list, then the com.norbevex.basal one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Both dependencies are written with fully qualified names because they share the simple name
    // DataBinderMapperImpl with this class. Java does not allow importing a type whose simple name
    // equals the class being declared in the same file.
    result.add(new com.norbevex.basal.DataBinderMapperImpl());
    // The list returned is the ArrayList itself, in the order of the adds, and the caller can
    // modify it.
    return result;
  }

  /**
   * Turns a numeric variable id into its name as stored in InnerBrLookup. For example, 17 gives
   * "chatVM" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 99, such as 100 or -1, and this method
    // passes that null back unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Variable names bound in this module's layouts, keyed by ids 0 to 99. The ids follow the names
   * in character-code order, in which uppercase sorts before lowercase. That is why "cDetailsVM"
   * (9) comes before "cdkVM" (14), and "vAnimeVM" (83) comes before "versionStr" (87).
   */
  public static class InnerBrLookup {
    /**
     * A capacity of 100 equals the number of ids put below, so the key and value arrays are
     * allocated once and never grown.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(100);

    static {
      // Id 0 holds "_all", the name the data binding library uses for the id that stands for every
      // property at once.
      sKeys.put(0, "_all");
      // The keys go in ascending order, 0 then 1 and so on, so each put lands after the last
      // stored key and no earlier entry has to move.
      sKeys.put(1, "addVideoAdapter");
      sKeys.put(2, "aiVideoVM");
      sKeys.put(3, "audioSelectVM");
      sKeys.put(4, "backClick");
      sKeys.put(5, "backHandler");
      sKeys.put(6, "bgmAdapter");
      sKeys.put(7, "bindClick");
      sKeys.put(8, "bindClickEvent");
      sKeys.put(9, "cDetailsVM");
      sKeys.put(10, "cHistoryVM");
      sKeys.put(11, "cResultVM");
      sKeys.put(12, "cWorksAdapter");
      sKeys.put(13, "cWorksVM");
      sKeys.put(14, "cdkVM");
      sKeys.put(15, "chanRecordVM");
      sKeys.put(16, "chatAdapter");
      sKeys.put(17, "chatVM");
      sKeys.put(18, "chooseVideoAdapter");
      sKeys.put(19, "codeEditListener");
      sKeys.put(20, "coinBuyVM");
      sKeys.put(21, "coinRecordVM");
      sKeys.put(22, "commentAdapter");
      sKeys.put(23, "configAdapter");
      sKeys.put(24, "creationChildAdapter");
      sKeys.put(25, "creationChildVM");
      sKeys.put(26, "creationMagicData");
      sKeys.put(27, "creditAdapter");
      sKeys.put(28, "dChatVM");
      sKeys.put(29, "dDetailsVM");
      sKeys.put(30, "dResultVM");
      sKeys.put(31, "dWorksAdapter");
      sKeys.put(32, "dWorksVM");
      sKeys.put(33, "dataAdapter");
      sKeys.put(34, "dataBean");
      sKeys.put(35, "dataMusicAdapter");
      sKeys.put(36, "dataVm");
      sKeys.put(37, "dialogBgmAdapter");
      sKeys.put(38, "dialogBgmVM");
      sKeys.put(39, "dialogVideosVM");
      sKeys.put(40, "digitalChildAdapter");
      sKeys.put(41, "digitalChildVM");
      sKeys.put(42, "digitalMagicData");
      sKeys.put(43, "drawChildAdapter");
      sKeys.put(44, "drawChildVM");
      sKeys.put(45, "dubberAdapter");
      sKeys.put(46, "dubberAddVM");
      sKeys.put(47, "finishAdapter");
      sKeys.put(48, "guideFVM");
      sKeys.put(49, "guideSVM");
      sKeys.put(50, "helpVM");
      sKeys.put(51, "homeVm");
      // isAd (52) and isChecked (53) are looked up by id like the view-model names; the table does
      // not record the type of a variable, only its name.
      sKeys.put(52, "isAd");
      sKeys.put(53, "isChecked");
      sKeys.put(54, "itemPlay");
      sKeys.put(55, "itemSel");
      sKeys.put(56, "languageAdapter");
      sKeys.put(57, "leftChatAdapter");
      sKeys.put(58, "listBean");
      sKeys.put(59, "loginVM");
      sKeys.put(60, "memberVm");
      sKeys.put(61, "musicAdapter");
      sKeys.put(62, "perDay");
      sKeys.put(63, "phoneEditListener");
      sKeys.put(64, "picBindClick");
      sKeys.put(65, "picChooseAdapter");
      sKeys.put(66, "playItem");
      sKeys.put(67, "priceContent");
      sKeys.put(68, "priceOfDay");
      sKeys.put(69, "privacyTexts");
      sKeys.put(70, "ptvVM");
      sKeys.put(71, "refreshLoadListener");
      sKeys.put(72, "sampleAdapter");
      sKeys.put(73, "searchVM");
      sKeys.put(74, "selItem");
      sKeys.put(75, "selectShow");
      sKeys.put(76, "str");
      sKeys.put(77, "styleAdapter");
      sKeys.put(78, "stylesAdapter");
      sKeys.put(79, "titleAdapter");
      sKeys.put(80, "titleContent");
      sKeys.put(81, "txtToVideo");
      sKeys.put(82, "type");
      sKeys.put(83, "vAnimeVM");
      sKeys.put(84, "vResultVM");
      sKeys.put(85, "vWorksAdapter");
      sKeys.put(86, "vWorksVM");
      sKeys.put(87, "versionStr");
      sKeys.put(88, "videoAdapter");
      sKeys.put(89, "videoChanVM");
      sKeys.put(90, "videosAdapter");
      // "vipVM" and "vipVm" differ only in case and get separate ids, 91 and 92.
      // convertBrIdToString returns the exact spelling stored for each id.
      sKeys.put(91, "vipVM");
      sKeys.put(92, "vipVm");
      sKeys.put(93, "vtdVM");
      sKeys.put(94, "vvideoVM");
      // "webVM" and "webVm" likewise get separate ids, 95 and 96, because the names are compared
      // with case taken into account.
      sKeys.put(95, "webVM");
      sKeys.put(96, "webVm");
      sKeys.put(97, "wxDialogVM");
      sKeys.put(98, "wxRecordLoadMore");
      // 99 is the highest id. Any id from 100 upward maps to nothing, and convertBrIdToString
      // returns null for it.
      sKeys.put(99, "wxRecordRefresh");
    }
  }

  /**
   * Maps a tag string to its resource id and is read only by getLayoutId. Each key has the form
   * "layout/" + layout name + "_0", the same string that the matching case in getDataBinder
   * compares against. Renaming a layout therefore means editing the key here, the literal in the
   * case, the put and the constant together.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 154, HashMap rounds the table up to 256 buckets and sets its
     * resize threshold to 256 × 0.75 = 192. The 154 entries below therefore fit without a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(154);

    static {
      // The values are the R.layout ids themselves, not the local numbers from 1 to 154. A result
      // of getLayoutId can therefore be passed to getDataBinder as its layoutId and go through
      // INTERNAL_LAYOUT_ID_LOOKUP again.
      sKeys.put("layout/activity_about_0", com.calleza.ai.R.layout.activity_about);
      sKeys.put("layout/activity_ai_video_0", com.calleza.ai.R.layout.activity_ai_video);
      sKeys.put("layout/activity_audio_recording_0", com.calleza.ai.R.layout.activity_audio_recording);
      sKeys.put("layout/activity_cdk_0", com.calleza.ai.R.layout.activity_cdk);
      sKeys.put("layout/activity_chan_audio_select_0", com.calleza.ai.R.layout.activity_chan_audio_select);
      sKeys.put("layout/activity_chan_auth_look_0", com.calleza.ai.R.layout.activity_chan_auth_look);
      sKeys.put("layout/activity_chan_auth_video_0", com.calleza.ai.R.layout.activity_chan_auth_video);
      sKeys.put("layout/activity_chan_coin_record_0", com.calleza.ai.R.layout.activity_chan_coin_record);
      sKeys.put("layout/activity_chan_video_look_0", com.calleza.ai.R.layout.activity_chan_video_look);
      sKeys.put("layout/activity_chan_video_select_0", com.calleza.ai.R.layout.activity_chan_video_select);
      sKeys.put("layout/activity_coin_buy_0", com.calleza.ai.R.layout.activity_coin_buy);
      sKeys.put("layout/activity_creation_details_0", com.calleza.ai.R.layout.activity_creation_details);
      sKeys.put("layout/activity_creation_result_0", com.calleza.ai.R.layout.activity_creation_result);
      sKeys.put("layout/activity_credit_history_0", com.calleza.ai.R.layout.activity_credit_history);
      sKeys.put("layout/activity_digital_chat_0", com.calleza.ai.R.layout.activity_digital_chat);
      sKeys.put("layout/activity_draw_details_0", com.calleza.ai.R.layout.activity_draw_details);
      sKeys.put("layout/activity_draw_result_0", com.calleza.ai.R.layout.activity_draw_result);
      sKeys.put("layout/activity_feedback_0", com.calleza.ai.R.layout.activity_feedback);
      sKeys.put("layout/activity_guide_0", com.calleza.ai.R.layout.activity_guide);
      sKeys.put("layout/activity_guide_second_0", com.calleza.ai.R.layout.activity_guide_second);
      sKeys.put("layout/activity_login_0", com.calleza.ai.R.layout.activity_login);
      sKeys.put("layout/activity_login_bind_phone_0", com.calleza.ai.R.layout.activity_login_bind_phone);
      // Traced example: getLayoutId("layout/activity_main_0") returns R.layout.activity_main,
      // INTERNAL_LAYOUT_ID_LOOKUP maps that id to 23, and case 23 builds ActivityMainBindingImpl
      // for a root carrying the same tag.
      sKeys.put("layout/activity_main_0", com.calleza.ai.R.layout.activity_main);
      sKeys.put("layout/activity_my_info_0", com.calleza.ai.R.layout.activity_my_info);
      sKeys.put("layout/activity_my_video_generate_0", com.calleza.ai.R.layout.activity_my_video_generate);
      sKeys.put("layout/activity_my_video_records_0", com.calleza.ai.R.layout.activity_my_video_records);
      sKeys.put("layout/activity_sample_details_0", com.calleza.ai.R.layout.activity_sample_details);
      sKeys.put("layout/activity_sd_draw_0", com.calleza.ai.R.layout.activity_sd_draw);
      sKeys.put("layout/activity_search_0", com.calleza.ai.R.layout.activity_search);
      sKeys.put("layout/activity_shoot_video_0", com.calleza.ai.R.layout.activity_shoot_video);
      sKeys.put("layout/activity_start_my_video_make_0", com.calleza.ai.R.layout.activity_start_my_video_make);
      sKeys.put("layout/activity_test_0", com.calleza.ai.R.layout.activity_test);
      sKeys.put("layout/activity_vd_result_0", com.calleza.ai.R.layout.activity_vd_result);
      sKeys.put("layout/activity_vd_submit_0", com.calleza.ai.R.layout.activity_vd_submit);
      sKeys.put("layout/activity_vd_upload_pic_0", com.calleza.ai.R.layout.activity_vd_upload_pic);
      sKeys.put("layout/activity_video_animation_0", com.calleza.ai.R.layout.activity_video_animation);
      sKeys.put("layout/activity_video_material_details_two_0", com.calleza.ai.R.layout.activity_video_material_details_two);
      sKeys.put("layout/activity_video_result_0", com.calleza.ai.R.layout.activity_video_result);
      sKeys.put("layout/activity_video_template_details_0", com.calleza.ai.R.layout.activity_video_template_details);
      sKeys.put("layout/activity_vip_0", com.calleza.ai.R.layout.activity_vip);
      sKeys.put("layout/activity_vip_anime_0", com.calleza.ai.R.layout.activity_vip_anime);
      sKeys.put("layout/activity_vip_video_0", com.calleza.ai.R.layout.activity_vip_video);
      sKeys.put("layout/activity_wd_category_details_0", com.calleza.ai.R.layout.activity_wd_category_details);
      sKeys.put("layout/activity_wd_example_0", com.calleza.ai.R.layout.activity_wd_example);
      sKeys.put("layout/activity_web_0", com.calleza.ai.R.layout.activity_web);
      sKeys.put("layout/activity_web_view_0", com.calleza.ai.R.layout.activity_web_view);
      sKeys.put("layout/activity_works_0", com.calleza.ai.R.layout.activity_works);
      sKeys.put("layout/choose_video_adapter_0", com.calleza.ai.R.layout.choose_video_adapter);
      sKeys.put("layout/consult_activity_0", com.calleza.ai.R.layout.consult_activity);
      sKeys.put("layout/dialog_ai_music_bgm_0", com.calleza.ai.R.layout.dialog_ai_music_bgm);
      sKeys.put("layout/dialog_ai_video_bgm_0", com.calleza.ai.R.layout.dialog_ai_video_bgm);
      sKeys.put("layout/dialog_auth_videos_0", com.calleza.ai.R.layout.dialog_auth_videos);
      sKeys.put("layout/dialog_cdk_0", com.calleza.ai.R.layout.dialog_cdk);
      sKeys.put("layout/dialog_chan_dubber_0", com.calleza.ai.R.layout.dialog_chan_dubber);
      sKeys.put("layout/dialog_chan_video_choose_0", com.calleza.ai.R.layout.dialog_chan_video_choose);
      sKeys.put("layout/dialog_chat_menu_0", com.calleza.ai.R.layout.dialog_chat_menu);
      sKeys.put("layout/dialog_coin_tips_0", com.calleza.ai.R.layout.dialog_coin_tips);
      sKeys.put("layout/dialog_image_show_0", com.calleza.ai.R.layout.dialog_image_show);
      sKeys.put("layout/dialog_input_name_0", com.calleza.ai.R.layout.dialog_input_name);
      sKeys.put("layout/dialog_pic_select_tip_0", com.calleza.ai.R.layout.dialog_pic_select_tip);
      sKeys.put("layout/dialog_pic_to_video_0", com.calleza.ai.R.layout.dialog_pic_to_video);
      sKeys.put("layout/dialog_recording_0", com.calleza.ai.R.layout.dialog_recording);
      sKeys.put("layout/dialog_service_guide_0", com.calleza.ai.R.layout.dialog_service_guide);
      sKeys.put("layout/dialog_upload_loading_0", com.calleza.ai.R.layout.dialog_upload_loading);
      sKeys.put("layout/dialog_vd_vip_guide_0", com.calleza.ai.R.layout.dialog_vd_vip_guide);
      sKeys.put("layout/dialog_video_more_0", com.calleza.ai.R.layout.dialog_video_more);
      sKeys.put("layout/dialog_video_title_0", com.calleza.ai.R.layout.dialog_video_title);
      sKeys.put("layout/dialog_vip_0", com.calleza.ai.R.layout.dialog_vip);
      sKeys.put("layout/dialog_vip_guide_0", com.calleza.ai.R.layout.dialog_vip_guide);
      sKeys.put("layout/dialog_wx_0", com.calleza.ai.R.layout.dialog_wx);
      sKeys.put("layout/fragment_chan_dubber_0", com.calleza.ai.R.layout.fragment_chan_dubber);
      sKeys.put("layout/fragment_chan_video_record_0", com.calleza.ai.R.layout.fragment_chan_video_record);
      sKeys.put("layout/fragment_chat_0", com.calleza.ai.R.layout.fragment_chat);
      sKeys.put("layout/fragment_creation_0", com.calleza.ai.R.layout.fragment_creation);
      sKeys.put("layout/fragment_creation_child_0", com.calleza.ai.R.layout.fragment_creation_child);
      sKeys.put("layout/fragment_creation_works_0", com.calleza.ai.R.layout.fragment_creation_works);
      sKeys.put("layout/fragment_digital_0", com.calleza.ai.R.layout.fragment_digital);
      sKeys.put("layout/fragment_digital_child_0", com.calleza.ai.R.layout.fragment_digital_child);
      sKeys.put("layout/fragment_draw_0", com.calleza.ai.R.layout.fragment_draw);
      sKeys.put("layout/fragment_draw_child_0", com.calleza.ai.R.layout.fragment_draw_child);
      sKeys.put("layout/fragment_draw_works_0", com.calleza.ai.R.layout.fragment_draw_works);
      sKeys.put("layout/fragment_ds_chat_0", com.calleza.ai.R.layout.fragment_ds_chat);
      sKeys.put("layout/fragment_good_video_data_0", com.calleza.ai.R.layout.fragment_good_video_data);
      sKeys.put("layout/fragment_guide_0", com.calleza.ai.R.layout.fragment_guide);
      sKeys.put("layout/fragment_lg_draw_0", com.calleza.ai.R.layout.fragment_lg_draw);
      sKeys.put("layout/fragment_pic_to_video_0", com.calleza.ai.R.layout.fragment_pic_to_video);
      sKeys.put("layout/fragment_sd_draw_0", com.calleza.ai.R.layout.fragment_sd_draw);
      sKeys.put("layout/fragment_vd_upload_pic_0", com.calleza.ai.R.layout.fragment_vd_upload_pic);
      sKeys.put("layout/fragment_vd_works_0", com.calleza.ai.R.layout.fragment_vd_works);
      sKeys.put("layout/fragment_video_0", com.calleza.ai.R.layout.fragment_video);
      sKeys.put("layout/fragment_video_chan_0", com.calleza.ai.R.layout.fragment_video_chan);
      sKeys.put("layout/fragment_video_tab_0", com.calleza.ai.R.layout.fragment_video_tab);
      sKeys.put("layout/fragment_video_works_0", com.calleza.ai.R.layout.fragment_video_works);
      sKeys.put("layout/fragment_wd_0", com.calleza.ai.R.layout.fragment_wd);
      // "layout/icon_view_0" maps to R.layout.icon_view. Because this class always writes the
      // values fully qualified, it is clear which R class they come from.
      sKeys.put("layout/icon_view_0", com.calleza.ai.R.layout.icon_view);
      sKeys.put("layout/item_add_data_video_0", com.calleza.ai.R.layout.item_add_data_video);
      sKeys.put("layout/item_ai_video_dubber_0", com.calleza.ai.R.layout.item_ai_video_dubber);
      sKeys.put("layout/item_ai_video_style_0", com.calleza.ai.R.layout.item_ai_video_style);
      sKeys.put("layout/item_auth_videos_0", com.calleza.ai.R.layout.item_auth_videos);
      sKeys.put("layout/item_bgm_music_0", com.calleza.ai.R.layout.item_bgm_music);
      sKeys.put("layout/item_chan_coin_record_0", com.calleza.ai.R.layout.item_chan_coin_record);
      sKeys.put("layout/item_chan_local_music_0", com.calleza.ai.R.layout.item_chan_local_music);
      sKeys.put("layout/item_chan_sample_0", com.calleza.ai.R.layout.item_chan_sample);
      sKeys.put("layout/item_chan_video_record_0", com.calleza.ai.R.layout.item_chan_video_record);
      sKeys.put("layout/item_chat_ai_0", com.calleza.ai.R.layout.item_chat_ai);
      sKeys.put("layout/item_chat_record_0", com.calleza.ai.R.layout.item_chat_record);
      sKeys.put("layout/item_choose_pic_0", com.calleza.ai.R.layout.item_choose_pic);
      sKeys.put("layout/item_coin_goods_grid_0", com.calleza.ai.R.layout.item_coin_goods_grid);
      sKeys.put("layout/item_config_tag_0", com.calleza.ai.R.layout.item_config_tag);
      sKeys.put("layout/item_creation_child_0", com.calleza.ai.R.layout.item_creation_child);
      sKeys.put("layout/item_creation_config_0", com.calleza.ai.R.layout.item_creation_config);
      sKeys.put("layout/item_creation_works_0", com.calleza.ai.R.layout.item_creation_works);
      sKeys.put("layout/item_credit_history_0", com.calleza.ai.R.layout.item_credit_history);
      sKeys.put("layout/item_data_video_0", com.calleza.ai.R.layout.item_data_video);
      sKeys.put("layout/item_dialog_bgm_0", com.calleza.ai.R.layout.item_dialog_bgm);
      sKeys.put("layout/item_digital_child_0", com.calleza.ai.R.layout.item_digital_child);
      sKeys.put("layout/item_draw_child_0", com.calleza.ai.R.layout.item_draw_child);
      sKeys.put("layout/item_draw_styles_grid_0", com.calleza.ai.R.layout.item_draw_styles_grid);
      sKeys.put("layout/item_draw_styles_linear_0", com.calleza.ai.R.layout.item_draw_styles_linear);
      sKeys.put("layout/item_draw_works_0", com.calleza.ai.R.layout.item_draw_works);
      sKeys.put("layout/item_ds_chat_0", com.calleza.ai.R.layout.item_ds_chat);
      sKeys.put("layout/item_dubber_0", com.calleza.ai.R.layout.item_dubber);
      sKeys.put("layout/item_good_video_0", com.calleza.ai.R.layout.item_good_video);
      sKeys.put("layout/item_guide_0", com.calleza.ai.R.layout.item_guide);
      sKeys.put("layout/item_music_0", com.calleza.ai.R.layout.item_music);
      sKeys.put("layout/item_my_video_finish_0", com.calleza.ai.R.layout.item_my_video_finish);
      sKeys.put("layout/item_old_vip_goods_0", com.calleza.ai.R.layout.item_old_vip_goods);
      sKeys.put("layout/item_vd_works_0", com.calleza.ai.R.layout.item_vd_works);
      sKeys.put("layout/item_video_template_0", com.calleza.ai.R.layout.item_video_template);
      sKeys.put("layout/item_video_works_0", com.calleza.ai.R.layout.item_video_works);
      sKeys.put("layout/item_vip_anim_goods_grid_0", com.calleza.ai.R.layout.item_vip_anim_goods_grid);
      sKeys.put("layout/item_vip_comment_0", com.calleza.ai.R.layout.item_vip_comment);
      sKeys.put("layout/item_vip_goods_0", com.calleza.ai.R.layout.item_vip_goods);
      sKeys.put("layout/item_vip_goods_grid_0", com.calleza.ai.R.layout.item_vip_goods_grid);
      sKeys.put("layout/item_wd_category_0", com.calleza.ai.R.layout.item_wd_category);
      sKeys.put("layout/item_wd_example_0", com.calleza.ai.R.layout.item_wd_example);
      sKeys.put("layout/item_wd_example_select_0", com.calleza.ai.R.layout.item_wd_example_select);
      sKeys.put("layout/jhm_dialog_layout_0", com.calleza.ai.R.layout.jhm_dialog_layout);
      sKeys.put("layout/pre_dialog_layout_0", com.calleza.ai.R.layout.pre_dialog_layout);
      sKeys.put("layout/setting_activity_0", com.calleza.ai.R.layout.setting_activity);
      sKeys.put("layout/show_common_dialog_0", com.calleza.ai.R.layout.show_common_dialog);
      sKeys.put("layout/show_privacy_dialog_0", com.calleza.ai.R.layout.show_privacy_dialog);
      sKeys.put("layout/show_privacy_out_dialog_0", com.calleza.ai.R.layout.show_privacy_out_dialog);
      sKeys.put("layout/show_upgrade_dialog_0", com.calleza.ai.R.layout.show_upgrade_dialog);
      sKeys.put("layout/show_vip_anime_dialog_0", com.calleza.ai.R.layout.show_vip_anime_dialog);
      sKeys.put("layout/show_vip_guide_dialog_0", com.calleza.ai.R.layout.show_vip_guide_dialog);
      sKeys.put("layout/splash_activity_0", com.calleza.ai.R.layout.splash_activity);
      sKeys.put("layout/tab_custom_txt_0", com.calleza.ai.R.layout.tab_custom_txt);
      sKeys.put("layout/tab_pic_txt_0", com.calleza.ai.R.layout.tab_pic_txt);
      sKeys.put("layout/tab_works_txt_0", com.calleza.ai.R.layout.tab_works_txt);
      sKeys.put("layout/title_ly_0", com.calleza.ai.R.layout.title_ly);
      sKeys.put("layout/title_view_layout_0", com.calleza.ai.R.layout.title_view_layout);
      sKeys.put("layout/video_vip_onec_buy_layout_0", com.calleza.ai.R.layout.video_vip_onec_buy_layout);
      // Last of the 154 entries. HashMap keeps one value per key, so if a tag string were put
      // twice, the later put would replace the earlier layout id.
      sKeys.put("layout/video_vip_tips_layout_0", com.calleza.ai.R.layout.video_vip_tips_layout);
    }
  }
}
