package dev.architectury.event;

import java.util.*;

// Stand-in for Architectury's Event: the listeners registered for one event.
public class Event<T> {
    /**
     * Listeners are called by looping over this list; Architectury's Event calls them through
     * invoker().
     */
    public final List<T> listeners = new ArrayList<>();

    public void register(T listener) { listeners.add(listener); }
}
