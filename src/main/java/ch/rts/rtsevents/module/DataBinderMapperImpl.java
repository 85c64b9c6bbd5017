/*
 * Builds the data binding object for a layout of this module by matching the layout id and the tag
 * on the inflated root view. A layout id is first turned into a local case number, and then the
 * tag string picks the binding class, so a known layout with a wrong tag fails loudly. getLayoutId
 * does the reverse lookup from tag to layout id, and convertBrIdToString turns numeric property
 * ids back into names. Layouts and ids outside this module are left to the two mappers returned by
 * collectDependencies.
 */
package ch.rts.rtsevents.module;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.databinding.FragmentDetailBindingImpl;
import ch.rts.rtsevents.module.databinding.FragmentMapBindingImpl;
import ch.rts.rtsevents.module.databinding.LayoutMapBindingImpl;
import ch.rts.rtsevents.module.databinding.LayoutMapBottomsheetBindingImpl;
import ch.rts.rtsevents.module.databinding.LayoutMapPlaceBindingImpl;
import ch.rts.rtsevents.module.databinding.MapCalendarDayItemBindingImpl;
import ch.rts.rtsevents.module.databinding.MapTabItemBindingImpl;
import ch.rts.rtsevents.module.databinding.MapTabItemsDefaultItemBindingImpl;
import ch.rts.rtsevents.module.databinding.MapTabItemsDefaultItemBindingV21Impl;
import ch.rts.rtsevents.module.databinding.MapTabItemsItemsSorterItemBindingImpl;
import ch.rts.rtsevents.module.databinding.MapTabItemsSectionItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup table here is filled in a static initializer and never changed afterwards, so the
 * mapper keeps no per-instance state.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers start at 1 because the layout lookup returns 0 for a missing key, and 0
   * must mean "not a layout of this module".
   */
  private static final int LAYOUT_FRAGMENTDETAIL = 1;

  private static final int LAYOUT_FRAGMENTMAP = 2;

  private static final int LAYOUT_LAYOUTMAP = 3;

  private static final int LAYOUT_LAYOUTMAPBOTTOMSHEET = 4;

  private static final int LAYOUT_LAYOUTMAPPLACE = 5;

  private static final int LAYOUT_MAPCALENDARDAYITEM = 6;

  private static final int LAYOUT_MAPTABITEM = 7;

  private static final int LAYOUT_MAPTABITEMSDEFAULTITEM = 8;

  private static final int LAYOUT_MAPTABITEMSITEMSSORTERITEM = 9;

  private static final int LAYOUT_MAPTABITEMSSECTIONITEM = 10;

  /**
   * Sized for the ten layouts registered below, and each maps to one of the local case numbers 1
   * to 10.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_map, LAYOUT_LAYOUTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_map_bottomsheet, LAYOUT_LAYOUTMAPBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_map_place, LAYOUT_LAYOUTMAPPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_calendar_day_item, LAYOUT_MAPCALENDARDAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_tab_item, LAYOUT_MAPTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_tab_items_default_item, LAYOUT_MAPTABITEMSDEFAULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_tab_items_items_sorter_item, LAYOUT_MAPTABITEMSITEMSSORTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_tab_items_section_item, LAYOUT_MAPTABITEMSSECTIONITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unregistered layout id, which skips the switch and ends
    // in the null return at the bottom. For example, the fragment_map layout id gives 2, which
    // selects the LAYOUT_FRAGMENTMAP case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout file the view was inflated from. A missing tag is an error rather
      // than a null result, because the layout id already says the view belongs to this module.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTDETAIL: {
          // Only the exact tag string is accepted. Any other tag for this layout throws
          // IllegalArgumentException with the received value, instead of building a binding for
          // the wrong view hierarchy.
          if ("layout/fragment_detail_0".equals(tag)) {
            return new FragmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAP: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new FragmentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAP: {
          if ("layout/layout_map_0".equals(tag)) {
            return new LayoutMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_map is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAPBOTTOMSHEET: {
          if ("layout/layout_map_bottomsheet_0".equals(tag)) {
            return new LayoutMapBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_map_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAPPLACE: {
          if ("layout/layout_map_place_0".equals(tag)) {
            return new LayoutMapPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_map_place is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPCALENDARDAYITEM: {
          if ("layout/map_calendar_day_item_0".equals(tag)) {
            return new MapCalendarDayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_calendar_day_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPTABITEM: {
          if ("layout/map_tab_item_0".equals(tag)) {
            return new MapTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPTABITEMSDEFAULTITEM: {
          // map_tab_items_default_item has two accepted tags: the layout-v21 one builds the V21
          // binding class and the plain one builds the default class. Any third tag throws.
          if ("layout-v21/map_tab_items_default_item_0".equals(tag)) {
            return new MapTabItemsDefaultItemBindingV21Impl(component, view);
          }
          if ("layout/map_tab_items_default_item_0".equals(tag)) {
            return new MapTabItemsDefaultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_tab_items_default_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPTABITEMSITEMSSORTERITEM: {
          if ("layout/map_tab_items_items_sorter_item_0".equals(tag)) {
            return new MapTabItemsItemsSorterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_tab_items_items_sorter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPTABITEMSSECTIONITEM: {
          if ("layout/map_tab_items_section_item_0".equals(tag)) {
            return new MapTabItemsSectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_tab_items_section_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the ten registered here. Returning null lets
    // another mapper handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a registered layout, only the first view's tag is checked. Every path that does not
    // throw ends in the null return below, so this overload builds no binding.
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, without touching the map.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag, which is turned into 0. Otherwise the value is
    // unboxed to the layout id registered in InnerLayoutIdLookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id without an entry, for example 35, even though BR declares it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added: the base adapters mapper and the commons module
    // mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ch.rts.rtsevents.module.commons.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds names for ids 0 through 18 plus 46, 47 and 48. Each name matches the BR field with the
     * same value, for example 47 is "loadingProgress".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      sKeys.put(0, "_all");
      sKeys.put(47, "loadingProgress");
      sKeys.put(48, "control");
      sKeys.put(7, "colors");
      sKeys.put(46, "showControls");
      sKeys.put(1, "image");
      sKeys.put(2, "featuredItem");
      sKeys.put(3, "isDisplayingLocation");
      sKeys.put(4, "isDisplayingOnlyOneTab");
      sKeys.put(5, "descriptionText");
      sKeys.put(6, "title");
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
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Two tags, the layout-v21 one and the plain one, map to the same map_tab_items_default_item
     * layout id, so getLayoutId returns that id for either tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/fragment_detail_0", ch.rts.rtsevents.module.R.layout.fragment_detail);
      sKeys.put("layout/fragment_map_0", ch.rts.rtsevents.module.R.layout.fragment_map);
      sKeys.put("layout/layout_map_0", ch.rts.rtsevents.module.R.layout.layout_map);
      sKeys.put("layout/layout_map_bottomsheet_0", ch.rts.rtsevents.module.R.layout.layout_map_bottomsheet);
      sKeys.put("layout/layout_map_place_0", ch.rts.rtsevents.module.R.layout.layout_map_place);
      sKeys.put("layout/map_calendar_day_item_0", ch.rts.rtsevents.module.R.layout.map_calendar_day_item);
      sKeys.put("layout/map_tab_item_0", ch.rts.rtsevents.module.R.layout.map_tab_item);
      sKeys.put("layout-v21/map_tab_items_default_item_0", ch.rts.rtsevents.module.R.layout.map_tab_items_default_item);
      sKeys.put("layout/map_tab_items_default_item_0", ch.rts.rtsevents.module.R.layout.map_tab_items_default_item);
      sKeys.put("layout/map_tab_items_items_sorter_item_0", ch.rts.rtsevents.module.R.layout.map_tab_items_items_sorter_item);
      sKeys.put("layout/map_tab_items_section_item_0", ch.rts.rtsevents.module.R.layout.map_tab_items_section_item);
    }
  }
}
