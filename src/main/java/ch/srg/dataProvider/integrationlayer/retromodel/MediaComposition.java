package ch.srg.dataProvider.integrationlayer.retromodel;

import java.util.List;
import java.util.Map;

/**
 * Media composition of a URN as the integration layer returns it.
 */
public class MediaComposition {
    private String chapterUrn;
    private List<Chapter> chapterList;
    private Show show;
    private Map<String, String> analyticsData;

    public String getChapterUrn() {
        return chapterUrn;
    }

    /** The chapter with this URN, null when there is none. */
    public Chapter findChapter(String urn) {
        if (chapterList != null) {
            for (Chapter chapter : chapterList) {
                if (chapter.getUrn() != null && chapter.getUrn().equals(urn)) {
                    return chapter;
                }
            }
        }
        return null;
    }

    /** The chapter of chapterUrn, null when there is none. */
    public Chapter findMainChapter() {
        return findChapter(chapterUrn);
    }

    public Show getShow() {
        return show;
    }

    public Map<String, String> getComscoreAnalyticsData() {
        return analyticsData;
    }
}
