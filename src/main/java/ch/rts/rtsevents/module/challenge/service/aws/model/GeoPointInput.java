package ch.rts.rtsevents.module.challenge.service.aws.model;

/**
 * GeoPointInput
 */

public class GeoPointInput  {

}
