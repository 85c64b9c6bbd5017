/*
 * Turns a layout resource id and an inflated view into the matching binding object for the ten
 * layouts of this module, and translates between tag strings, layout ids and bindable property
 * names. Before a binding is built, the view's tag is checked against the one string expected for
 * that layout, so a view inflated from a different layout fails loudly instead of binding to the
 * wrong fields. The static tables are filled once at class load, while the two nested holder
 * classes fill theirs only on first use. collectDependencies adds the base adapters mapper
 * alongside this one.
 */
package ch.rts.rtsevents.module.commons;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.commons.databinding.ActivityVideoPlayerBindingImpl;
import ch.rts.rtsevents.module.commons.databinding.ControlItemImageBindingImpl;
import ch.rts.rtsevents.module.commons.databinding.ControlItemPlainBindingImpl;
import ch.rts.rtsevents.module.commons.databinding.ControlItemRectangleBindingImpl;
import ch.rts.rtsevents.module.commons.databinding.ControlItemRoundBindingImpl;
import ch.rts.rtsevents.module.commons.databinding.ControlItemRoundedRectangleBindingImpl;
import ch.rts.rtsevents.module.commons.databinding.ControlsListItemBindingImpl;
import ch.rts.rtsevents.module.commons.databinding.FragmentNestedNavigationBindingImpl;
import ch.rts.rtsevents.module.commons.databinding.FragmentWebviewBindingImpl;
import ch.rts.rtsevents.module.commons.databinding.UnsupportedItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean
   * "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 1;

  private static final int LAYOUT_CONTROLITEMIMAGE = 2;

  private static final int LAYOUT_CONTROLITEMPLAIN = 3;

  private static final int LAYOUT_CONTROLITEMRECTANGLE = 4;

  private static final int LAYOUT_CONTROLITEMROUND = 5;

  private static final int LAYOUT_CONTROLITEMROUNDEDRECTANGLE = 6;

  private static final int LAYOUT_CONTROLSLISTITEM = 7;

  private static final int LAYOUT_FRAGMENTNESTEDNAVIGATION = 8;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 9;

  private static final int LAYOUT_UNSUPPORTEDITEM = 10;

  /**
   * Maps each R.layout id to the local id, 1 to 10, that selects a switch branch below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Each put pairs a module layout with its local id; adding a layout needs an entry here, a
    // constant above, a switch case and a tag in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_item_image, LAYOUT_CONTROLITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_item_plain, LAYOUT_CONTROLITEMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_item_rectangle, LAYOUT_CONTROLITEMRECTANGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_item_round, LAYOUT_CONTROLITEMROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_item_rounded_rectangle, LAYOUT_CONTROLITEMROUNDEDRECTANGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controls_list_item, LAYOUT_CONTROLSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nested_navigation, LAYOUT_FRAGMENTNESTEDNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unsupported_item, LAYOUT_UNSUPPORTEDITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout from outside this module looks up as 0, skips the switch and reaches the final
    // return null.
    if(localizedLayoutId > 0) {
      // The tag must be present before branching; a view without one throws RuntimeException even
      // when the layout is known.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so control reaches the final return only for unknown
      // layouts.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYVIDEOPLAYER: {
          if ("layout/activity_video_player_0".equals(tag)) {
            return new ActivityVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
        }
        // Only the exact tag matches: R.layout.control_item_image looks up as 2, a tag of
        // "layout/control_item_image_0" builds ControlItemImageBindingImpl, and any other tag
        // throws IllegalArgumentException naming the value it received.
        case  LAYOUT_CONTROLITEMIMAGE: {
          if ("layout/control_item_image_0".equals(tag)) {
            return new ControlItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for control_item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTROLITEMPLAIN: {
          if ("layout/control_item_plain_0".equals(tag)) {
            return new ControlItemPlainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for control_item_plain is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTROLITEMRECTANGLE: {
          if ("layout/control_item_rectangle_0".equals(tag)) {
            return new ControlItemRectangleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for control_item_rectangle is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTROLITEMROUND: {
          if ("layout/control_item_round_0".equals(tag)) {
            return new ControlItemRoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for control_item_round is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTROLITEMROUNDEDRECTANGLE: {
          if ("layout/control_item_rounded_rectangle_0".equals(tag)) {
            return new ControlItemRoundedRectangleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for control_item_rounded_rectangle is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTROLSLISTITEM: {
          if ("layout/controls_list_item_0".equals(tag)) {
            return new ControlsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for controls_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNESTEDNAVIGATION: {
          if ("layout/fragment_nested_navigation_0".equals(tag)) {
            return new FragmentNestedNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nested_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_UNSUPPORTEDITEM: {
          if ("layout/unsupported_item_0".equals(tag)) {
            return new UnsupportedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unsupported_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array gives null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, only the first view's tag is checked for null; every path through this
    // method ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the tag checks in getDataBinder: "layout/fragment_webview_0" gives
    // R.layout.fragment_webview, and an unlisted string misses the HashMap and returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id outside the five registered entries, so BR.image
    // returns null while BR.colors returns "colors".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call returns a new single-element list that holds a fresh base adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a holder class, its static block runs on the first access to sKeys, so the name table is
   * built only when convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(BR.loadingProgress, "loadingProgress");
      sKeys.put(BR.control, "control");
      sKeys.put(BR.colors, "colors");
      sKeys.put(BR.showControls, "showControls");
    }
  }

  /**
   * Holder class for the tag-to-layout table, built on the first getLayoutId call with a non-null
   * tag; each key must equal the tag string that getDataBinder compares for the same layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_video_player_0", R.layout.activity_video_player);
      sKeys.put("layout/control_item_image_0", R.layout.control_item_image);
      sKeys.put("layout/control_item_plain_0", R.layout.control_item_plain);
      sKeys.put("layout/control_item_rectangle_0", R.layout.control_item_rectangle);
      sKeys.put("layout/control_item_round_0", R.layout.control_item_round);
      sKeys.put("layout/control_item_rounded_rectangle_0", R.layout.control_item_rounded_rectangle);
      sKeys.put("layout/controls_list_item_0", R.layout.controls_list_item);
      sKeys.put("layout/fragment_nested_navigation_0", R.layout.fragment_nested_navigation);
      sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
      sKeys.put("layout/unsupported_item_0", R.layout.unsupported_item);
    }
  }
}
