/*
 * Holds a boolean, an int, a string and a Bundle, seeded from shared defaults when constructed,
 * and passes them all to a new zzac when zza() is called.
 */
package com.google.firebase.appindexing;

import android.os.Bundle;

import com.google.firebase.appindexing.internal.zzac;

import unnamed.MetadataDefaults;

public final class Indexable$Metadata$Builder {
    public boolean zza = MetadataDefaults.getInstance().getDefaultBoolean();
    public int zzb = MetadataDefaults.getInstance().getDefaultInt();
    public String zzc = MetadataDefaults.getInstance().getDefaultString();
    /**
     * The reference is final, so callers fill this Bundle in place.
     */
    public final Bundle zzd = new Bundle();

    // Builds the metadata object from the current field values.
    public final zzac zza() {
        // Current field values are read at call time.
        return new zzac(this.zza, this.zzb, this.zzc, this.zzd, null);
    }
}
