// Stands in for Cloud Firestore's CollectionReference: get() reads the collection's folder of JSON documents
// (see FirebaseFirestore) off the main thread; listeners are called on the main thread, as Firestore does.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class CollectionReference {
    private static final Executor READER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "firestore-stand-in");
        thread.setDaemon(true);
        return thread;
    });

    private final String path;

    CollectionReference(String path) {
        this.path = path;
    }

    /** A missing folder is an empty collection; no data folder set means no server to reach. */
    public Task<QuerySnapshot> get() {
        return Tasks.call(READER, () -> {
            String dir = System.getProperty("firestore.data.dir");
            if (dir == null) throw new IOException("firestore.data.dir is not set");
            File[] files = new File(dir, path).listFiles((d, name) -> name.endsWith(".json"));
            List<DocumentSnapshot> documents = new ArrayList<>();
            if (files != null) {
                Arrays.sort(files);
                for (File file : files) {
                    String id = file.getName().substring(0, file.getName().length() - ".json".length());
                    String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                    documents.add(new DocumentSnapshot(id, new JSONObject(text)));
                }
            }
            return new QuerySnapshot(documents);
        });
    }
}
