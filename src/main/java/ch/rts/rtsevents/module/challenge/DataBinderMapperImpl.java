/*
 * Maps this module's layout resources to the data-binding classes that bind them, so the androidx
 * data-binding runtime can build a binding for an inflated view. When the class loads, a static
 * block fills a lookup table that turns each layout resource id into a small private number.
 * getDataBinder switches on that number and uses the root view's tag to choose between one or two
 * binding classes. getLayoutId goes the other way, from a tag string to a resource id, and
 * convertBrIdToString turns a numeric bindable-property id into its name. collectDependencies
 * lists two more mappers, one from the androidx base adapters and one from a commons package,
 * which the runtime can consult for layouts not listed here.
 */
package ch.rts.rtsevents.module.challenge;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.challenge.databinding.ActivityBonusBindingImpl;
import ch.rts.rtsevents.module.challenge.databinding.ActivityChallengesBindingImpl;
import ch.rts.rtsevents.module.challenge.databinding.ActivityGiftsboardBindingImpl;
import ch.rts.rtsevents.module.challenge.databinding.ActivityRtsChallengeVideoPlayerBindingImpl;
import ch.rts.rtsevents.module.challenge.databinding.ActivityRtsChallengeVideoPlayerBindingV17Impl;
import ch.rts.rtsevents.module.challenge.databinding.BonusMediaItemBindingImpl;
import ch.rts.rtsevents.module.challenge.databinding.DialogAbandonChallengeBindingImpl;
import ch.rts.rtsevents.module.challenge.databinding.DialogTagsChooserBindingImpl;
import ch.rts.rtsevents.module.challenge.databinding.FragmentActiveChallengeResultFailedBindingImpl;
import ch.rts.rtsevents.module.challenge.databinding.FragmentActiveChallengeResultWonBindingImpl;
import ch.rts.rtsevents.module.challenge.databinding.FragmentActiveChallengeTypePhotoBindingImpl;
import ch.rts.rtsevents.module.challenge.databinding.FragmentActiveChallengeTypeQuizBindingImpl;
import ch.rts.rtsevents.module.challenge.databinding.FragmentAvailableChallengeItemBindingImpl;
import ch.rts.rtsevents.module.challenge.databinding.FragmentAvailableChallengesListBindingImpl;
import ch.rts.rtsevents.module.challenge.databinding.FragmentAvatarsItemAvatarBindingImpl;
import ch.rts.rtsevents.module.challenge.databinding.FragmentOnboardingAfterEventBindingImpl;
import ch.rts.rtsevents.module.challenge.databinding.FragmentOnboardingAvatarsBindingImpl;
import ch.rts.rtsevents.module.challenge.databinding.FragmentOnboardingSignUpBindingImpl;
import ch.rts.rtsevents.module.challenge.databinding.FragmentOnboardingWaitingBindingImpl;
import ch.rts.rtsevents.module.challenge.databinding.FragmentOnboardingWelcomeBindingImpl;
import ch.rts.rtsevents.module.challenge.databinding.FragmentRewardLevelsAndGiftsBindingImpl;
import ch.rts.rtsevents.module.challenge.databinding.FragmentRewardTypeLotteryBindingImpl;
import ch.rts.rtsevents.module.challenge.databinding.FragmentRewardTypePickupBindingImpl;
import ch.rts.rtsevents.module.challenge.databinding.FragmentRtsChallengeSdkRootBindingImpl;
import ch.rts.rtsevents.module.challenge.databinding.FragmentTimelineBindingImpl;
import ch.rts.rtsevents.module.challenge.databinding.GiftsboardDefaultLevelItemBindingImpl;
import ch.rts.rtsevents.module.challenge.databinding.GiftsboardDefaultLevelItemBindingV21Impl;
import ch.rts.rtsevents.module.challenge.databinding.GiftsboardHeaderItemBindingImpl;
import ch.rts.rtsevents.module.challenge.databinding.GiftsboardLevelItemGiftItemBindingImpl;
import ch.rts.rtsevents.module.challenge.databinding.GiftsboardVirtualLevelItemBindingImpl;
import ch.rts.rtsevents.module.challenge.databinding.LayoutBackgroundImageBindingImpl;
import ch.rts.rtsevents.module.challenge.databinding.LayoutBackgroundVideoBindingImpl;
import ch.rts.rtsevents.module.challenge.databinding.LayoutTimelineHeaderUserProfileBindingImpl;
import ch.rts.rtsevents.module.challenge.databinding.LayoutTutorialChallengesListBindingImpl;
import ch.rts.rtsevents.module.challenge.databinding.LayoutTutorialTimelineBindingImpl;
import ch.rts.rtsevents.module.challenge.databinding.RtsChallengeLayoutErrorBindingImpl;
import ch.rts.rtsevents.module.challenge.databinding.TagsTagItemBindingImpl;
import ch.rts.rtsevents.module.challenge.databinding.TimelineItemCardDateBindingImpl;
import ch.rts.rtsevents.module.challenge.databinding.TimelineItemCardEpilogueBindingImpl;
import ch.rts.rtsevents.module.challenge.databinding.TimelineItemCardLevelBindingImpl;
import ch.rts.rtsevents.module.challenge.databinding.TimelineItemCardLoadingBindingImpl;
import ch.rts.rtsevents.module.challenge.databinding.TimelineItemCardLoadingBindingV21Impl;
import ch.rts.rtsevents.module.challenge.databinding.TimelineItemCardNewsBindingImpl;
import ch.rts.rtsevents.module.challenge.databinding.TimelineItemCardPointsBindingImpl;
import ch.rts.rtsevents.module.challenge.databinding.TimelineItemCardVictoryPhotoBindingImpl;
import ch.rts.rtsevents.module.challenge.databinding.TimelineItemCardVictoryPhotoBindingV21Impl;
import ch.rts.rtsevents.module.challenge.databinding.TimelineItemCardVictoryQuizBindingImpl;
import ch.rts.rtsevents.module.challenge.databinding.TimelineItemCardVictoryQuizBindingV21Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper, so each public method answers one of its lookups. The
 * class keeps no instance state, only static tables, so every instance behaves the same and
 * building one costs nothing beyond the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private numbers for the layouts, running from 1 to 43 in alphabetical order of layout name.
   * They exist only to select a case in the switch inside getDataBinder. They must stay above 0,
   * because 0 is what the lookup table returns for an unknown layout id, and getDataBinder treats
   * anything not above 0 as a layout it does not handle.
   */
  private static final int LAYOUT_ACTIVITYBONUS = 1;

  /**
   * Each constant pairs with exactly one put in the static block and one case in the switch.
   * Adding a layout means a new number here, a new put and a new case. If the put is left out,
   * getDataBinder returns null for that layout without checking its tag. If the case is left out,
   * the switch falls through to the same null.
   */
  private static final int LAYOUT_ACTIVITYCHALLENGES = 2;

  private static final int LAYOUT_ACTIVITYGIFTSBOARD = 3;

  private static final int LAYOUT_ACTIVITYRTSCHALLENGEVIDEOPLAYER = 4;

  private static final int LAYOUT_BONUSMEDIAITEM = 5;

  private static final int LAYOUT_DIALOGABANDONCHALLENGE = 6;

  private static final int LAYOUT_DIALOGTAGSCHOOSER = 7;

  private static final int LAYOUT_FRAGMENTACTIVECHALLENGERESULTFAILED = 8;

  private static final int LAYOUT_FRAGMENTACTIVECHALLENGERESULTWON = 9;

  private static final int LAYOUT_FRAGMENTACTIVECHALLENGETYPEPHOTO = 10;

  private static final int LAYOUT_FRAGMENTACTIVECHALLENGETYPEQUIZ = 11;

  private static final int LAYOUT_FRAGMENTAVAILABLECHALLENGEITEM = 12;

  private static final int LAYOUT_FRAGMENTAVAILABLECHALLENGESLIST = 13;

  private static final int LAYOUT_FRAGMENTAVATARSITEMAVATAR = 14;

  private static final int LAYOUT_FRAGMENTONBOARDINGAFTEREVENT = 15;

  private static final int LAYOUT_FRAGMENTONBOARDINGAVATARS = 16;

  private static final int LAYOUT_FRAGMENTONBOARDINGSIGNUP = 17;

  private static final int LAYOUT_FRAGMENTONBOARDINGWAITING = 18;

  private static final int LAYOUT_FRAGMENTONBOARDINGWELCOME = 19;

  private static final int LAYOUT_FRAGMENTREWARDLEVELSANDGIFTS = 20;

  private static final int LAYOUT_FRAGMENTREWARDTYPELOTTERY = 21;

  private static final int LAYOUT_FRAGMENTREWARDTYPEPICKUP = 22;

  private static final int LAYOUT_FRAGMENTRTSCHALLENGESDKROOT = 23;

  private static final int LAYOUT_FRAGMENTTIMELINE = 24;

  private static final int LAYOUT_GIFTSBOARDDEFAULTLEVELITEM = 25;

  private static final int LAYOUT_GIFTSBOARDHEADERITEM = 26;

  private static final int LAYOUT_GIFTSBOARDLEVELITEMGIFTITEM = 27;

  private static final int LAYOUT_GIFTSBOARDVIRTUALLEVELITEM = 28;

  private static final int LAYOUT_LAYOUTBACKGROUNDIMAGE = 29;

  private static final int LAYOUT_LAYOUTBACKGROUNDVIDEO = 30;

  private static final int LAYOUT_LAYOUTTIMELINEHEADERUSERPROFILE = 31;

  private static final int LAYOUT_LAYOUTTUTORIALCHALLENGESLIST = 32;

  private static final int LAYOUT_LAYOUTTUTORIALTIMELINE = 33;

  private static final int LAYOUT_RTSCHALLENGELAYOUTERROR = 34;

  private static final int LAYOUT_TAGSTAGITEM = 35;

  private static final int LAYOUT_TIMELINEITEMCARDDATE = 36;

  private static final int LAYOUT_TIMELINEITEMCARDEPILOGUE = 37;

  private static final int LAYOUT_TIMELINEITEMCARDLEVEL = 38;

  private static final int LAYOUT_TIMELINEITEMCARDLOADING = 39;

  private static final int LAYOUT_TIMELINEITEMCARDNEWS = 40;

  private static final int LAYOUT_TIMELINEITEMCARDPOINTS = 41;

  private static final int LAYOUT_TIMELINEITEMCARDVICTORYPHOTO = 42;

  /**
   * 43 is both the highest number and the count of layouts, and it matches the initial capacity
   * given to the lookup table below.
   */
  private static final int LAYOUT_TIMELINEITEMCARDVICTORYQUIZ = 43;

  /**
   * Maps an R.layout resource id, a large int assigned at build time, to one of the small numbers
   * above. SparseIntArray keeps its keys in sorted arrays, and get returns 0 for a missing key,
   * which is why no constant uses 0. The table is filled once in the static block and only read
   * afterwards, by both getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Each put ties one layout resource to its constant. For example, the activity_bonus resource
    // id maps to 1, so a later getDataBinder call with that id lands in case 1. Version variants
    // such as layout-v21 share a single resource id, so each layout appears here only once, even
    // when it has two binding classes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bonus, LAYOUT_ACTIVITYBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_challenges, LAYOUT_ACTIVITYCHALLENGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_giftsboard, LAYOUT_ACTIVITYGIFTSBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rts_challenge_video_player, LAYOUT_ACTIVITYRTSCHALLENGEVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bonus_media_item, LAYOUT_BONUSMEDIAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_abandon_challenge, LAYOUT_DIALOGABANDONCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tags_chooser, LAYOUT_DIALOGTAGSCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_active_challenge_result_failed, LAYOUT_FRAGMENTACTIVECHALLENGERESULTFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_active_challenge_result_won, LAYOUT_FRAGMENTACTIVECHALLENGERESULTWON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_active_challenge_type_photo, LAYOUT_FRAGMENTACTIVECHALLENGETYPEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_active_challenge_type_quiz, LAYOUT_FRAGMENTACTIVECHALLENGETYPEQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_available_challenge_item, LAYOUT_FRAGMENTAVAILABLECHALLENGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_available_challenges_list, LAYOUT_FRAGMENTAVAILABLECHALLENGESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_avatars_item_avatar, LAYOUT_FRAGMENTAVATARSITEMAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_after_event, LAYOUT_FRAGMENTONBOARDINGAFTEREVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_avatars, LAYOUT_FRAGMENTONBOARDINGAVATARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_sign_up, LAYOUT_FRAGMENTONBOARDINGSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_waiting, LAYOUT_FRAGMENTONBOARDINGWAITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_welcome, LAYOUT_FRAGMENTONBOARDINGWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward_levels_and_gifts, LAYOUT_FRAGMENTREWARDLEVELSANDGIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward_type_lottery, LAYOUT_FRAGMENTREWARDTYPELOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward_type_pickup, LAYOUT_FRAGMENTREWARDTYPEPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rts_challenge_sdk_root, LAYOUT_FRAGMENTRTSCHALLENGESDKROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timeline, LAYOUT_FRAGMENTTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.giftsboard_default_level_item, LAYOUT_GIFTSBOARDDEFAULTLEVELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.giftsboard_header_item, LAYOUT_GIFTSBOARDHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.giftsboard_level_item_gift_item, LAYOUT_GIFTSBOARDLEVELITEMGIFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.giftsboard_virtual_level_item, LAYOUT_GIFTSBOARDVIRTUALLEVELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_background_image, LAYOUT_LAYOUTBACKGROUNDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_background_video, LAYOUT_LAYOUTBACKGROUNDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_timeline_header_user_profile, LAYOUT_LAYOUTTIMELINEHEADERUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tutorial_challenges_list, LAYOUT_LAYOUTTUTORIALCHALLENGESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tutorial_timeline, LAYOUT_LAYOUTTUTORIALTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rts_challenge_layout_error, LAYOUT_RTSCHALLENGELAYOUTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tags_tag_item, LAYOUT_TAGSTAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timeline_item_card_date, LAYOUT_TIMELINEITEMCARDDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timeline_item_card_epilogue, LAYOUT_TIMELINEITEMCARDEPILOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timeline_item_card_level, LAYOUT_TIMELINEITEMCARDLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timeline_item_card_loading, LAYOUT_TIMELINEITEMCARDLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timeline_item_card_news, LAYOUT_TIMELINEITEMCARDNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timeline_item_card_points, LAYOUT_TIMELINEITEMCARDPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timeline_item_card_victory_photo, LAYOUT_TIMELINEITEMCARDVICTORYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timeline_item_card_victory_quiz, LAYOUT_TIMELINEITEMCARDVICTORYQUIZ);
  }

  /**
   * Builds the binding for a single inflated root view. The layout id selects the case, and the
   * view's tag, which must equal one of the expected tag texts, selects the binding class; that
   * class is then built from the given component and view. Returns null when the layout id is not
   * one of this module's layouts. Throws when the id is known but the tag is missing or does not
   * match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0 here, because SparseIntArray.get falls back to 0 when the key
    // is absent.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only this module's ids pass this test. For any other id the method skips the tag check and
    // goes straight to the null return at the end, so a view with no tag is not an error in that
    // case.
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout folder and file, for example layout-v21 versus
      // layout. It is compared with equals, so it must be exactly that String.
      final Object tag = view.getTag();
      // A null tag for a known layout is a hard failure. The RuntimeException stops binding here
      // instead of returning null, which would make a known layout look unhandled.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on a string literal, so a tag that is not a String never matches;
      // it ends in that case's IllegalArgumentException, whose message includes the tag that was
      // received.
      switch(localizedLayoutId) {
        // Worked case: a view whose tag is exactly layout/activity_bonus_0 gets an
        // ActivityBonusBindingImpl. A tag of layout/activity_bonus_1, or a tag belonging to a
        // different layout, throws instead.
        case  LAYOUT_ACTIVITYBONUS: {
          if("layout/activity_bonus_0".equals(tag)) {
            return new ActivityBonusBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the tag actually found, so a view
          // inflated from the wrong file shows both sides of the mismatch.
          throw new IllegalArgumentException("The tag for activity_bonus is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHALLENGES: {
          if("layout/activity_challenges_0".equals(tag)) {
            return new ActivityChallengesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_challenges is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTSBOARD: {
          if("layout/activity_giftsboard_0".equals(tag)) {
            return new ActivityGiftsboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_giftsboard is invalid. Received: " + tag);
        }
        // This layout has two variants, one in the plain layout folder and one in layout-v17, each
        // with its own binding class. The tag the view carries decides which class is built, and a
        // tag matching neither throws.
        case  LAYOUT_ACTIVITYRTSCHALLENGEVIDEOPLAYER: {
          if("layout/activity_rts_challenge_video_player_0".equals(tag)) {
            return new ActivityRtsChallengeVideoPlayerBindingImpl(component, view);
          }
          if("layout-v17/activity_rts_challenge_video_player_0".equals(tag)) {
            return new ActivityRtsChallengeVideoPlayerBindingV17Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rts_challenge_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_BONUSMEDIAITEM: {
          if("layout/bonus_media_item_0".equals(tag)) {
            return new BonusMediaItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bonus_media_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGABANDONCHALLENGE: {
          if("layout/dialog_abandon_challenge_0".equals(tag)) {
            return new DialogAbandonChallengeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_abandon_challenge is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTAGSCHOOSER: {
          if("layout/dialog_tags_chooser_0".equals(tag)) {
            return new DialogTagsChooserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tags_chooser is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVECHALLENGERESULTFAILED: {
          if("layout/fragment_active_challenge_result_failed_0".equals(tag)) {
            return new FragmentActiveChallengeResultFailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_active_challenge_result_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVECHALLENGERESULTWON: {
          if("layout/fragment_active_challenge_result_won_0".equals(tag)) {
            return new FragmentActiveChallengeResultWonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_active_challenge_result_won is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVECHALLENGETYPEPHOTO: {
          if("layout/fragment_active_challenge_type_photo_0".equals(tag)) {
            return new FragmentActiveChallengeTypePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_active_challenge_type_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVECHALLENGETYPEQUIZ: {
          if("layout/fragment_active_challenge_type_quiz_0".equals(tag)) {
            return new FragmentActiveChallengeTypeQuizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_active_challenge_type_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAVAILABLECHALLENGEITEM: {
          if("layout/fragment_available_challenge_item_0".equals(tag)) {
            return new FragmentAvailableChallengeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_available_challenge_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAVAILABLECHALLENGESLIST: {
          if("layout/fragment_available_challenges_list_0".equals(tag)) {
            return new FragmentAvailableChallengesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_available_challenges_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAVATARSITEMAVATAR: {
          if("layout/fragment_avatars_item_avatar_0".equals(tag)) {
            return new FragmentAvatarsItemAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_avatars_item_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGAFTEREVENT: {
          if("layout/fragment_onboarding_after_event_0".equals(tag)) {
            return new FragmentOnboardingAfterEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_after_event is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGAVATARS: {
          if("layout/fragment_onboarding_avatars_0".equals(tag)) {
            return new FragmentOnboardingAvatarsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_avatars is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGSIGNUP: {
          if("layout/fragment_onboarding_sign_up_0".equals(tag)) {
            return new FragmentOnboardingSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGWAITING: {
          if("layout/fragment_onboarding_waiting_0".equals(tag)) {
            return new FragmentOnboardingWaitingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_waiting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGWELCOME: {
          if("layout/fragment_onboarding_welcome_0".equals(tag)) {
            return new FragmentOnboardingWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDLEVELSANDGIFTS: {
          if("layout/fragment_reward_levels_and_gifts_0".equals(tag)) {
            return new FragmentRewardLevelsAndGiftsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reward_levels_and_gifts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDTYPELOTTERY: {
          if("layout/fragment_reward_type_lottery_0".equals(tag)) {
            return new FragmentRewardTypeLotteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reward_type_lottery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDTYPEPICKUP: {
          if("layout/fragment_reward_type_pickup_0".equals(tag)) {
            return new FragmentRewardTypePickupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reward_type_pickup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRTSCHALLENGESDKROOT: {
          if("layout/fragment_rts_challenge_sdk_root_0".equals(tag)) {
            return new FragmentRtsChallengeSdkRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rts_challenge_sdk_root is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMELINE: {
          if("layout/fragment_timeline_0".equals(tag)) {
            return new FragmentTimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_timeline is invalid. Received: " + tag);
        }
        // Here the layout-v21 tag is tested before the plain one, the reverse of the other
        // two-variant cases. The order makes no difference, because each test is an exact string
        // match and a tag can equal only one literal.
        case  LAYOUT_GIFTSBOARDDEFAULTLEVELITEM: {
          if("layout-v21/giftsboard_default_level_item_0".equals(tag)) {
            return new GiftsboardDefaultLevelItemBindingV21Impl(component, view);
          }
          if("layout/giftsboard_default_level_item_0".equals(tag)) {
            return new GiftsboardDefaultLevelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for giftsboard_default_level_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTSBOARDHEADERITEM: {
          if("layout/giftsboard_header_item_0".equals(tag)) {
            return new GiftsboardHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for giftsboard_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTSBOARDLEVELITEMGIFTITEM: {
          if("layout/giftsboard_level_item_gift_item_0".equals(tag)) {
            return new GiftsboardLevelItemGiftItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for giftsboard_level_item_gift_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTSBOARDVIRTUALLEVELITEM: {
          if("layout/giftsboard_virtual_level_item_0".equals(tag)) {
            return new GiftsboardVirtualLevelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for giftsboard_virtual_level_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBACKGROUNDIMAGE: {
          if("layout/layout_background_image_0".equals(tag)) {
            return new LayoutBackgroundImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_background_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBACKGROUNDVIDEO: {
          if("layout/layout_background_video_0".equals(tag)) {
            return new LayoutBackgroundVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_background_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTIMELINEHEADERUSERPROFILE: {
          if("layout/layout_timeline_header_user_profile_0".equals(tag)) {
            return new LayoutTimelineHeaderUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_timeline_header_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTUTORIALCHALLENGESLIST: {
          if("layout/layout_tutorial_challenges_list_0".equals(tag)) {
            return new LayoutTutorialChallengesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tutorial_challenges_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTUTORIALTIMELINE: {
          if("layout/layout_tutorial_timeline_0".equals(tag)) {
            return new LayoutTutorialTimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tutorial_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_RTSCHALLENGELAYOUTERROR: {
          if("layout/rts_challenge_layout_error_0".equals(tag)) {
            return new RtsChallengeLayoutErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rts_challenge_layout_error is invalid. Received: " + tag);
        }
        case  LAYOUT_TAGSTAGITEM: {
          if("layout/tags_tag_item_0".equals(tag)) {
            return new TagsTagItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tags_tag_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINEITEMCARDDATE: {
          if("layout/timeline_item_card_date_0".equals(tag)) {
            return new TimelineItemCardDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timeline_item_card_date is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINEITEMCARDEPILOGUE: {
          if("layout/timeline_item_card_epilogue_0".equals(tag)) {
            return new TimelineItemCardEpilogueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timeline_item_card_epilogue is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINEITEMCARDLEVEL: {
          if("layout/timeline_item_card_level_0".equals(tag)) {
            return new TimelineItemCardLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timeline_item_card_level is invalid. Received: " + tag);
        }
        // The loading card has a plain file and a layout-v21 file. Views inflated from the v21
        // file carry the v21 tag and get the V21 class, while views inflated from the plain file
        // get the base class.
        case  LAYOUT_TIMELINEITEMCARDLOADING: {
          if("layout/timeline_item_card_loading_0".equals(tag)) {
            return new TimelineItemCardLoadingBindingImpl(component, view);
          }
          if("layout-v21/timeline_item_card_loading_0".equals(tag)) {
            return new TimelineItemCardLoadingBindingV21Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for timeline_item_card_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINEITEMCARDNEWS: {
          if("layout/timeline_item_card_news_0".equals(tag)) {
            return new TimelineItemCardNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timeline_item_card_news is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINEITEMCARDPOINTS: {
          if("layout/timeline_item_card_points_0".equals(tag)) {
            return new TimelineItemCardPointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timeline_item_card_points is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINEITEMCARDVICTORYPHOTO: {
          if("layout/timeline_item_card_victory_photo_0".equals(tag)) {
            return new TimelineItemCardVictoryPhotoBindingImpl(component, view);
          }
          if("layout-v21/timeline_item_card_victory_photo_0".equals(tag)) {
            return new TimelineItemCardVictoryPhotoBindingV21Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for timeline_item_card_victory_photo is invalid. Received: " + tag);
        }
        // This is the last of the 43 cases, one for each constant. Every localized id that passes
        // the check above therefore has a case, and the switch's only way out is a return or a
        // throw.
        case  LAYOUT_TIMELINEITEMCARDVICTORYQUIZ: {
          if("layout/timeline_item_card_victory_quiz_0".equals(tag)) {
            return new TimelineItemCardVictoryQuizBindingImpl(component, view);
          }
          if("layout-v21/timeline_item_card_victory_quiz_0".equals(tag)) {
            return new TimelineItemCardVictoryQuizBindingV21Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for timeline_item_card_victory_quiz is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from this module's table. Null tells the caller that
    // this mapper has no binding for the layout.
    return null;
  }

  /**
   * Variant for a layout whose root is given as several views. A null or empty array returns null
   * at once. Otherwise a known layout id still needs a tag on the first view, but no switch
   * follows, so every call that passes the tag check returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so that reading views[0] below cannot run past an empty array or dereference
    // a null one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method: an unknown id gives 0 and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root-view tag string back into its layout resource id through InnerLayoutIdLookup.
   * Returns 0 for a null tag or for any tag not in the table, so 0 is the not-found value here,
   * just as in the layout table above.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the lookup. HashMap.get(null) would only find nothing, so this test just
    // returns 0 sooner, without loading the inner table.
    if (tag == null) {
      return 0;
    }
    // Worked example: layout/timeline_item_card_loading_0 and
    // layout-v21/timeline_item_card_loading_0 return the same timeline_item_card_loading resource
    // id, because the variants share one resource.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards the unboxing, so a missing key gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property id into its name by direct lookup in InnerBrLookup. An id not in the
   * table gives null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers that the runtime can search as well, for layouts and property ids this one
   * does not cover. Every call builds a fresh list holding two new mapper objects, so callers may
   * keep or change the list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The full package name is required because this dependency has the same simple name,
    // DataBinderMapperImpl, as the class that declares this method.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second dependency sits in a sibling commons package. Like the one above, it needs its
    // full name so that it does not resolve to this class.
    result.add(new ch.rts.rtsevents.module.commons.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from numeric bindable-property ids to property names, used only by convertBrIdToString.
   * The ids run from 0 to 32 with no gaps. Because it is a nested class, Java builds the table the
   * first time convertBrIdToString touches it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(34);

    static {
      // Id 0 is named _all, which in androidx data binding stands for every property at once. The
      // ids after it map one by one to plain property names, for example 1 to loadingProgress.
      sKeys.put(0, "_all");
      sKeys.put(1, "loadingProgress");
      sKeys.put(2, "control");
      sKeys.put(3, "colors");
      sKeys.put(4, "showControls");
      sKeys.put(5, "gift");
      sKeys.put(6, "handler");
      sKeys.put(7, "cameraHandler");
      sKeys.put(8, "isLevelLocked");
      sKeys.put(9, "virtualGift");
      sKeys.put(10, "bonus");
      sKeys.put(11, "answerHandler");
      sKeys.put(12, "media");
      sKeys.put(13, "isActive");
      sKeys.put(14, "showTagsButton");
      sKeys.put(15, "showRefreshSpinner");
      sKeys.put(16, "tag");
      sKeys.put(17, "markerHandler");
      sKeys.put(18, "userTimeline");
      sKeys.put(19, "startButtonText");
      sKeys.put(20, "level");
      sKeys.put(21, "activeChallenge");
      sKeys.put(22, "mediaType");
      sKeys.put(23, "avatar");
      sKeys.put(24, "isInSendingMode");
      sKeys.put(25, "volume");
      sKeys.put(26, "isLoading");
      sKeys.put(27, "mediaHandler");
      sKeys.put(28, "mapHandler");
      sKeys.put(29, "viewModel");
      sKeys.put(30, "challenge");
      sKeys.put(31, "timeLimitText");
      sKeys.put(32, "card");
    }
  }

  /**
   * Table from root-view tag strings to layout resource ids, read only by getLayoutId and likewise
   * built on first use. It holds one key per tag, so a layout with a version variant appears
   * twice, once per folder, with both keys pointing at the same id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // Keys follow the same folder/name_0 form that getDataBinder checks, and every tag accepted
      // there also appears here. Keep the two lists in step whenever a layout is added or a
      // variant folder appears.
      sKeys.put("layout/activity_bonus_0", ch.rts.rtsevents.module.challenge.R.layout.activity_bonus);
      sKeys.put("layout/activity_challenges_0", ch.rts.rtsevents.module.challenge.R.layout.activity_challenges);
      sKeys.put("layout/activity_giftsboard_0", ch.rts.rtsevents.module.challenge.R.layout.activity_giftsboard);
      sKeys.put("layout/activity_rts_challenge_video_player_0", ch.rts.rtsevents.module.challenge.R.layout.activity_rts_challenge_video_player);
      // Second key for the video player layout, matching the layout-v17 tag that getDataBinder
      // also accepts. Both keys give the same resource id.
      sKeys.put("layout-v17/activity_rts_challenge_video_player_0", ch.rts.rtsevents.module.challenge.R.layout.activity_rts_challenge_video_player);
      sKeys.put("layout/bonus_media_item_0", ch.rts.rtsevents.module.challenge.R.layout.bonus_media_item);
      sKeys.put("layout/dialog_abandon_challenge_0", ch.rts.rtsevents.module.challenge.R.layout.dialog_abandon_challenge);
      sKeys.put("layout/dialog_tags_chooser_0", ch.rts.rtsevents.module.challenge.R.layout.dialog_tags_chooser);
      sKeys.put("layout/fragment_active_challenge_result_failed_0", ch.rts.rtsevents.module.challenge.R.layout.fragment_active_challenge_result_failed);
      sKeys.put("layout/fragment_active_challenge_result_won_0", ch.rts.rtsevents.module.challenge.R.layout.fragment_active_challenge_result_won);
      sKeys.put("layout/fragment_active_challenge_type_photo_0", ch.rts.rtsevents.module.challenge.R.layout.fragment_active_challenge_type_photo);
      sKeys.put("layout/fragment_active_challenge_type_quiz_0", ch.rts.rtsevents.module.challenge.R.layout.fragment_active_challenge_type_quiz);
      sKeys.put("layout/fragment_available_challenge_item_0", ch.rts.rtsevents.module.challenge.R.layout.fragment_available_challenge_item);
      sKeys.put("layout/fragment_available_challenges_list_0", ch.rts.rtsevents.module.challenge.R.layout.fragment_available_challenges_list);
      sKeys.put("layout/fragment_avatars_item_avatar_0", ch.rts.rtsevents.module.challenge.R.layout.fragment_avatars_item_avatar);
      sKeys.put("layout/fragment_onboarding_after_event_0", ch.rts.rtsevents.module.challenge.R.layout.fragment_onboarding_after_event);
      sKeys.put("layout/fragment_onboarding_avatars_0", ch.rts.rtsevents.module.challenge.R.layout.fragment_onboarding_avatars);
      sKeys.put("layout/fragment_onboarding_sign_up_0", ch.rts.rtsevents.module.challenge.R.layout.fragment_onboarding_sign_up);
      sKeys.put("layout/fragment_onboarding_waiting_0", ch.rts.rtsevents.module.challenge.R.layout.fragment_onboarding_waiting);
      sKeys.put("layout/fragment_onboarding_welcome_0", ch.rts.rtsevents.module.challenge.R.layout.fragment_onboarding_welcome);
      sKeys.put("layout/fragment_reward_levels_and_gifts_0", ch.rts.rtsevents.module.challenge.R.layout.fragment_reward_levels_and_gifts);
      sKeys.put("layout/fragment_reward_type_lottery_0", ch.rts.rtsevents.module.challenge.R.layout.fragment_reward_type_lottery);
      sKeys.put("layout/fragment_reward_type_pickup_0", ch.rts.rtsevents.module.challenge.R.layout.fragment_reward_type_pickup);
      sKeys.put("layout/fragment_rts_challenge_sdk_root_0", ch.rts.rtsevents.module.challenge.R.layout.fragment_rts_challenge_sdk_root);
      sKeys.put("layout/fragment_timeline_0", ch.rts.rtsevents.module.challenge.R.layout.fragment_timeline);
      // The v21 key comes first here, as it does in the matching case of getDataBinder. The order
      // has no effect on HashMap lookups.
      sKeys.put("layout-v21/giftsboard_default_level_item_0", ch.rts.rtsevents.module.challenge.R.layout.giftsboard_default_level_item);
      sKeys.put("layout/giftsboard_default_level_item_0", ch.rts.rtsevents.module.challenge.R.layout.giftsboard_default_level_item);
      sKeys.put("layout/giftsboard_header_item_0", ch.rts.rtsevents.module.challenge.R.layout.giftsboard_header_item);
      sKeys.put("layout/giftsboard_level_item_gift_item_0", ch.rts.rtsevents.module.challenge.R.layout.giftsboard_level_item_gift_item);
      sKeys.put("layout/giftsboard_virtual_level_item_0", ch.rts.rtsevents.module.challenge.R.layout.giftsboard_virtual_level_item);
      sKeys.put("layout/layout_background_image_0", ch.rts.rtsevents.module.challenge.R.layout.layout_background_image);
      sKeys.put("layout/layout_background_video_0", ch.rts.rtsevents.module.challenge.R.layout.layout_background_video);
      sKeys.put("layout/layout_timeline_header_user_profile_0", ch.rts.rtsevents.module.challenge.R.layout.layout_timeline_header_user_profile);
      sKeys.put("layout/layout_tutorial_challenges_list_0", ch.rts.rtsevents.module.challenge.R.layout.layout_tutorial_challenges_list);
      sKeys.put("layout/layout_tutorial_timeline_0", ch.rts.rtsevents.module.challenge.R.layout.layout_tutorial_timeline);
      sKeys.put("layout/rts_challenge_layout_error_0", ch.rts.rtsevents.module.challenge.R.layout.rts_challenge_layout_error);
      sKeys.put("layout/tags_tag_item_0", ch.rts.rtsevents.module.challenge.R.layout.tags_tag_item);
      sKeys.put("layout/timeline_item_card_date_0", ch.rts.rtsevents.module.challenge.R.layout.timeline_item_card_date);
      sKeys.put("layout/timeline_item_card_epilogue_0", ch.rts.rtsevents.module.challenge.R.layout.timeline_item_card_epilogue);
      sKeys.put("layout/timeline_item_card_level_0", ch.rts.rtsevents.module.challenge.R.layout.timeline_item_card_level);
      sKeys.put("layout/timeline_item_card_loading_0", ch.rts.rtsevents.module.challenge.R.layout.timeline_item_card_loading);
      sKeys.put("layout-v21/timeline_item_card_loading_0", ch.rts.rtsevents.module.challenge.R.layout.timeline_item_card_loading);
      sKeys.put("layout/timeline_item_card_news_0", ch.rts.rtsevents.module.challenge.R.layout.timeline_item_card_news);
      sKeys.put("layout/timeline_item_card_points_0", ch.rts.rtsevents.module.challenge.R.layout.timeline_item_card_points);
      sKeys.put("layout/timeline_item_card_victory_photo_0", ch.rts.rtsevents.module.challenge.R.layout.timeline_item_card_victory_photo);
      sKeys.put("layout-v21/timeline_item_card_victory_photo_0", ch.rts.rtsevents.module.challenge.R.layout.timeline_item_card_victory_photo);
      sKeys.put("layout/timeline_item_card_victory_quiz_0", ch.rts.rtsevents.module.challenge.R.layout.timeline_item_card_victory_quiz);
      // Last entry. There are 48 keys in all, from 43 layouts plus five variant tags, which
      // matches the capacity given to the map.
      sKeys.put("layout-v21/timeline_item_card_victory_quiz_0", ch.rts.rtsevents.module.challenge.R.layout.timeline_item_card_victory_quiz);
    }
  }
}
