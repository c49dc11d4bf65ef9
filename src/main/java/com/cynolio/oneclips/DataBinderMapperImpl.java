/*
 * Serves as this module's data binding mapper, though neither getDataBinder overload ever builds a
 * binding: each only enforces a tag check and then returns null. Its static tables are shared by
 * all instances. The layout-tag table and the required-tag table are empty, while BrIdNameMap
 * holds 100 binding variable ids with their names. getLayoutId and convertBrIdToString are plain
 * lookups into those tables. collectDependencies lists three further mappers, starting with the
 * library's base adapters mapper, for the data binding framework to consult as well.
 */
package com.cynolio.oneclips;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public  class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Nothing is ever put into this array, so get(layoutId) returns the default 0 for every id, and
   * the tag checks below cannot throw while it stays empty.
   */
  public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A positive entry marks a layout whose root view must carry a tag. A missing tag is reported
    // by throwing rather than by returning null.
    if(tagRequiredIds.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null is returned for every layout id, so this mapper supplies no binding of its own.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // Null or empty input returns before any lookup, which also keeps view[0] below from failing.
    if(view == null || view.length == 0) {
      return null;
    }
    int indexer = tagRequiredIds.get(layoutId);
    if(indexer > 0) {
      // Only the first view of the array is checked for a tag.
      if(view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for an unknown key, and unboxing that would throw
    // NullPointerException, so null is turned into 0. With the empty table, for example, any tag
    // yields 0.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for absent keys, so any id outside 0 to 99 returns null. For
    // example, 2 returns "aiVideoVM".
    String tmpVal = BrIdNameMap.idToName.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below. Each call creates fresh instances
    // of them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calleza.ai.DataBinderMapperImpl());
    result.add(new com.norbevex.basal.DataBinderMapperImpl());
    return result;
  }

  public static class LayoutIdMap {
    /**
     * This map is declared empty and is never filled here, so getLayoutId returns 0 for every tag.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  public static class BrIdNameMap {
    /**
     * A capacity of 100 fits ids 0 through 99 exactly, so filling the array in the static block
     * needs no resize.
     */
    public static final SparseArray<String> idToName = new SparseArray<String>(100);

    static {
      // Id 0 is "_all". The other ids run consecutively, with the names in character order, where
      // uppercase sorts before lowercase (so "cWorksVM" comes before "cdkVM").
      idToName.put(0, "_all");
      idToName.put(1, "addVideoAdapter");
      idToName.put(2, "aiVideoVM");
      idToName.put(3, "audioSelectVM");
      idToName.put(4, "backClick");
      idToName.put(5, "backHandler");
      idToName.put(6, "bgmAdapter");
      idToName.put(7, "bindClick");
      idToName.put(8, "bindClickEvent");
      idToName.put(9, "cDetailsVM");
      idToName.put(10, "cHistoryVM");
      idToName.put(11, "cResultVM");
      idToName.put(12, "cWorksAdapter");
      idToName.put(13, "cWorksVM");
      idToName.put(14, "cdkVM");
      idToName.put(15, "chanRecordVM");
      idToName.put(16, "chatAdapter");
      idToName.put(17, "chatVM");
      idToName.put(18, "chooseVideoAdapter");
      idToName.put(19, "codeEditListener");
      idToName.put(20, "coinBuyVM");
      idToName.put(21, "coinRecordVM");
      idToName.put(22, "commentAdapter");
      idToName.put(23, "configAdapter");
      idToName.put(24, "creationChildAdapter");
      idToName.put(25, "creationChildVM");
      idToName.put(26, "creationMagicData");
      idToName.put(27, "creditAdapter");
      idToName.put(28, "dChatVM");
      idToName.put(29, "dDetailsVM");
      idToName.put(30, "dResultVM");
      idToName.put(31, "dWorksAdapter");
      idToName.put(32, "dWorksVM");
      idToName.put(33, "dataAdapter");
      idToName.put(34, "dataBean");
      idToName.put(35, "dataMusicAdapter");
      idToName.put(36, "dataVm");
      idToName.put(37, "dialogBgmAdapter");
      idToName.put(38, "dialogBgmVM");
      idToName.put(39, "dialogVideosVM");
      idToName.put(40, "digitalChildAdapter");
      idToName.put(41, "digitalChildVM");
      idToName.put(42, "digitalMagicData");
      idToName.put(43, "drawChildAdapter");
      idToName.put(44, "drawChildVM");
      idToName.put(45, "dubberAdapter");
      idToName.put(46, "dubberAddVM");
      idToName.put(47, "finishAdapter");
      idToName.put(48, "guideFVM");
      idToName.put(49, "guideSVM");
      idToName.put(50, "helpVM");
      idToName.put(51, "homeVm");
      idToName.put(52, "isAd");
      idToName.put(53, "isChecked");
      idToName.put(54, "itemPlay");
      idToName.put(55, "itemSel");
      idToName.put(56, "languageAdapter");
      idToName.put(57, "leftChatAdapter");
      idToName.put(58, "listBean");
      idToName.put(59, "loginVM");
      idToName.put(60, "memberVm");
      idToName.put(61, "musicAdapter");
      idToName.put(62, "perDay");
      idToName.put(63, "phoneEditListener");
      idToName.put(64, "picBindClick");
      idToName.put(65, "picChooseAdapter");
      idToName.put(66, "playItem");
      idToName.put(67, "priceContent");
      idToName.put(68, "priceOfDay");
      idToName.put(69, "privacyTexts");
      idToName.put(70, "ptvVM");
      idToName.put(71, "refreshLoadListener");
      idToName.put(72, "sampleAdapter");
      idToName.put(73, "searchVM");
      idToName.put(74, "selItem");
      idToName.put(75, "selectShow");
      idToName.put(76, "str");
      idToName.put(77, "styleAdapter");
      idToName.put(78, "stylesAdapter");
      idToName.put(79, "titleAdapter");
      idToName.put(80, "titleContent");
      idToName.put(81, "txtToVideo");
      idToName.put(82, "type");
      idToName.put(83, "vAnimeVM");
      idToName.put(84, "vResultVM");
      idToName.put(85, "vWorksAdapter");
      idToName.put(86, "vWorksVM");
      idToName.put(87, "versionStr");
      idToName.put(88, "videoAdapter");
      idToName.put(89, "videoChanVM");
      idToName.put(90, "videosAdapter");
      idToName.put(91, "vipVM");
      idToName.put(92, "vipVm");
      idToName.put(93, "vtdVM");
      idToName.put(94, "vvideoVM");
      idToName.put(95, "webVM");
      idToName.put(96, "webVm");
      idToName.put(97, "wxDialogVM");
      idToName.put(98, "wxRecordLoadMore");
      idToName.put(99, "wxRecordRefresh");
    }
  }
}
