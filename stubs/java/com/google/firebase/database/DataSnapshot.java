// Replacement for Firebase Realtime Database, which no registry serves: the tree is the JSON file
// named by the system property firebase.database.file (stubs/firebase-database.json by default).
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class DataSnapshot {
    private final JsonElement node;

    DataSnapshot(JsonElement node) {
        this.node = node;
    }

    /** The node mapped onto the class's fields, or null where the tree has no such node. */
    public <T> T getValue(Class<T> valueType) {
        return node == null ? null : new Gson().fromJson(node, valueType);
    }
}
