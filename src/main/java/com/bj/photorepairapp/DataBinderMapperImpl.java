/*
 * Maps layout resource ids and view tags to concrete binding classes for the data binding runtime.
 * A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local id. The
 * root view's tag is then checked against the one tag string expected for that layout before the
 * matching binding is built. getLayoutId does the reverse lookup from tag string to layout id, and
 * collectDependencies returns two further mappers.
 */
package com.bj.photorepairapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bj.photorepairapp.databinding.ActivityCaseOrderBindingImpl;
import com.bj.photorepairapp.databinding.ActivityDownloadImageBindingImpl;
import com.bj.photorepairapp.databinding.ActivityFeaturesRepairBindingImpl;
import com.bj.photorepairapp.databinding.ActivityLaunchBindingImpl;
import com.bj.photorepairapp.databinding.ActivityMainBindingImpl;
import com.bj.photorepairapp.databinding.ActivityPeopleRepairBindingImpl;
import com.bj.photorepairapp.databinding.ActivityUploadImageBindingImpl;
import com.bj.photorepairapp.databinding.ActivityUseProtocolBindingImpl;
import com.bj.photorepairapp.databinding.ActivityViewCaseBindingImpl;
import com.bj.photorepairapp.databinding.ActivityViewVideoBindingImpl;
import com.bj.photorepairapp.databinding.FragmentCaseBindingImpl;
import com.bj.photorepairapp.databinding.FragmentHomeBindingImpl;
import com.bj.photorepairapp.databinding.FragmentMineBindingImpl;
import com.bj.photorepairapp.databinding.FragmentOrderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 14 with no gaps. 0 is what SparseIntArray.get returns for an absent
   * key, so it must stay free to mean an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYCASEORDER = 1;

  private static final int LAYOUT_ACTIVITYDOWNLOADIMAGE = 2;

  private static final int LAYOUT_ACTIVITYFEATURESREPAIR = 3;

  private static final int LAYOUT_ACTIVITYLAUNCH = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYPEOPLEREPAIR = 6;

  private static final int LAYOUT_ACTIVITYUPLOADIMAGE = 7;

  private static final int LAYOUT_ACTIVITYUSEPROTOCOL = 8;

  private static final int LAYOUT_ACTIVITYVIEWCASE = 9;

  private static final int LAYOUT_ACTIVITYVIEWVIDEO = 10;

  private static final int LAYOUT_FRAGMENTCASE = 11;

  private static final int LAYOUT_FRAGMENTHOME = 12;

  private static final int LAYOUT_FRAGMENTMINE = 13;

  private static final int LAYOUT_FRAGMENTORDER = 14;

  /**
   * Capacity 14 matches the fourteen puts below. Adding a layout needs a new constant, a put here,
   * a switch case in getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_case_order, LAYOUT_ACTIVITYCASEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_image, LAYOUT_ACTIVITYDOWNLOADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_features_repair, LAYOUT_ACTIVITYFEATURESREPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_people_repair, LAYOUT_ACTIVITYPEOPLEREPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_image, LAYOUT_ACTIVITYUPLOADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_use_protocol, LAYOUT_ACTIVITYUSEPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_case, LAYOUT_ACTIVITYVIEWCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_video, LAYOUT_ACTIVITYVIEWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_case, LAYOUT_FRAGMENTCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id comes back as 0, fails the positive check, and falls through to the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag tells which layout produced the view. An untagged view cannot be matched, so this
      // throws a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: the layout name with the suffix _0. For example, a view
      // from activity_main tagged layout/activity_main_0 yields ActivityMainBindingImpl, while any
      // other tag throws IllegalArgumentException naming the value received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCASEORDER: {
          if ("layout/activity_case_order_0".equals(tag)) {
            return new ActivityCaseOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_case_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOADIMAGE: {
          if ("layout/activity_download_image_0".equals(tag)) {
            return new ActivityDownloadImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEATURESREPAIR: {
          if ("layout/activity_features_repair_0".equals(tag)) {
            return new ActivityFeaturesRepairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_features_repair is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCH: {
          if ("layout/activity_launch_0".equals(tag)) {
            return new ActivityLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPEOPLEREPAIR: {
          if ("layout/activity_people_repair_0".equals(tag)) {
            return new ActivityPeopleRepairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_people_repair is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADIMAGE: {
          if ("layout/activity_upload_image_0".equals(tag)) {
            return new ActivityUploadImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSEPROTOCOL: {
          if ("layout/activity_use_protocol_0".equals(tag)) {
            return new ActivityUseProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_use_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWCASE: {
          if ("layout/activity_view_case_0".equals(tag)) {
            return new ActivityViewCaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_case is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWVIDEO: {
          if ("layout/activity_view_video_0".equals(tag)) {
            return new ActivityViewVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASE: {
          if ("layout/fragment_case_0".equals(tag)) {
            return new FragmentCaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_case is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDER: {
          if ("layout/fragment_order_0".equals(tag)) {
            return new FragmentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the lookup, because every known local id has a case
    // that either returns or throws.
    return null;
  }

  /**
   * Variant for several root views. Only views[0]'s tag is checked, and a null or empty array
   * returns null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout id with a tagged first view still falls through
      // to null. None of the fourteen layouts is built in this form.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // HashMap.get yields null for an unknown tag, and the ternary turns that into 0 rather than
    // unboxing null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids not registered. Only id 0 is present, and it maps to
    // _all.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds exactly two mappers, the androidx base adapters one and the core library's
    // one, in that order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solneto.xbqcore.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class is initialized on first access to its sKeys. That means each table is built
   * only when convertBrIdToString or getLayoutId is first called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // These keys must match the tag strings tested in getDataBinder exactly. Otherwise
      // getLayoutId and getDataBinder disagree about a layout.
      sKeys.put("layout/activity_case_order_0", R.layout.activity_case_order);
      sKeys.put("layout/activity_download_image_0", R.layout.activity_download_image);
      sKeys.put("layout/activity_features_repair_0", R.layout.activity_features_repair);
      sKeys.put("layout/activity_launch_0", R.layout.activity_launch);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_people_repair_0", R.layout.activity_people_repair);
      sKeys.put("layout/activity_upload_image_0", R.layout.activity_upload_image);
      sKeys.put("layout/activity_use_protocol_0", R.layout.activity_use_protocol);
      sKeys.put("layout/activity_view_case_0", R.layout.activity_view_case);
      sKeys.put("layout/activity_view_video_0", R.layout.activity_view_video);
      sKeys.put("layout/fragment_case_0", R.layout.fragment_case);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_order_0", R.layout.fragment_order);
    }
  }
}
