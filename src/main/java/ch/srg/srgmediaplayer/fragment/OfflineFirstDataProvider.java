package ch.srg.srgmediaplayer.fragment;

import ch.srg.dataProvider.integrationlayer.retromodel.MediaComposition;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxMediaFetcher;

/**
 * Gives the media composition of a URN from the offline source when it has it, else from the
 * integration layer.
 */
public class OfflineFirstDataProvider {

    public interface OfflineSource {
        /** @return null when the URN is not available offline */
        MediaComposition getMediaComposition(String urn);
    }

    private final SRGLetterboxMediaFetcher mediaFetcher;
    private final OfflineSource offlineSource;

    public OfflineFirstDataProvider(SRGLetterboxMediaFetcher mediaFetcher, OfflineSource offlineSource) {
        this.mediaFetcher = mediaFetcher;
        this.offlineSource = offlineSource;
    }

    public void getMediaComposition(String urn, SRGLetterboxMediaFetcher.Callback callback) {
        MediaComposition offline = offlineSource != null ? offlineSource.getMediaComposition(urn) : null;
        if (offline != null) {
            callback.onMediaCompositionLoaded(urn, offline);
        } else {
            mediaFetcher.fetchMediaComposition(urn, callback);
        }
    }
}
