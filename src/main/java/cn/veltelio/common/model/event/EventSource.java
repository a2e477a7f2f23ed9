/*
 * Holder whose id, name and type TrackEvent copies into the "source" object of an event body.
 */
package cn.veltelio.common.model.event;

/**
 * Where a tracked ad came from (its source's id, name and type).
 */
public class EventSource {
    public String id;
    public String name;
    public String type;
}
