package ch.rts.rtsevents.module.challenge.view.onboarding;

import ch.rts.rtsevents.module.challenge.service.aws.model.Avatar;

/**
 * Receives the avatar chosen in a list item; the adapter hands it to every item's binding.
 */
public interface AvatarHandler {
    void onAvatarSelected(Avatar avatar);
}
