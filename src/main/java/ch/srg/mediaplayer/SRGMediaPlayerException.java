package ch.srg.mediaplayer;

/**
 * Failure to load or play a media.
 */
public class SRGMediaPlayerException extends Exception {
    public SRGMediaPlayerException(String message, Throwable cause) {
        super(message, cause);
    }
}
