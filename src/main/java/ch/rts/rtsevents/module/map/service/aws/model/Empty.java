package ch.rts.rtsevents.module.map.service.aws.model;

/**
 * Empty Schema
 */

public class Empty  {
}
