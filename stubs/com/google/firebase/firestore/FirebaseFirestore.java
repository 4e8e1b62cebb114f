// Stands in for Cloud Firestore's FirebaseFirestore: the "server" is a folder of JSON documents named by the
// system property firestore.data.dir (collection /a/b = folder <dir>/a/b/, one <documentId>.json per document).
package com.google.firebase.firestore;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }
}
