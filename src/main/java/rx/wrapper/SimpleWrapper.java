/*
 * Final Flowable subclass that declares no members of its own.
 */
package rx.wrapper;

import app.reactive.Flowable;

public final class SimpleWrapper<T> extends Flowable<T> {
}
