/*
 * Turns an inflated view of this feed module into its typed binding object, and answers the
 * reverse lookups data binding needs: tag string to layout resource id, and property id to
 * property name. A resource id first goes through a static table that reduces it to a local number
 * from 1 to 9. That number picks a case, and the view's tag then picks between the plain layout
 * and its layout-v21 variant. The outer table is filled once when the class loads, and the two
 * nested holder classes fill their tables only when first read.
 */
package ch.rts.rtsevents.module.feed;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.feed.databinding.FeedCardItemChallengeBindingImpl;
import ch.rts.rtsevents.module.feed.databinding.FeedCardItemChallengeBindingV21Impl;
import ch.rts.rtsevents.module.feed.databinding.FeedCardItemLiveVideoBindingImpl;
import ch.rts.rtsevents.module.feed.databinding.FeedCardItemLiveVideoBindingV21Impl;
import ch.rts.rtsevents.module.feed.databinding.FeedCardItemTeaserWithIconTextImageBindingImpl;
import ch.rts.rtsevents.module.feed.databinding.FeedCardItemTeaserWithIconTextImageBindingV21Impl;
import ch.rts.rtsevents.module.feed.databinding.FeedCardItemTeaserWithImageTextIconBindingImpl;
import ch.rts.rtsevents.module.feed.databinding.FeedCardItemTeaserWithImageTextIconBindingV21Impl;
import ch.rts.rtsevents.module.feed.databinding.FeedCardItemTypeInfoBindingImpl;
import ch.rts.rtsevents.module.feed.databinding.FeedCardItemTypeLoadingBindingImpl;
import ch.rts.rtsevents.module.feed.databinding.FeedCardItemTypeLoadingBindingV21Impl;
import ch.rts.rtsevents.module.feed.databinding.FeedCardItemTypeNewsBindingImpl;
import ch.rts.rtsevents.module.feed.databinding.FeedCardItemTypeNewsBindingV21Impl;
import ch.rts.rtsevents.module.feed.databinding.FeedCardItemTypeTicketBindingImpl;
import ch.rts.rtsevents.module.feed.databinding.FragmentFeedBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers for the nine layouts start at 1 because the lookup table answers 0 for an
   * absent key, so 0 must stay free to mean a layout that is not from this module.
   */
  private static final int LAYOUT_FEEDCARDITEMCHALLENGE = 1;

  private static final int LAYOUT_FEEDCARDITEMLIVEVIDEO = 2;

  private static final int LAYOUT_FEEDCARDITEMTEASERWITHICONTEXTIMAGE = 3;

  private static final int LAYOUT_FEEDCARDITEMTEASERWITHIMAGETEXTICON = 4;

  private static final int LAYOUT_FEEDCARDITEMTYPEINFO = 5;

  private static final int LAYOUT_FEEDCARDITEMTYPELOADING = 6;

  private static final int LAYOUT_FEEDCARDITEMTYPENEWS = 7;

  private static final int LAYOUT_FEEDCARDITEMTYPETICKET = 8;

  private static final int LAYOUT_FRAGMENTFEED = 9;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.rts.rtsevents.module.feed.R.layout.feed_card_item_challenge, LAYOUT_FEEDCARDITEMCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.rts.rtsevents.module.feed.R.layout.feed_card_item_live_video, LAYOUT_FEEDCARDITEMLIVEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.rts.rtsevents.module.feed.R.layout.feed_card_item_teaser_with_icon_text_image, LAYOUT_FEEDCARDITEMTEASERWITHICONTEXTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.rts.rtsevents.module.feed.R.layout.feed_card_item_teaser_with_image_text_icon, LAYOUT_FEEDCARDITEMTEASERWITHIMAGETEXTICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.rts.rtsevents.module.feed.R.layout.feed_card_item_type_info, LAYOUT_FEEDCARDITEMTYPEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.rts.rtsevents.module.feed.R.layout.feed_card_item_type_loading, LAYOUT_FEEDCARDITEMTYPELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.rts.rtsevents.module.feed.R.layout.feed_card_item_type_news, LAYOUT_FEEDCARDITEMTYPENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.rts.rtsevents.module.feed.R.layout.feed_card_item_type_ticket, LAYOUT_FEEDCARDITEMTYPETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.rts.rtsevents.module.feed.R.layout.fragment_feed, LAYOUT_FRAGMENTFEED);
  }

  /**
   * Chooses the binding class for one inflated root view. For example, layoutId
   * R.layout.feed_card_item_type_news looks up to 7; a tag of
   * layout-v21/feed_card_item_type_news_0 then yields FeedCardItemTypeNewsBindingV21Impl, and
   * layout/feed_card_item_type_news_0 yields FeedCardItemTypeNewsBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the id is not one of this module's layouts, and the method then returns
    // null without touching the view or its tag.
    if(localizedLayoutId > 0) {
      // The tag names the resource folder and file the view came from, and layout-v21 is the
      // Android qualifier for API level 21 and above. Without a tag the variant cannot be told
      // apart, so a missing tag throws a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FEEDCARDITEMCHALLENGE: {
          // Each tag is compared by exact equality, so the order of the two checks within a case
          // does not change which class is built. A tag that matches neither variant, such as one
          // from another layout, reaches the IllegalArgumentException, which quotes the received
          // tag.
          if("layout-v21/feed_card_item_challenge_0".equals(tag)) {
            return new FeedCardItemChallengeBindingV21Impl(component, view);
          }
          if("layout/feed_card_item_challenge_0".equals(tag)) {
            return new FeedCardItemChallengeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_card_item_challenge is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDCARDITEMLIVEVIDEO: {
          if("layout-v21/feed_card_item_live_video_0".equals(tag)) {
            return new FeedCardItemLiveVideoBindingV21Impl(component, view);
          }
          if("layout/feed_card_item_live_video_0".equals(tag)) {
            return new FeedCardItemLiveVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_card_item_live_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDCARDITEMTEASERWITHICONTEXTIMAGE: {
          if("layout/feed_card_item_teaser_with_icon_text_image_0".equals(tag)) {
            return new FeedCardItemTeaserWithIconTextImageBindingImpl(component, view);
          }
          if("layout-v21/feed_card_item_teaser_with_icon_text_image_0".equals(tag)) {
            return new FeedCardItemTeaserWithIconTextImageBindingV21Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_card_item_teaser_with_icon_text_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDCARDITEMTEASERWITHIMAGETEXTICON: {
          if("layout-v21/feed_card_item_teaser_with_image_text_icon_0".equals(tag)) {
            return new FeedCardItemTeaserWithImageTextIconBindingV21Impl(component, view);
          }
          if("layout/feed_card_item_teaser_with_image_text_icon_0".equals(tag)) {
            return new FeedCardItemTeaserWithImageTextIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_card_item_teaser_with_image_text_icon is invalid. Received: " + tag);
        }
        // The info, ticket and fragment layouts have only a plain variant, so only the plain tag
        // is accepted for them, and a layout-v21 tag is rejected.
        case  LAYOUT_FEEDCARDITEMTYPEINFO: {
          if("layout/feed_card_item_type_info_0".equals(tag)) {
            return new FeedCardItemTypeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_card_item_type_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDCARDITEMTYPELOADING: {
          if("layout/feed_card_item_type_loading_0".equals(tag)) {
            return new FeedCardItemTypeLoadingBindingImpl(component, view);
          }
          if("layout-v21/feed_card_item_type_loading_0".equals(tag)) {
            return new FeedCardItemTypeLoadingBindingV21Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_card_item_type_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDCARDITEMTYPENEWS: {
          if("layout-v21/feed_card_item_type_news_0".equals(tag)) {
            return new FeedCardItemTypeNewsBindingV21Impl(component, view);
          }
          if("layout/feed_card_item_type_news_0".equals(tag)) {
            return new FeedCardItemTypeNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_card_item_type_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDCARDITEMTYPETICKET: {
          if("layout/feed_card_item_type_ticket_0".equals(tag)) {
            return new FeedCardItemTypeTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_card_item_type_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEED: {
          if("layout/fragment_feed_0".equals(tag)) {
            return new FragmentFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids outside this module's table, because each of the nine cases either
    // returns a binding or throws.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. It returns null for a null or empty
   * array and reads the tag only from the first view, throwing if a known layout's tag is missing.
   * Otherwise it returns null for every layout id, since no case here builds a binding from
   * several roots.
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
    }
    return null;
  }

  /**
   * Reverses the tag check: a tag string gives the layout resource id, and a null or unknown tag
   * gives 0. Both variants map to the same id, so layout-v21/feed_card_item_challenge_0 and
   * layout/feed_card_item_challenge_0 each give R.layout.feed_card_item_challenge.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw, so the absent case becomes 0 before the value is
    // returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for an id from the nested table, or null for an id not in it. For
   * example, 9 gives "card" and 11 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new two-element list on each call, holding a fresh base adapters mapper followed by
   * the mapper of the commons module.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ch.rts.rtsevents.module.commons.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static table is filled the first time sKeys is read, not when the outer
   * class loads. It maps ids 0 to 10 to names, with 0 as _all; these ids are this table's own
   * numbering and are not taken from BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "loadingProgress");
      sKeys.put(2, "control");
      sKeys.put(3, "colors");
      sKeys.put(4, "showControls");
      sKeys.put(5, "secondControl");
      sKeys.put(6, "firstControl");
      sKeys.put(7, "appImage");
      sKeys.put(8, "viewModel");
      sKeys.put(9, "card");
      sKeys.put(10, "isMuted");
    }
  }

  /**
   * Holder class mapping each accepted tag string to its layout id, with fifteen entries: two tags
   * for each of the six layouts that have a layout-v21 variant and one tag for each of the other
   * three. These strings must equal those tested in getDataBinder for the two lookups to agree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout-v21/feed_card_item_challenge_0", ch.rts.rtsevents.module.feed.R.layout.feed_card_item_challenge);
      sKeys.put("layout/feed_card_item_challenge_0", ch.rts.rtsevents.module.feed.R.layout.feed_card_item_challenge);
      sKeys.put("layout-v21/feed_card_item_live_video_0", ch.rts.rtsevents.module.feed.R.layout.feed_card_item_live_video);
      sKeys.put("layout/feed_card_item_live_video_0", ch.rts.rtsevents.module.feed.R.layout.feed_card_item_live_video);
      sKeys.put("layout/feed_card_item_teaser_with_icon_text_image_0", ch.rts.rtsevents.module.feed.R.layout.feed_card_item_teaser_with_icon_text_image);
      sKeys.put("layout-v21/feed_card_item_teaser_with_icon_text_image_0", ch.rts.rtsevents.module.feed.R.layout.feed_card_item_teaser_with_icon_text_image);
      sKeys.put("layout-v21/feed_card_item_teaser_with_image_text_icon_0", ch.rts.rtsevents.module.feed.R.layout.feed_card_item_teaser_with_image_text_icon);
      sKeys.put("layout/feed_card_item_teaser_with_image_text_icon_0", ch.rts.rtsevents.module.feed.R.layout.feed_card_item_teaser_with_image_text_icon);
      sKeys.put("layout/feed_card_item_type_info_0", ch.rts.rtsevents.module.feed.R.layout.feed_card_item_type_info);
      sKeys.put("layout/feed_card_item_type_loading_0", ch.rts.rtsevents.module.feed.R.layout.feed_card_item_type_loading);
      sKeys.put("layout-v21/feed_card_item_type_loading_0", ch.rts.rtsevents.module.feed.R.layout.feed_card_item_type_loading);
      sKeys.put("layout-v21/feed_card_item_type_news_0", ch.rts.rtsevents.module.feed.R.layout.feed_card_item_type_news);
      sKeys.put("layout/feed_card_item_type_news_0", ch.rts.rtsevents.module.feed.R.layout.feed_card_item_type_news);
      sKeys.put("layout/feed_card_item_type_ticket_0", ch.rts.rtsevents.module.feed.R.layout.feed_card_item_type_ticket);
      sKeys.put("layout/fragment_feed_0", ch.rts.rtsevents.module.feed.R.layout.fragment_feed);
    }
  }
}
