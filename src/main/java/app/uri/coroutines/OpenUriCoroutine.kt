/*
 * Defers opening the given URI through the manager until launched.
 */
package app.uri.coroutines

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

fun DocumentSource.openUri(uri: Uri): suspend CoroutineScope.() -> Unit = { manager.openUri(uri) }
