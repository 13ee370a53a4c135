/*
 * Wraps loading the document through the source's manager as a suspend block.
 */
package app.uri.coroutines

import kotlinx.coroutines.CoroutineScope

fun DocumentSource.loadSource(): suspend CoroutineScope.() -> Any? = { manager.load() }
