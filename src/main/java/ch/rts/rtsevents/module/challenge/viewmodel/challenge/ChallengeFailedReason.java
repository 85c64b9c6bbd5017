/*
 * Lists the ways a challenge attempt can end in failure.
 */
package ch.rts.rtsevents.module.challenge.viewmodel.challenge;

public enum  ChallengeFailedReason {
    FAILED_ABANDONED,
    FAILED_TIME_LIMIT_REACHED,
    FAILED_WRONG_ANSWER
}
