/*
 * Turns an inflated layout's root view into its typed binding object and answers reverse lookups
 * between tag strings, layout resource ids and bindable property names. getDataBinder first maps
 * an app layout resource id to a small local number through INTERNAL_LAYOUT_ID_LOOKUP, then checks
 * the root view's tag against the one exact string that layout expects before building the
 * matching binding class. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup. All three tables
 * are static and are filled once, when their class initializes.
 */
package com.prilania.play3;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilania.play3.databinding.ActivityCameraBindingImpl;
import com.prilania.play3.databinding.ActivityCuttingBindingImpl;
import com.prilania.play3.databinding.ActivityLauncherBindingImpl;
import com.prilania.play3.databinding.ActivityMainBindingImpl;
import com.prilania.play3.databinding.ActivityMediaListBindingImpl;
import com.prilania.play3.databinding.ActivitySpeedBindingImpl;
import com.prilania.play3.databinding.ActivitySplicingBindingImpl;
import com.prilania.play3.databinding.ActivityTrimVideoBindingImpl;
import com.prilania.play3.databinding.ActivityVideoBindingImpl;
import com.prilania.play3.databinding.FraMainMyBindingImpl;
import com.prilania.play3.databinding.FraMainOneBindingImpl;
import com.prilania.play3.databinding.FraMainThreeBindingImpl;
import com.prilania.play3.databinding.FraMainTwoBindingImpl;
import com.prilania.play3.databinding.IncludeTitlebarBindingImpl;
import com.prilania.play3.databinding.PopupWindowPasswordLoginBindingImpl;
import com.prilania.play3.databinding.PopupWindowPasswordSettingsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps two id spaces apart: the resource ids from R.layout, which are large and not known here,
 * and the local numbers 1 to 16 below, which the switch in getDataBinder can use as case labels.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold, so 0
   * has to mean "not one of this mapper's layouts".
   */
  private static final int LAYOUT_ACTIVITYCAMERA = 1;

  private static final int LAYOUT_ACTIVITYCUTTING = 2;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYMEDIALIST = 5;

  private static final int LAYOUT_ACTIVITYSPEED = 6;

  private static final int LAYOUT_ACTIVITYSPLICING = 7;

  private static final int LAYOUT_ACTIVITYTRIMVIDEO = 8;

  private static final int LAYOUT_ACTIVITYVIDEO = 9;

  private static final int LAYOUT_FRAMAINMY = 10;

  private static final int LAYOUT_FRAMAINONE = 11;

  private static final int LAYOUT_FRAMAINTHREE = 12;

  private static final int LAYOUT_FRAMAINTWO = 13;

  private static final int LAYOUT_INCLUDETITLEBAR = 14;

  private static final int LAYOUT_POPUPWINDOWPASSWORDLOGIN = 15;

  private static final int LAYOUT_POPUPWINDOWPASSWORDSETTINGS = 16;

  /**
   * Sized for the 16 layouts put in below, so filling it should not need to grow the array.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each layout resource id is its own key, so the order of these puts has no effect. A layout
    // added here also needs a constant above, a case in the switch and an entry in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cutting, LAYOUT_ACTIVITYCUTTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_list, LAYOUT_ACTIVITYMEDIALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speed, LAYOUT_ACTIVITYSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splicing, LAYOUT_ACTIVITYSPLICING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trim_video, LAYOUT_ACTIVITYTRIMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_titlebar, LAYOUT_INCLUDETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_password_login, LAYOUT_POPUPWINDOWPASSWORDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_password_settings, LAYOUT_POPUPWINDOWPASSWORDSETTINGS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Gives 0 for a layout this mapper does not know, and such a layout skips straight to the null
    // return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from unrelated
      // layouts are never checked.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag cannot be matched to a binding class, so this
        // throws rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws; none falls through. The closing null is
      // reached only when the local number is 0.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCAMERA: {
          // Calling equals on the literal means a tag that is not a String, or a string that
          // differs in any character, fails the test and ends in the exception below. For example,
          // R.layout.activity_camera with tag "layout/activity_camera_0" builds
          // ActivityCameraBindingImpl.
          if("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          // The received tag goes into the message so the wrong value shows in the stack trace.
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUTTING: {
          if("layout/activity_cutting_0".equals(tag)) {
            return new ActivityCuttingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cutting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDIALIST: {
          if("layout/activity_media_list_0".equals(tag)) {
            return new ActivityMediaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_media_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPEED: {
          if("layout/activity_speed_0".equals(tag)) {
            return new ActivitySpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLICING: {
          if("layout/activity_splicing_0".equals(tag)) {
            return new ActivitySplicingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splicing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIMVIDEO: {
          if("layout/activity_trim_video_0".equals(tag)) {
            return new ActivityTrimVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trim_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEO: {
          if("layout/activity_video_0".equals(tag)) {
            return new ActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTHREE: {
          if("layout/fra_main_three_0".equals(tag)) {
            return new FraMainThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLEBAR: {
          if("layout/include_titlebar_0".equals(tag)) {
            return new IncludeTitlebarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_titlebar is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWPASSWORDLOGIN: {
          if("layout/popup_window_password_login_0".equals(tag)) {
            return new PopupWindowPasswordLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_window_password_login is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWPASSWORDSETTINGS: {
          if("layout/popup_window_password_settings_0".equals(tag)) {
            return new PopupWindowPasswordSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_window_password_settings is invalid. Received: " + tag);
        }
      }
    }
    // Returning null for a layout this mapper does not own leaves the view unbound by this mapper.
    return null;
  }

  /**
   * Variant for a layout that inflates to several root views. Only views[0] is inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws, the same rule as the single-view
      // method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // None of this mapper's layouts is built from several roots here, so every call that gets past
    // the tag check ends in null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, and 0 is also the answer for a tag missing from the table, so
    // callers test for 0 in both cases.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup.sKeys here is what first initializes that nested class and
    // fills its map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes a found Integer. For example, "layout/activity_main_0" yields
    // R.layout.activity_main, and an unknown tag yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in InnerBrLookup, so any id outside 0 to 4 yields
    // null instead of an exception.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the two mappers added below. A new list is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Lists the other mappers this one relies on, for layouts and properties that its own tables
    // do not cover.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps the small bindable property ids used by the bindings to their names. A nested class keeps
   * the array from being built until convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is "_all", a name distinct from every real property below. The lower- and upper-case
      // click listener names at 1 and 2 are separate keys.
      sKeys.put(0, "_all");
      sKeys.put(1, "OnClickListener");
      sKeys.put(2, "onClickListener");
      sKeys.put(3, "titleStr");
      sKeys.put(4, "titleStrRight");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the exact tag string that getDataBinder
   * compares against. It is also built only when first touched.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Each key must match, character for character, the literal tested in the corresponding case
      // of getDataBinder. Otherwise getLayoutId and getDataBinder would disagree about the same
      // view.
      sKeys.put("layout/activity_camera_0", com.prilania.play3.R.layout.activity_camera);
      sKeys.put("layout/activity_cutting_0", com.prilania.play3.R.layout.activity_cutting);
      sKeys.put("layout/activity_launcher_0", com.prilania.play3.R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", com.prilania.play3.R.layout.activity_main);
      sKeys.put("layout/activity_media_list_0", com.prilania.play3.R.layout.activity_media_list);
      sKeys.put("layout/activity_speed_0", com.prilania.play3.R.layout.activity_speed);
      sKeys.put("layout/activity_splicing_0", com.prilania.play3.R.layout.activity_splicing);
      sKeys.put("layout/activity_trim_video_0", com.prilania.play3.R.layout.activity_trim_video);
      sKeys.put("layout/activity_video_0", com.prilania.play3.R.layout.activity_video);
      sKeys.put("layout/fra_main_my_0", com.prilania.play3.R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", com.prilania.play3.R.layout.fra_main_one);
      sKeys.put("layout/fra_main_three_0", com.prilania.play3.R.layout.fra_main_three);
      sKeys.put("layout/fra_main_two_0", com.prilania.play3.R.layout.fra_main_two);
      sKeys.put("layout/include_titlebar_0", com.prilania.play3.R.layout.include_titlebar);
      sKeys.put("layout/popup_window_password_login_0", com.prilania.play3.R.layout.popup_window_password_login);
      sKeys.put("layout/popup_window_password_settings_0", com.prilania.play3.R.layout.popup_window_password_settings);
    }
  }
}
