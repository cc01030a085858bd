/*
 * Shared no-op and constant-value helpers; EMPTY_RUNNABLE and EMPTY_ACTION are single shared
 * instances, and ConstantFunction returns its stored value whatever input it gets.
 */
package app.functions;

import java.util.concurrent.Callable;

import io.reactivex.functions.Function;

public final class Functions {
    public static final EmptyRunnable EMPTY_RUNNABLE = new EmptyRunnable();
    public static final EmptyAction EMPTY_ACTION = new EmptyAction();

    /**
     * Implements both Callable and RxJava Function, so one instance serves as supplier or mapper;
     * new ConstantFunction<>(5) returns 5 from call() and from apply("x").
     */
    public static final class ConstantFunction<T, R> implements Callable<R>, Function<T, R> {
        public final R value;

        public ConstantFunction(R r) {
            this.value = r;
        }

        @Override
        public R apply(T t) {
            return this.value;
        }

        @Override
        public R call() {
            return this.value;
        }
    }

    public static final class EmptyAction {
        @Override
        public String toString() {
            return "EmptyAction";
        }
    }

    public static final class EmptyRunnable implements Runnable {
        @Override
        public void run() {
        }

        @Override
        public String toString() {
            return "EmptyRunnable";
        }
    }
}
