/*
 * Declares an empty public class with no fields or methods.
 */
package ch.rts.rtsevents;

public class DataBindingInfo {

}
