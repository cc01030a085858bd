/*
 * Final wrapper whose output type matches its source's, passing the source to its base.
 */
package rx.wrapper;

import app.reactive.Flowable;

public final class ConcreteWrapper<T> extends AbstractWrapper<T, T> {
    public ConcreteWrapper(Flowable<T> source) {
        super(source);
    }
}
