// Hands on to kotlinx.coroutines.CoroutineScope (a view model's scope, androidx.lifecycle.Y_2.h): the name this build's code calls it by.
package scopes;

import kotlinx.coroutines.CoroutineScope;

public interface ViewModelScope extends CoroutineScope {
}
