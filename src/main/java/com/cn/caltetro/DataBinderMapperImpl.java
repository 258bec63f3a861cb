/*
 * Maps this app's 73 Android layout resources to their data-binding classes. A static table turns
 * a layout resource id into a dense local id from 1 to 73. That id chooses one of two switch
 * methods, and each checks the view's tag against the expected string, then builds the binding or
 * throws. A second table turns a tag string back into a layout resource id, and a one-entry table
 * turns binding id 0 into a name. All tables are static and filled once when the class loads, and
 * the layout tables and switch cases must stay aligned entry for entry.
 */
package com.cn.caltetro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cn.caltetro.databinding.ActivityAuthFaceBindingImpl;
import com.cn.caltetro.databinding.ActivityAuthIdBindingImpl;
import com.cn.caltetro.databinding.ActivityAuthInfoBindingImpl;
import com.cn.caltetro.databinding.ActivityAuthLegalBindingImpl;
import com.cn.caltetro.databinding.ActivityAuthLicenseBindingImpl;
import com.cn.caltetro.databinding.ActivityAuthResultBindingImpl;
import com.cn.caltetro.databinding.ActivityBrandDetailBindingImpl;
import com.cn.caltetro.databinding.ActivityBuyDetailBindingImpl;
import com.cn.caltetro.databinding.ActivityBuyListBindingImpl;
import com.cn.caltetro.databinding.ActivityChatBindingImpl;
import com.cn.caltetro.databinding.ActivityChatSetBindingImpl;
import com.cn.caltetro.databinding.ActivityCommonPhrasesAddBindingImpl;
import com.cn.caltetro.databinding.ActivityCommonPhrasesBindingImpl;
import com.cn.caltetro.databinding.ActivityCompanysetBindingImpl;
import com.cn.caltetro.databinding.ActivityComplainBindingImpl;
import com.cn.caltetro.databinding.ActivityComplainSubmitBindingImpl;
import com.cn.caltetro.databinding.ActivityConfirmPayBindingImpl;
import com.cn.caltetro.databinding.ActivityContactInfoBindingImpl;
import com.cn.caltetro.databinding.ActivityDeviceDetailBindingImpl;
import com.cn.caltetro.databinding.ActivityFeedbackBindingImpl;
import com.cn.caltetro.databinding.ActivityFenleisetBindingImpl;
import com.cn.caltetro.databinding.ActivityGonggaodetailBindingImpl;
import com.cn.caltetro.databinding.ActivityGuideBindingImpl;
import com.cn.caltetro.databinding.ActivityIndustrysetBindingImpl;
import com.cn.caltetro.databinding.ActivityJgListBindingImpl;
import com.cn.caltetro.databinding.ActivityJubaoBindingImpl;
import com.cn.caltetro.databinding.ActivityJubaoresultBindingImpl;
import com.cn.caltetro.databinding.ActivityListBindingImpl;
import com.cn.caltetro.databinding.ActivityListWhiteBindingImpl;
import com.cn.caltetro.databinding.ActivityLoginBindingImpl;
import com.cn.caltetro.databinding.ActivityMainBindingImpl;
import com.cn.caltetro.databinding.ActivityMsgNoticeResultBuyBindingImpl;
import com.cn.caltetro.databinding.ActivityMsgSetBindingImpl;
import com.cn.caltetro.databinding.ActivityMsgnoticespresultBindingImpl;
import com.cn.caltetro.databinding.ActivityMyAuthBindingImpl;
import com.cn.caltetro.databinding.ActivityMyFollowBindingImpl;
import com.cn.caltetro.databinding.ActivityNewDeviceListBindingImpl;
import com.cn.caltetro.databinding.ActivityNewFeedbackBindingImpl;
import com.cn.caltetro.databinding.ActivityNoticeResultBindingImpl;
import com.cn.caltetro.databinding.ActivityOrderResultBindingImpl;
import com.cn.caltetro.databinding.ActivityReleaseBuyBindingImpl;
import com.cn.caltetro.databinding.ActivityReleaseDeviceBindingImpl;
import com.cn.caltetro.databinding.ActivityReleaseFeedbackBindingImpl;
import com.cn.caltetro.databinding.ActivityScanBindingImpl;
import com.cn.caltetro.databinding.ActivitySearchBindingImpl;
import com.cn.caltetro.databinding.ActivitySeeFaceAuthBindingImpl;
import com.cn.caltetro.databinding.ActivitySeeIdAuthBindingImpl;
import com.cn.caltetro.databinding.ActivitySeeLegalAuthBindingImpl;
import com.cn.caltetro.databinding.ActivitySeeLicenseAuthBindingImpl;
import com.cn.caltetro.databinding.ActivitySelectAddressBindingImpl;
import com.cn.caltetro.databinding.ActivitySendAddressBindingImpl;
import com.cn.caltetro.databinding.ActivitySendMailBindingImpl;
import com.cn.caltetro.databinding.ActivitySetBindingImpl;
import com.cn.caltetro.databinding.ActivityShopBindingImpl;
import com.cn.caltetro.databinding.ActivityShopdescsetBindingImpl;
import com.cn.caltetro.databinding.ActivityShowWxBindingImpl;
import com.cn.caltetro.databinding.ActivitySplashBindingImpl;
import com.cn.caltetro.databinding.ActivityTextWebBindingImpl;
import com.cn.caltetro.databinding.ActivityTopBarBindingImpl;
import com.cn.caltetro.databinding.ActivityTypeBindingImpl;
import com.cn.caltetro.databinding.ActivityUpgradeVipBindingImpl;
import com.cn.caltetro.databinding.ActivityUserAuthBindingImpl;
import com.cn.caltetro.databinding.ActivityUserBaseInfoBindingImpl;
import com.cn.caltetro.databinding.FragmentBuyListBindingImpl;
import com.cn.caltetro.databinding.FragmentCompanyInfoBindingImpl;
import com.cn.caltetro.databinding.FragmentGuideBindingImpl;
import com.cn.caltetro.databinding.FragmentHomeBindingImpl;
import com.cn.caltetro.databinding.FragmentListBindingImpl;
import com.cn.caltetro.databinding.FragmentMineBindingImpl;
import com.cn.caltetro.databinding.FragmentMsgBindingImpl;
import com.cn.caltetro.databinding.FragmentMyBuyBindingImpl;
import com.cn.caltetro.databinding.FragmentMySellBindingImpl;
import com.cn.caltetro.databinding.FragmentShopInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup works from the static tables below, so an instance holds no state of its own and
 * any number of instances answer alike; the two private switch methods are reached only through
 * getDataBinder with a single view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids are dense and start at 1, not 0, because getDataBinder reads a missing key from the
   * SparseIntArray as 0 and treats any value not above 0 as an unknown layout; a constant of 0
   * would make its layout unreachable. The value also fixes which switch method serves a layout,
   * so renumbering one means moving its case too.
   */
  private static final int LAYOUT_ACTIVITYAUTHFACE = 1;

  private static final int LAYOUT_ACTIVITYAUTHID = 2;

  private static final int LAYOUT_ACTIVITYAUTHINFO = 3;

  private static final int LAYOUT_ACTIVITYAUTHLEGAL = 4;

  private static final int LAYOUT_ACTIVITYAUTHLICENSE = 5;

  private static final int LAYOUT_ACTIVITYAUTHRESULT = 6;

  private static final int LAYOUT_ACTIVITYBRANDDETAIL = 7;

  private static final int LAYOUT_ACTIVITYBUYDETAIL = 8;

  private static final int LAYOUT_ACTIVITYBUYLIST = 9;

  private static final int LAYOUT_ACTIVITYCHAT = 10;

  private static final int LAYOUT_ACTIVITYCHATSET = 11;

  private static final int LAYOUT_ACTIVITYCOMMONPHRASES = 12;

  private static final int LAYOUT_ACTIVITYCOMMONPHRASESADD = 13;

  private static final int LAYOUT_ACTIVITYCOMPANYSET = 14;

  private static final int LAYOUT_ACTIVITYCOMPLAIN = 15;

  private static final int LAYOUT_ACTIVITYCOMPLAINSUBMIT = 16;

  private static final int LAYOUT_ACTIVITYCONFIRMPAY = 17;

  private static final int LAYOUT_ACTIVITYCONTACTINFO = 18;

  private static final int LAYOUT_ACTIVITYDEVICEDETAIL = 19;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 20;

  private static final int LAYOUT_ACTIVITYFENLEISET = 21;

  private static final int LAYOUT_ACTIVITYGONGGAODETAIL = 22;

  private static final int LAYOUT_ACTIVITYGUIDE = 23;

  private static final int LAYOUT_ACTIVITYINDUSTRYSET = 24;

  private static final int LAYOUT_ACTIVITYJGLIST = 25;

  private static final int LAYOUT_ACTIVITYJUBAO = 26;

  private static final int LAYOUT_ACTIVITYJUBAORESULT = 27;

  private static final int LAYOUT_ACTIVITYLIST = 28;

  private static final int LAYOUT_ACTIVITYLISTWHITE = 29;

  private static final int LAYOUT_ACTIVITYLOGIN = 30;

  private static final int LAYOUT_ACTIVITYMAIN = 31;

  private static final int LAYOUT_ACTIVITYMSGNOTICERESULTBUY = 32;

  private static final int LAYOUT_ACTIVITYMSGSET = 33;

  private static final int LAYOUT_ACTIVITYMSGNOTICESPRESULT = 34;

  private static final int LAYOUT_ACTIVITYMYAUTH = 35;

  private static final int LAYOUT_ACTIVITYMYFOLLOW = 36;

  private static final int LAYOUT_ACTIVITYNEWDEVICELIST = 37;

  private static final int LAYOUT_ACTIVITYNEWFEEDBACK = 38;

  private static final int LAYOUT_ACTIVITYNOTICERESULT = 39;

  private static final int LAYOUT_ACTIVITYORDERRESULT = 40;

  private static final int LAYOUT_ACTIVITYRELEASEBUY = 41;

  private static final int LAYOUT_ACTIVITYRELEASEDEVICE = 42;

  private static final int LAYOUT_ACTIVITYRELEASEFEEDBACK = 43;

  private static final int LAYOUT_ACTIVITYSCAN = 44;

  private static final int LAYOUT_ACTIVITYSEARCH = 45;

  private static final int LAYOUT_ACTIVITYSEEFACEAUTH = 46;

  private static final int LAYOUT_ACTIVITYSEEIDAUTH = 47;

  private static final int LAYOUT_ACTIVITYSEELEGALAUTH = 48;

  private static final int LAYOUT_ACTIVITYSEELICENSEAUTH = 49;

  /**
   * Value 50 is the last id that (id - 1) / 50 sends to the first switch method: (50 - 1) / 50 =
   * 0, so its case sits at the end of internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYSELECTADDRESS = 50;

  /**
   * Value 51 is the first id served by the second method: (51 - 1) / 50 = 1. Ids from here to 73
   * must have their cases in internalGetViewDataBinding1, or getDataBinder returns null for them.
   */
  private static final int LAYOUT_ACTIVITYSENDADDRESS = 51;

  private static final int LAYOUT_ACTIVITYSENDMAIL = 52;

  private static final int LAYOUT_ACTIVITYSET = 53;

  private static final int LAYOUT_ACTIVITYSHOP = 54;

  private static final int LAYOUT_ACTIVITYSHOPDESCSET = 55;

  private static final int LAYOUT_ACTIVITYSHOWWX = 56;

  private static final int LAYOUT_ACTIVITYSPLASH = 57;

  private static final int LAYOUT_ACTIVITYTEXTWEB = 58;

  private static final int LAYOUT_ACTIVITYTOPBAR = 59;

  private static final int LAYOUT_ACTIVITYTYPE = 60;

  private static final int LAYOUT_ACTIVITYUPGRADEVIP = 61;

  private static final int LAYOUT_ACTIVITYUSERAUTH = 62;

  private static final int LAYOUT_ACTIVITYUSERBASEINFO = 63;

  /**
   * Fragment layouts continue the same numbering after the activity layouts, taking 64 to 73, so
   * all of them fall in the second switch method.
   */
  private static final int LAYOUT_FRAGMENTBUYLIST = 64;

  private static final int LAYOUT_FRAGMENTCOMPANYINFO = 65;

  private static final int LAYOUT_FRAGMENTGUIDE = 66;

  private static final int LAYOUT_FRAGMENTHOME = 67;

  private static final int LAYOUT_FRAGMENTLIST = 68;

  private static final int LAYOUT_FRAGMENTMINE = 69;

  private static final int LAYOUT_FRAGMENTMSG = 70;

  private static final int LAYOUT_FRAGMENTMYBUY = 71;

  private static final int LAYOUT_FRAGMENTMYSELL = 72;

  /**
   * 73 is the highest id and equals the layout count, which is why both layout tables are sized
   * 73. A new layout would take 74 and still go to the second method, since (74 - 1) / 50 = 1; id
   * 101 would give index 2, which has no case in getDataBinder and so would always return null.
   */
  private static final int LAYOUT_FRAGMENTSHOPINFO = 73;

  /**
   * Keys are the app's R.layout resource ids, values the local ids above. This initializer runs
   * before the static block that fills the array, because static initializers run in textual
   * order; capacity 73 holds every entry.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(73);

  static {
    // Each put pairs one resource id with one local id, and each local id appears exactly once, so
    // every listed layout maps to a distinct switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_auth_face, LAYOUT_ACTIVITYAUTHFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_auth_id, LAYOUT_ACTIVITYAUTHID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_auth_info, LAYOUT_ACTIVITYAUTHINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_auth_legal, LAYOUT_ACTIVITYAUTHLEGAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_auth_license, LAYOUT_ACTIVITYAUTHLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_auth_result, LAYOUT_ACTIVITYAUTHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_brand_detail, LAYOUT_ACTIVITYBRANDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_buy_detail, LAYOUT_ACTIVITYBUYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_buy_list, LAYOUT_ACTIVITYBUYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_chat_set, LAYOUT_ACTIVITYCHATSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_common_phrases, LAYOUT_ACTIVITYCOMMONPHRASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_common_phrases_add, LAYOUT_ACTIVITYCOMMONPHRASESADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_companyset, LAYOUT_ACTIVITYCOMPANYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_complain, LAYOUT_ACTIVITYCOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_complain_submit, LAYOUT_ACTIVITYCOMPLAINSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_confirm_pay, LAYOUT_ACTIVITYCONFIRMPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_contact_info, LAYOUT_ACTIVITYCONTACTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_device_detail, LAYOUT_ACTIVITYDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_fenleiset, LAYOUT_ACTIVITYFENLEISET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_gonggaodetail, LAYOUT_ACTIVITYGONGGAODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_industryset, LAYOUT_ACTIVITYINDUSTRYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_jg_list, LAYOUT_ACTIVITYJGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_jubao, LAYOUT_ACTIVITYJUBAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_jubaoresult, LAYOUT_ACTIVITYJUBAORESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_list, LAYOUT_ACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_list_white, LAYOUT_ACTIVITYLISTWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_msg_notice_result_buy, LAYOUT_ACTIVITYMSGNOTICERESULTBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_msg_set, LAYOUT_ACTIVITYMSGSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_msgnoticespresult, LAYOUT_ACTIVITYMSGNOTICESPRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_my_auth, LAYOUT_ACTIVITYMYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_my_follow, LAYOUT_ACTIVITYMYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_new_device_list, LAYOUT_ACTIVITYNEWDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_new_feedback, LAYOUT_ACTIVITYNEWFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_notice_result, LAYOUT_ACTIVITYNOTICERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_order_result, LAYOUT_ACTIVITYORDERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_release_buy, LAYOUT_ACTIVITYRELEASEBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_release_device, LAYOUT_ACTIVITYRELEASEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_release_feedback, LAYOUT_ACTIVITYRELEASEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_see_face_auth, LAYOUT_ACTIVITYSEEFACEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_see_id_auth, LAYOUT_ACTIVITYSEEIDAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_see_legal_auth, LAYOUT_ACTIVITYSEELEGALAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_see_license_auth, LAYOUT_ACTIVITYSEELICENSEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_select_address, LAYOUT_ACTIVITYSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_send_address, LAYOUT_ACTIVITYSENDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_send_mail, LAYOUT_ACTIVITYSENDMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_shop, LAYOUT_ACTIVITYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_shopdescset, LAYOUT_ACTIVITYSHOPDESCSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_show_wx, LAYOUT_ACTIVITYSHOWWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_text_web, LAYOUT_ACTIVITYTEXTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_top_bar, LAYOUT_ACTIVITYTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_type, LAYOUT_ACTIVITYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_upgrade_vip, LAYOUT_ACTIVITYUPGRADEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_user_auth, LAYOUT_ACTIVITYUSERAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.activity_user_base_info, LAYOUT_ACTIVITYUSERBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.fragment_buy_list, LAYOUT_FRAGMENTBUYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.fragment_company_info, LAYOUT_FRAGMENTCOMPANYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.fragment_msg, LAYOUT_FRAGMENTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.fragment_my_buy, LAYOUT_FRAGMENTMYBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.fragment_my_sell, LAYOUT_FRAGMENTMYSELL);
    // Last entry; any resource id absent from this block, including layouts of other modules,
    // reads back as 0 and makes getDataBinder return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.caltetro.R.layout.fragment_shop_info, LAYOUT_FRAGMENTSHOPINFO);
  }

  /**
   * The runtime combines this mapper with the ones returned here, so bindings and ids not listed
   * in this class can still be resolved elsewhere.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The served BaseRecyclerViewAdapterHelper AAR carries no mapper, and the mvvm base library is
    // compiled with the app here, so the data-binding adapters are the only library mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The data binding library's own mapper, which answers for the library's ids and layouts that
    // this class does not list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single-view layout in three steps: resource id to local id, a check
   * that the view has a tag, then dispatch by group to a switch that checks the exact tag and
   * calls the binding constructor. An unknown layout gives null; a known layout with a missing or
   * wrong tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not in the table yields the SparseIntArray default of 0. For example
    // R.layout.activity_main yields 31, while an id from another module yields 0 and falls through
    // to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read and null-checked once here, before dispatch, so neither switch method has
      // to handle a view that carries no tag at all.
      final Object tag = view.getTag();
      if(tag == null) {
        // RuntimeException is unchecked, so callers are not forced to catch it; the failure
        // surfaces where the binding is requested.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per lookup method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Only indexes 0 and 1 occur while local ids stay at or below 100; any other index skips
      // both cases and ends in the null return below.
      switch(methodIndex) {
        case 0: {
          // Both switch methods receive the tag already read, so getTag runs once per binding
          // request.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null means this mapper has no binding for the layout: the id is unknown or its method index
    // has no case.
    return null;
  }

  /**
   * Given a tag string read from a view, returns its layout resource id, or 0 when there is none.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched; 0 is also the answer for an unknown tag, so
    // callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // The map is keyed by the same strings the switch methods compare against, so a view tagged
    // "layout/fragment_home_0" yields R.layout.fragment_home; passing that id to getDataBinder
    // leads to local id 67, method index (67 - 1) / 50 = 1 and a FragmentHomeBindingImpl.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a missing entry would throw a NullPointerException, hence the null test before the
    // Integer is returned as an int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a binding id to its name through InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present, giving "_all"; SparseArray.get returns null for any other id, and that
    // null is passed straight back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Overload for a layout given as several views, answered from the same layout table as the
   * single-view method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which keeps the index access
    // below from failing.
    if(views == null || views.length == 0) {
      return null;
    }
    // The table lookup and tag check follow the single-view method, with the first view's tag
    // being the one that must be present.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw ends at this null, for known and unknown
    // layouts alike.
    return null;
  }

  /**
   * Serves local ids 1 to 50. In every case the expected tag literal calls equals on the tag, so a
   * tag that is not a String, or a String for another layout, fails the test and throws instead of
   * building a binding.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // The binding constructor receives the same view whose tag was checked; a wrong tag raises
      // IllegalArgumentException naming the layout and quoting the received tag, which string
      // concatenation renders through its toString.
      case  LAYOUT_ACTIVITYAUTHFACE: {
        if ("layout/activity_auth_face_0".equals(tag)) {
          return new ActivityAuthFaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_face is invalid. Received: " + tag);
      }
      // No case needs a break: every branch either returns a new binding or throws, so control
      // never falls into the next case.
      case  LAYOUT_ACTIVITYAUTHID: {
        if ("layout/activity_auth_id_0".equals(tag)) {
          return new ActivityAuthIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_id is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHINFO: {
        if ("layout/activity_auth_info_0".equals(tag)) {
          return new ActivityAuthInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHLEGAL: {
        if ("layout/activity_auth_legal_0".equals(tag)) {
          return new ActivityAuthLegalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_legal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHLICENSE: {
        if ("layout/activity_auth_license_0".equals(tag)) {
          return new ActivityAuthLicenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_license is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHRESULT: {
        if ("layout/activity_auth_result_0".equals(tag)) {
          return new ActivityAuthResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBRANDDETAIL: {
        if ("layout/activity_brand_detail_0".equals(tag)) {
          return new ActivityBrandDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_brand_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUYDETAIL: {
        if ("layout/activity_buy_detail_0".equals(tag)) {
          return new ActivityBuyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUYLIST: {
        if ("layout/activity_buy_list_0".equals(tag)) {
          return new ActivityBuyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATSET: {
        if ("layout/activity_chat_set_0".equals(tag)) {
          return new ActivityChatSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONPHRASES: {
        if ("layout/activity_common_phrases_0".equals(tag)) {
          return new ActivityCommonPhrasesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_phrases is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONPHRASESADD: {
        if ("layout/activity_common_phrases_add_0".equals(tag)) {
          return new ActivityCommonPhrasesAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_phrases_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPANYSET: {
        if ("layout/activity_companyset_0".equals(tag)) {
          return new ActivityCompanysetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_companyset is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLAIN: {
        if ("layout/activity_complain_0".equals(tag)) {
          return new ActivityComplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complain is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLAINSUBMIT: {
        if ("layout/activity_complain_submit_0".equals(tag)) {
          return new ActivityComplainSubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complain_submit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMPAY: {
        if ("layout/activity_confirm_pay_0".equals(tag)) {
          return new ActivityConfirmPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTINFO: {
        if ("layout/activity_contact_info_0".equals(tag)) {
          return new ActivityContactInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICEDETAIL: {
        if ("layout/activity_device_detail_0".equals(tag)) {
          return new ActivityDeviceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFENLEISET: {
        if ("layout/activity_fenleiset_0".equals(tag)) {
          return new ActivityFenleisetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fenleiset is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGONGGAODETAIL: {
        if ("layout/activity_gonggaodetail_0".equals(tag)) {
          return new ActivityGonggaodetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gonggaodetail is invalid. Received: " + tag);
      }
      // Case labels must be distinct compile-time constants, and Java rejects duplicate case
      // labels, so two layouts given the same local id would stop the switch from building.
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINDUSTRYSET: {
        if ("layout/activity_industryset_0".equals(tag)) {
          return new ActivityIndustrysetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_industryset is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJGLIST: {
        if ("layout/activity_jg_list_0".equals(tag)) {
          return new ActivityJgListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jg_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJUBAO: {
        if ("layout/activity_jubao_0".equals(tag)) {
          return new ActivityJubaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jubao is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJUBAORESULT: {
        if ("layout/activity_jubaoresult_0".equals(tag)) {
          return new ActivityJubaoresultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jubaoresult is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIST: {
        if ("layout/activity_list_0".equals(tag)) {
          return new ActivityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLISTWHITE: {
        if ("layout/activity_list_white_0".equals(tag)) {
          return new ActivityListWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_white is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Local id 31 reaches this method through index (31 - 1) / 50 = 0, and only a view tagged
      // "layout/activity_main_0" yields ActivityMainBindingImpl; a view carrying any other
      // layout's tag string throws rather than returning null.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMSGNOTICERESULTBUY: {
        if ("layout/activity_msg_notice_result_buy_0".equals(tag)) {
          return new ActivityMsgNoticeResultBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_notice_result_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMSGSET: {
        if ("layout/activity_msg_set_0".equals(tag)) {
          return new ActivityMsgSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMSGNOTICESPRESULT: {
        if ("layout/activity_msgnoticespresult_0".equals(tag)) {
          return new ActivityMsgnoticespresultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msgnoticespresult is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYAUTH: {
        if ("layout/activity_my_auth_0".equals(tag)) {
          return new ActivityMyAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYFOLLOW: {
        if ("layout/activity_my_follow_0".equals(tag)) {
          return new ActivityMyFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWDEVICELIST: {
        if ("layout/activity_new_device_list_0".equals(tag)) {
          return new ActivityNewDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_device_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWFEEDBACK: {
        if ("layout/activity_new_feedback_0".equals(tag)) {
          return new ActivityNewFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICERESULT: {
        if ("layout/activity_notice_result_0".equals(tag)) {
          return new ActivityNoticeResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERRESULT: {
        if ("layout/activity_order_result_0".equals(tag)) {
          return new ActivityOrderResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELEASEBUY: {
        if ("layout/activity_release_buy_0".equals(tag)) {
          return new ActivityReleaseBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELEASEDEVICE: {
        if ("layout/activity_release_device_0".equals(tag)) {
          return new ActivityReleaseDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELEASEFEEDBACK: {
        if ("layout/activity_release_feedback_0".equals(tag)) {
          return new ActivityReleaseFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCAN: {
        if ("layout/activity_scan_0".equals(tag)) {
          return new ActivityScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEEFACEAUTH: {
        if ("layout/activity_see_face_auth_0".equals(tag)) {
          return new ActivitySeeFaceAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_see_face_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEEIDAUTH: {
        if ("layout/activity_see_id_auth_0".equals(tag)) {
          return new ActivitySeeIdAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_see_id_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEELEGALAUTH: {
        if ("layout/activity_see_legal_auth_0".equals(tag)) {
          return new ActivitySeeLegalAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_see_legal_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEELICENSEAUTH: {
        if ("layout/activity_see_license_auth_0".equals(tag)) {
          return new ActivitySeeLicenseAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_see_license_auth is invalid. Received: " + tag);
      }
      // Local id 50 is the last that reaches this method; a case added here for an id above 50
      // would never be selected, because getDataBinder sends such ids to the second method.
      case  LAYOUT_ACTIVITYSELECTADDRESS: {
        if ("layout/activity_select_address_0".equals(tag)) {
          return new ActivitySelectAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_address is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matches; getDataBinder passes this method ids 1 to 50 only, and
    // each of them has a case above.
    return null;
  }

  /**
   * Serves local ids 51 to 73 under the same tag rule as the first method; the tag arriving here
   * is already known to be non-null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 51 is the first in this method, since (51 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYSENDADDRESS: {
        if ("layout/activity_send_address_0".equals(tag)) {
          return new ActivitySendAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDMAIL: {
        if ("layout/activity_send_mail_0".equals(tag)) {
          return new ActivitySendMailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_mail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSET: {
        if ("layout/activity_set_0".equals(tag)) {
          return new ActivitySetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOP: {
        if ("layout/activity_shop_0".equals(tag)) {
          return new ActivityShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPDESCSET: {
        if ("layout/activity_shopdescset_0".equals(tag)) {
          return new ActivityShopdescsetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopdescset is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWWX: {
        if ("layout/activity_show_wx_0".equals(tag)) {
          return new ActivityShowWxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_wx is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEXTWEB: {
        if ("layout/activity_text_web_0".equals(tag)) {
          return new ActivityTextWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_text_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPBAR: {
        if ("layout/activity_top_bar_0".equals(tag)) {
          return new ActivityTopBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_top_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTYPE: {
        if ("layout/activity_type_0".equals(tag)) {
          return new ActivityTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPGRADEVIP: {
        if ("layout/activity_upgrade_vip_0".equals(tag)) {
          return new ActivityUpgradeVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upgrade_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERAUTH: {
        if ("layout/activity_user_auth_0".equals(tag)) {
          return new ActivityUserAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERBASEINFO: {
        if ("layout/activity_user_base_info_0".equals(tag)) {
          return new ActivityUserBaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_base_info is invalid. Received: " + tag);
      }
      // Fragment bindings are built the same way as activity bindings; only the expected tag
      // string differs, and it carries the fragment_ prefix shown.
      case  LAYOUT_FRAGMENTBUYLIST: {
        if ("layout/fragment_buy_list_0".equals(tag)) {
          return new FragmentBuyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPANYINFO: {
        if ("layout/fragment_company_info_0".equals(tag)) {
          return new FragmentCompanyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDE: {
        if ("layout/fragment_guide_0".equals(tag)) {
          return new FragmentGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIST: {
        if ("layout/fragment_list_0".equals(tag)) {
          return new FragmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMSG: {
        if ("layout/fragment_msg_0".equals(tag)) {
          return new FragmentMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYBUY: {
        if ("layout/fragment_my_buy_0".equals(tag)) {
          return new FragmentMyBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYSELL: {
        if ("layout/fragment_my_sell_0".equals(tag)) {
          return new FragmentMySellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_sell is invalid. Received: " + tag);
      }
      // Id 73 is the last case; a layout added after it needs a constant, an entry in each layout
      // table, an import and a case here, all using the same tag string.
      case  LAYOUT_FRAGMENTSHOPINFO: {
        if ("layout/fragment_shop_info_0".equals(tag)) {
          return new FragmentShopInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_info is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here; the table yields at most 73, and ids 51 to 73 all
    // have cases above.
    return null;
  }

  /**
   * Holds the binding-id names read by convertBrIdToString; the map is static, so every instance
   * of the mapper shares it.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put in the static block.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only binding id this class names.
      sKeys.put(0, "_all");
    }

    /**
     * The private constructor keeps the class from being instantiated; only its static map is
     * used.
     */
    private InnerBrLookup() {
    }
  }

  /**
   * Maps a tag string to a layout resource id, which is the reverse of the tag checks in the
   * switch methods; getLayoutId reads it.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a HashMap asked for 73 slots rounds up to 128 buckets
     * and resizes only past 96 entries, so the 73 puts below never trigger a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(73);

    static {
      // Each key must equal, character for character, the literal compared in the matching switch
      // case; if the two drifted apart, getLayoutId would return an id whose binding request then
      // throws IllegalArgumentException for that same tag.
      sKeys.put("layout/activity_auth_face_0", com.cn.caltetro.R.layout.activity_auth_face);
      sKeys.put("layout/activity_auth_id_0", com.cn.caltetro.R.layout.activity_auth_id);
      sKeys.put("layout/activity_auth_info_0", com.cn.caltetro.R.layout.activity_auth_info);
      sKeys.put("layout/activity_auth_legal_0", com.cn.caltetro.R.layout.activity_auth_legal);
      sKeys.put("layout/activity_auth_license_0", com.cn.caltetro.R.layout.activity_auth_license);
      sKeys.put("layout/activity_auth_result_0", com.cn.caltetro.R.layout.activity_auth_result);
      sKeys.put("layout/activity_brand_detail_0", com.cn.caltetro.R.layout.activity_brand_detail);
      sKeys.put("layout/activity_buy_detail_0", com.cn.caltetro.R.layout.activity_buy_detail);
      sKeys.put("layout/activity_buy_list_0", com.cn.caltetro.R.layout.activity_buy_list);
      sKeys.put("layout/activity_chat_0", com.cn.caltetro.R.layout.activity_chat);
      sKeys.put("layout/activity_chat_set_0", com.cn.caltetro.R.layout.activity_chat_set);
      sKeys.put("layout/activity_common_phrases_0", com.cn.caltetro.R.layout.activity_common_phrases);
      sKeys.put("layout/activity_common_phrases_add_0", com.cn.caltetro.R.layout.activity_common_phrases_add);
      sKeys.put("layout/activity_companyset_0", com.cn.caltetro.R.layout.activity_companyset);
      sKeys.put("layout/activity_complain_0", com.cn.caltetro.R.layout.activity_complain);
      sKeys.put("layout/activity_complain_submit_0", com.cn.caltetro.R.layout.activity_complain_submit);
      sKeys.put("layout/activity_confirm_pay_0", com.cn.caltetro.R.layout.activity_confirm_pay);
      sKeys.put("layout/activity_contact_info_0", com.cn.caltetro.R.layout.activity_contact_info);
      sKeys.put("layout/activity_device_detail_0", com.cn.caltetro.R.layout.activity_device_detail);
      sKeys.put("layout/activity_feedback_0", com.cn.caltetro.R.layout.activity_feedback);
      sKeys.put("layout/activity_fenleiset_0", com.cn.caltetro.R.layout.activity_fenleiset);
      sKeys.put("layout/activity_gonggaodetail_0", com.cn.caltetro.R.layout.activity_gonggaodetail);
      sKeys.put("layout/activity_guide_0", com.cn.caltetro.R.layout.activity_guide);
      sKeys.put("layout/activity_industryset_0", com.cn.caltetro.R.layout.activity_industryset);
      sKeys.put("layout/activity_jg_list_0", com.cn.caltetro.R.layout.activity_jg_list);
      sKeys.put("layout/activity_jubao_0", com.cn.caltetro.R.layout.activity_jubao);
      sKeys.put("layout/activity_jubaoresult_0", com.cn.caltetro.R.layout.activity_jubaoresult);
      sKeys.put("layout/activity_list_0", com.cn.caltetro.R.layout.activity_list);
      sKeys.put("layout/activity_list_white_0", com.cn.caltetro.R.layout.activity_list_white);
      sKeys.put("layout/activity_login_0", com.cn.caltetro.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.cn.caltetro.R.layout.activity_main);
      sKeys.put("layout/activity_msg_notice_result_buy_0", com.cn.caltetro.R.layout.activity_msg_notice_result_buy);
      sKeys.put("layout/activity_msg_set_0", com.cn.caltetro.R.layout.activity_msg_set);
      sKeys.put("layout/activity_msgnoticespresult_0", com.cn.caltetro.R.layout.activity_msgnoticespresult);
      sKeys.put("layout/activity_my_auth_0", com.cn.caltetro.R.layout.activity_my_auth);
      sKeys.put("layout/activity_my_follow_0", com.cn.caltetro.R.layout.activity_my_follow);
      sKeys.put("layout/activity_new_device_list_0", com.cn.caltetro.R.layout.activity_new_device_list);
      sKeys.put("layout/activity_new_feedback_0", com.cn.caltetro.R.layout.activity_new_feedback);
      sKeys.put("layout/activity_notice_result_0", com.cn.caltetro.R.layout.activity_notice_result);
      sKeys.put("layout/activity_order_result_0", com.cn.caltetro.R.layout.activity_order_result);
      sKeys.put("layout/activity_release_buy_0", com.cn.caltetro.R.layout.activity_release_buy);
      sKeys.put("layout/activity_release_device_0", com.cn.caltetro.R.layout.activity_release_device);
      sKeys.put("layout/activity_release_feedback_0", com.cn.caltetro.R.layout.activity_release_feedback);
      sKeys.put("layout/activity_scan_0", com.cn.caltetro.R.layout.activity_scan);
      sKeys.put("layout/activity_search_0", com.cn.caltetro.R.layout.activity_search);
      sKeys.put("layout/activity_see_face_auth_0", com.cn.caltetro.R.layout.activity_see_face_auth);
      sKeys.put("layout/activity_see_id_auth_0", com.cn.caltetro.R.layout.activity_see_id_auth);
      sKeys.put("layout/activity_see_legal_auth_0", com.cn.caltetro.R.layout.activity_see_legal_auth);
      sKeys.put("layout/activity_see_license_auth_0", com.cn.caltetro.R.layout.activity_see_license_auth);
      sKeys.put("layout/activity_select_address_0", com.cn.caltetro.R.layout.activity_select_address);
      sKeys.put("layout/activity_send_address_0", com.cn.caltetro.R.layout.activity_send_address);
      sKeys.put("layout/activity_send_mail_0", com.cn.caltetro.R.layout.activity_send_mail);
      sKeys.put("layout/activity_set_0", com.cn.caltetro.R.layout.activity_set);
      sKeys.put("layout/activity_shop_0", com.cn.caltetro.R.layout.activity_shop);
      sKeys.put("layout/activity_shopdescset_0", com.cn.caltetro.R.layout.activity_shopdescset);
      sKeys.put("layout/activity_show_wx_0", com.cn.caltetro.R.layout.activity_show_wx);
      sKeys.put("layout/activity_splash_0", com.cn.caltetro.R.layout.activity_splash);
      sKeys.put("layout/activity_text_web_0", com.cn.caltetro.R.layout.activity_text_web);
      sKeys.put("layout/activity_top_bar_0", com.cn.caltetro.R.layout.activity_top_bar);
      sKeys.put("layout/activity_type_0", com.cn.caltetro.R.layout.activity_type);
      sKeys.put("layout/activity_upgrade_vip_0", com.cn.caltetro.R.layout.activity_upgrade_vip);
      sKeys.put("layout/activity_user_auth_0", com.cn.caltetro.R.layout.activity_user_auth);
      sKeys.put("layout/activity_user_base_info_0", com.cn.caltetro.R.layout.activity_user_base_info);
      sKeys.put("layout/fragment_buy_list_0", com.cn.caltetro.R.layout.fragment_buy_list);
      sKeys.put("layout/fragment_company_info_0", com.cn.caltetro.R.layout.fragment_company_info);
      sKeys.put("layout/fragment_guide_0", com.cn.caltetro.R.layout.fragment_guide);
      sKeys.put("layout/fragment_home_0", com.cn.caltetro.R.layout.fragment_home);
      sKeys.put("layout/fragment_list_0", com.cn.caltetro.R.layout.fragment_list);
      sKeys.put("layout/fragment_mine_0", com.cn.caltetro.R.layout.fragment_mine);
      sKeys.put("layout/fragment_msg_0", com.cn.caltetro.R.layout.fragment_msg);
      sKeys.put("layout/fragment_my_buy_0", com.cn.caltetro.R.layout.fragment_my_buy);
      sKeys.put("layout/fragment_my_sell_0", com.cn.caltetro.R.layout.fragment_my_sell);
      // Last of 73 entries, matching the count of local ids; each key is unique, so no put
      // replaces an earlier one.
      sKeys.put("layout/fragment_shop_info_0", com.cn.caltetro.R.layout.fragment_shop_info);
    }

    /**
     * Private like the other lookup holder, so sKeys is reached only through the class.
     */
    private InnerLayoutIdLookup() {
    }
  }
}
