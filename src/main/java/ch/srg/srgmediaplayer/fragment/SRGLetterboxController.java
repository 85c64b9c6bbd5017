package ch.srg.srgmediaplayer.fragment;

import android.content.Context;

import ch.srg.dataProvider.integrationlayer.data.source.IlNowAndNextRepository;
import ch.srg.srgmediaplayer.srganalytics.PerformanceReporter;

import javax.inject.Inject;

/**
 * Drives the playback of one letterbox. Its members come from the letterbox component.
 */
public class SRGLetterboxController {
    @Inject
    Context context;
    @Inject
    IlNowAndNextRepository ilListRepository;
    @Inject
    OfflineFirstDataProvider offlineFirstDataProvider;
    @Inject
    PerformanceReporter performanceReporter;
}
