package ch.rts.rtsevents.service.aws.model;

import java.util.ArrayList;

/**
 * The apps list is a JSON array of App.
 */
public class Apps extends ArrayList<App> {
}
