package ch.srg.dataProvider.integrationlayer.retromodel;

/**
 * Media composition of a URN as the integration layer returns it.
 */
public class MediaComposition {
    private String chapterUrn;

    public String getChapterUrn() {
        return chapterUrn;
    }
}
