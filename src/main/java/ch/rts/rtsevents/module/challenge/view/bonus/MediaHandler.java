package ch.rts.rtsevents.module.challenge.view.bonus;

import androidx.annotation.NonNull;

import ch.rts.rtsevents.module.challenge.service.aws.model.Media;

/**
 * Receives the clicks on the medias of a bonus.
 */
public interface MediaHandler {
    void onMediaClicked(@NonNull Media media);
}
