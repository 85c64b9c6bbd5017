package ch.rts.rtschallengesdk.communication.awssdk.internalmodel

import ch.rts.rtsevents.module.challenge.service.aws.model.Gift
import ch.rts.rtsevents.module.challenge.service.aws.model.Level

/**
 * Represent a level object which can be displayed by the RecyclerView adapter. This object is composed of a @Level object and it's gift list.
 * If this DisplayableLevel is flagged as header, it will display information relating to the challenge in general.
 */
data class DisplayableLevel(
        val level:Level?,
        val gifts : List<Gift>?,
        val isHeader: Boolean
)
