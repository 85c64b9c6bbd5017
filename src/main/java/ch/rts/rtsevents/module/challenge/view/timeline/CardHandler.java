/*
 * Declares the callback that a timeline card invokes when tapped, reporting the card and its
 * adapter position.
 */
package ch.rts.rtsevents.module.challenge.view.timeline;

import androidx.annotation.NonNull;

import ch.rts.rtsevents.module.challenge.service.aws.model.Card;

@FunctionalInterface public interface CardHandler {

    void onCardClicked(@NonNull Card card, int position);

}
