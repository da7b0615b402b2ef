package com.project.net.http;

/**
 * Envelope {code, msg} of the position calls.
 */
public class LocationResponse extends EventResponse {
}
