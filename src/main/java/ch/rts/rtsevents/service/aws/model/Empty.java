/*
 * Declares a type with no fields or methods, so it carries no data.
 */
package ch.rts.rtsevents.service.aws.model;

public class Empty {
}
