package ch.srg.dataProvider.integrationlayer.retromodel;

/**
 * The show a media composition belongs to.
 */
public class Show {
    public String title;
}
