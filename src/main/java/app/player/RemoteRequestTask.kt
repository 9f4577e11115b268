/*
 * Passes the service's context and store along to runSearchOffMain and returns its result.
 */
package app.player

import app.guide.Programme

suspend fun remoteRequestTask(service: ProbeLauncher, timeoutMs: Long, remote: String, id: Programme): Any {
    return runSearchOffMain(service.context, service.store, timeoutMs, remote, id)
}
