// A real kotlinx Job seen as t4.X_2 (the shrunk kotlinx.coroutines.Job): the own KeyEventHandler6 holds the
// guide's reload job in a t4.X_2[] array, into which the Kotlin guide code stores what launch returns.
package t4

import kotlinx.coroutines.Job

class JobRef(private val real: Job) : X_2, Job by real
