/*
 * Resolves which generated binding class to build for a view inflated from one of this module's
 * two layouts, and lists the other modules' mappers whose layouts it does not handle.
 * getDataBinder turns the layout resource id into a private constant, checks the root view's tag
 * against the expected tag string, and constructs the binding. getLayoutId performs the reverse
 * step from tag string to layout id, and convertBrIdToString maps BR ids to property names. All
 * lookup tables are static and are filled once, when their class is loaded.
 */
package ch.rts.rtsevents;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.databinding.ActivityMainBindingImpl;
import ch.rts.rtsevents.databinding.DialogRtsEventsErrorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean "not a layout of this mapper".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_DIALOGRTSEVENTSERROR = 2;

  /**
   * Sized for the two layouts registered in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rts_events_error, LAYOUT_DIALOGRTSEVENTSERROR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0, skips the whole block and ends at the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag is an error, not a miss, so it throws instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The tag must match exactly. A root tagged "layout/activity_main_1" would throw
          // IllegalArgumentException.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRTSEVENTSERROR: {
          if ("layout/dialog_rts_events_error_0".equals(tag)) {
            return new DialogRtsEventsErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rts_events_error is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For known layouts this only checks that the first view has a tag. It never builds a binding,
    // so every path of this overload returns null.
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
    // A null tag and an unregistered tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so 53 gives "app" but 54 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 equals the number of mappers added: the library's base adapters mapper, then five
    // module mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ch.rts.rtsevents.module.DataBinderMapperImpl());
    result.add(new ch.rts.rtsevents.module.challenge.DataBinderMapperImpl());
    result.add(new ch.rts.rtsevents.module.commons.DataBinderMapperImpl());
    result.add(new ch.rts.rtsevents.module.feed.DataBinderMapperImpl());
    result.add(new ch.rts.rtsevents.module.others.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Capacity 55 leaves room for ids 0 through 53. Each entry must use the same number as the BR
     * constant of that name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(55);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "image");
      sKeys.put(2, "featuredItem");
      sKeys.put(3, "isDisplayingLocation");
      sKeys.put(4, "isDisplayingOnlyOneTab");
      sKeys.put(5, "descriptionText");
      sKeys.put(6, "title");
      sKeys.put(7, "colors");
      sKeys.put(8, "itemsCount");
      sKeys.put(9, "hasFailedToLoadMap");
      sKeys.put(10, "isIn3dMode");
      sKeys.put(11, "mapTab");
      sKeys.put(12, "dateTimeText");
      sKeys.put(13, "timeText");
      sKeys.put(14, "viewModel");
      sKeys.put(15, "constants");
      sKeys.put(16, "iconUrl");
      sKeys.put(17, "isRestoring");
      sKeys.put(18, "day");
      sKeys.put(19, "gift");
      sKeys.put(20, "handler");
      sKeys.put(21, "cameraHandler");
      sKeys.put(22, "isLevelLocked");
      sKeys.put(23, "virtualGift");
      sKeys.put(24, "bonus");
      sKeys.put(25, "answerHandler");
      sKeys.put(26, "media");
      sKeys.put(27, "isActive");
      sKeys.put(28, "showTagsButton");
      sKeys.put(29, "showRefreshSpinner");
      sKeys.put(30, "tag");
      sKeys.put(31, "markerHandler");
      sKeys.put(32, "userTimeline");
      sKeys.put(33, "startButtonText");
      sKeys.put(34, "level");
      sKeys.put(35, "activeChallenge");
      sKeys.put(36, "mediaType");
      sKeys.put(37, "avatar");
      sKeys.put(38, "isInSendingMode");
      sKeys.put(39, "volume");
      sKeys.put(40, "isLoading");
      sKeys.put(41, "mediaHandler");
      sKeys.put(42, "mapHandler");
      sKeys.put(43, "challenge");
      sKeys.put(44, "timeLimitText");
      sKeys.put(45, "card");
      sKeys.put(46, "showControls");
      sKeys.put(47, "loadingProgress");
      sKeys.put(48, "control");
      sKeys.put(49, "secondControl");
      sKeys.put(50, "firstControl");
      sKeys.put(51, "appImage");
      sKeys.put(52, "isMuted");
      sKeys.put(53, "app");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, and the values are the
     * layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_main_0", ch.rts.rtsevents.R.layout.activity_main);
      sKeys.put("layout/dialog_rts_events_error_0", ch.rts.rtsevents.R.layout.dialog_rts_events_error);
    }
  }
}
