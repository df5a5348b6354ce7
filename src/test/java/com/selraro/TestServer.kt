package com.selraro

import stubserver.StubServer

/**
 * The stand-in server, started once for the test JVM; the app reaches it through the
 * selraro.server setting, which is set before the app first reads Configurations.
 */
object TestServer {
    val server = StubServer()
    val url: String = server.start().also { System.setProperty("selraro.server", it) }

    /** Runs the block while the server is stopped, and starts it again after, whatever happens. */
    fun whileDown(block: () -> Unit) {
        server.stop()
        try {
            block()
        } finally {
            server.start()
        }
    }
}
