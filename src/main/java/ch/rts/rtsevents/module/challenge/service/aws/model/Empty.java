package ch.rts.rtsevents.module.challenge.service.aws.model;

/**
 * Empty
 */

public class Empty  {

}
