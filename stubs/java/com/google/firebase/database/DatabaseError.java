// Replacement for Firebase Realtime Database, which no registry serves: the tree is the JSON file
// named by the system property firebase.database.file (stubs/firebase-database.json by default).
package com.google.firebase.database;

public class DatabaseError {
}
