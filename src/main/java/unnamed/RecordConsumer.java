package unnamed;

import io.reactivex.functions.Consumer;

/**
 * A result or error handler passed to subscribe(onNext, onError); subclasses write accept.
 */
public abstract class RecordConsumer<T> implements Consumer<T> {
}
