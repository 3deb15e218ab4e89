package io.swagger.client.model;

import java.util.Map;

/** The configuration the app's API sends at start: named settings, kept as they come. */
public class InitialDataConfigDto {
    private Map<String, Object> settings;
}
