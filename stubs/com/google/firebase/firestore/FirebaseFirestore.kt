// Stand-in for Cloud Firestore: document D of collection C is the file <firestore.dir>/C/D.properties.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import java.io.File
import java.io.IOException
import java.util.Properties

class FirebaseFirestore {
    fun collection(collectionPath: String) =
        CollectionReference(File(System.getProperty("firestore.dir", "stubs/firestore"), collectionPath))

    companion object {
        // Gives a new object per call, unlike Firestore, which returns one shared default
        // instance.
        fun getInstance() = FirebaseFirestore()
    }
}

class CollectionReference(private val folder: File) {
    fun document(documentPath: String) = DocumentReference(File(folder, "$documentPath.properties"))
}

class DocumentReference(private val file: File) {
    fun get(): Task<DocumentSnapshot> = try {
        Task(true, DocumentSnapshot(file.reader().use { Properties().apply { load(it) } }))
    } catch (e: IOException) {
        Task(false, null)
    }
}

class DocumentSnapshot(private val fields: Properties) {
    fun getString(field: String): String? = fields.getProperty(field)
}
