// Stand-in for Firebase App Indexing (not served): an indexable item as its builder was given it; nothing is indexed.
package com.google.firebase.appindexing;

import android.os.Bundle;

public interface Indexable {
    Bundle getValues();

    class Builder {
        private final Bundle values = new Bundle();

        public Builder setName(String name) { return put("name", name); }

        public Builder setDescription(String description) { return put("description", description); }

        public Builder setUrl(String url) { return put("url", url); }

        public Builder setImage(String image) { return put("image", image); }

        private Builder put(String key, String value) {
            values.putString(key, value);
            return this;
        }

        public Indexable build() {
            Bundle copy = new Bundle(values);
            return () -> copy;
        }
    }
}
