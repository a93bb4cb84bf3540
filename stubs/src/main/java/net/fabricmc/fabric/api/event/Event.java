// Stand-in for the host: Fabric Loader / Fabric API, which no registry here serves. Only what the mod calls.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** Listeners in the order they registered; invoker() calls them through the given combiner. */
public class Event<T> {
    private final List<T> listeners = new ArrayList<>();
    private final Function<List<T>, T> combiner;

    public Event(Function<List<T>, T> combiner) {
        this.combiner = combiner;
    }

    public void register(T listener) {
        listeners.add(listener);
    }

    public T invoker() {
        return combiner.apply(List.copyOf(listeners));
    }
}
