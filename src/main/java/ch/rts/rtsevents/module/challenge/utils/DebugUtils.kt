/*
 * Declares one package-level constant string that serves as a debug tag.
 */
package ch.rts.rtsevents.module.challenge.utils

const val DEBUG_TAG = "DEBUG"
