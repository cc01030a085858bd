/*
 * Gives tests one shared BackendServer and, for each test, swaps the Rx schedulers, restoring them
 * afterwards. The server lives in the companion so that it outlasts rule instances, and offline
 * replaces it with a new one on the same port.
 */
package com.jalriren.protect.stub

import com.tencent.bugly.crashreport.CrashReport
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.rules.ExternalResource

/**
 * The backend stand-in for tests, on a free loopback port, and Rx's io and main-thread schedulers
 * made trampolines, so a request and its observer run on the test's thread before the call returns.
 * ApiClient reads api.base.url once, when it is first built, so the stand-in is started once for
 * all tests of the run; use this rule before anything reaches ApiClient.
 */
class BackendRule : ExternalResource() {
    /**
     * A getter, so after offline has replaced shared, server returns the new instance.
     */
    val server: BackendServer get() = shared

    override fun before() {
        // Reading shared makes sure the server exists before the scheduler hooks are set.
        shared
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    override fun after() {
        // Reset clears every handler, including any a test set on its own inside offline.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /** Runs block with the stand-in stopped, as on a phone with no network; then it starts anew. */
    fun offline(block: () -> Unit) {
        // The port is kept so the base URL that ApiClient already holds still works after the
        // restart.
        val port = shared.port()
        shared.stop()
        try {
            block()
        } finally {
            // In finally, so the server comes back even when block throws.
            shared = BackendServer.start(port)
        }
    }

    companion object {
        /**
         * Port 0 lets the system choose a free port; baseUrl then reflects the one actually used.
         */
        private var shared: BackendServer = BackendServer.start(0).also {
            System.setProperty("api.base.url", it.baseUrl())
            // Bugly, which MyApp.init starts, reports to this machine too.
            CrashReport.setServerUrl(it.baseUrl() + "bugly")
        }
    }
}
