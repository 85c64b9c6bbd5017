package ch.rts.rtsevents.module.challenge.service.aws.model;

import java.util.ArrayList;

/**
 * Events: the list that GET /events answers.
 */

public class Events extends ArrayList<Event> {
}
