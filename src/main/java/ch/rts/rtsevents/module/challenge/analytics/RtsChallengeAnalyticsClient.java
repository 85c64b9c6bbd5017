/*
 * Sends page-view events for the challenge module to SRG analytics through one shared static
 * client. One of the two initializers must run before getInstance, which otherwise throws; the
 * debug initializer builds a client whose trackPageView returns at once, so its null analytics
 * object is never used. Each send hashes the title and levels and is skipped when the hash equals
 * the previous one, and it carries the two base labels plus a page_id.
 */
package ch.rts.rtsevents.module.challenge.analytics;

import android.text.TextUtils;

import ch.srg.analytics.SRGAnalytics;

import java.util.HashMap;
import java.util.Map;

public final class RtsChallengeAnalyticsClient {
  private final SRGAnalytics srgAnalytics;
  private final Map<String, String> baseLabels;
  private final String baseLevels;
  private final String eventShortName;
  private final boolean isInDebugMode;
  /**
   * Combined hash of the last page sent, updated only after the analytics call returns.
   */
  private int lastViewTrackingHash;

  private static RtsChallengeAnalyticsClient instance;

  public static RtsChallengeAnalyticsClient getInstance() {
    if (instance == null) {
      throw new IllegalStateException("RTS Challenge Analytics client not initialized ! Call #initRtsChallengeAnalyticsClient first.");
    }
    return instance;
  }

  public static void initRtsChallengeAnalyticsClient(final SRGAnalytics analytics,
                                                     final String bu,
                                                     final String eventShortName) {
    instance = new RtsChallengeAnalyticsClient(analytics, bu, eventShortName, false);
  }

  public static void initInDebugMode() {
    instance = new RtsChallengeAnalyticsClient(null, null, null, true);
  }

  private RtsChallengeAnalyticsClient(final SRGAnalytics srgAnalytics,
                                      final String bu,
                                      final String eventShortName,
                                      final boolean isInDebugMode) {
    this.srgAnalytics = srgAnalytics;
    this.eventShortName = eventShortName;
    this.isInDebugMode = isInDebugMode;

    this.baseLabels = new HashMap<>(5);
    baseLabels.put("content_bu_owner", "RTS");
    baseLabels.put("content_page_type", "Landingpage");

    // Two placeholders, filled with the event short name and the dotted levels; for bu "rts",
    // event "x" and levels a and b the page id is "rts.app.RTSChallenge.x.a.b".
    this.baseLevels = bu + ".app.RTSChallenge.%s%s";
  }

  private static int hash(final String stringToHash) {
    return TextUtils.isEmpty(stringToHash) ? 0 : stringToHash.hashCode();
  }

  public final void trackPageView(final String title, final String... levels) {
    if (isInDebugMode) {
      return;
    }

    if (TextUtils.isEmpty(eventShortName)) {
      throw new IllegalStateException("No current event short name ! You must set one first using #setupLabelsWithEvent.");
    }

    int viewTrackingHash = hash(title);

    final StringBuilder levelsBuilder = new StringBuilder(levels.length * 1024);
    for (final String level : levels) {
      // Same 31-multiplier scheme as String.hashCode, with null or empty parts counting as 0, so
      // the order of the levels changes the result.
      viewTrackingHash = 31 * viewTrackingHash + hash(level);
      levelsBuilder.append('.').append(level);
    }

    // Calling again with the same title and levels sends nothing, so a page re-shown several times
    // in a row is counted once.
    if (lastViewTrackingHash == viewTrackingHash) {
      return;
    }

    final String pageId = String.format(baseLevels, eventShortName, levelsBuilder.toString(), title);

    final Map<String, String> labelsUsedDuringTrackingCall = new HashMap<>(baseLabels);
    labelsUsedDuringTrackingCall.put("page_id", pageId);

    srgAnalytics.trackPageView(
        title,
        labelsUsedDuringTrackingCall,
        levels
    );

    lastViewTrackingHash = viewTrackingHash;
  }
}
