/*
 * Carries the integer status of an API call: 0 from the no-argument constructor, 207 when built
 * from a Throwable.
 */
package app.report;

/**
 * API结果封装类
 */
public final class ApiResult {
    public final int code;

    public ApiResult(int code) {
        this.code = code;
    }

    public ApiResult() {
        this.code = 0;
    }

    public ApiResult(int code, String response) {
        this.code = code;
    }

    public ApiResult(Throwable error) {
        this.code = 207;
        error.getMessage();
    }
}
