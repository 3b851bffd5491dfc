// Stand-in for the Google Play services Task API: a task that is complete when it is made.
package com.google.android.gms.tasks

class Task<T>(val isSuccessful: Boolean, private val result: T?) {
    /**
     * A failed task gives null here; Play services throws instead.
     */
    fun getResult(): T? = result

    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> {
        listener.onComplete(this)
        return this
    }
}

interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}
