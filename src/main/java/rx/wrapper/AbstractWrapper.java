/*
 * Abstract Flowable base whose constructor takes a source Flowable of another element type.
 */
package rx.wrapper;

import app.reactive.Flowable;

public abstract class AbstractWrapper<T, R> extends Flowable<R> {
  public AbstractWrapper(Flowable<T> source) {
  }
}
