/*
 * Defers opening the URI through the manager, passing along the input event that triggered it.
 */
package app.uri.coroutines

import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.CoroutineScope

fun DocumentSource.openUriEvent(uri: Uri, event: InputEvent): suspend CoroutineScope.() -> Unit = { manager.openUriWithEvent(uri, event) }
