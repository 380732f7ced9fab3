// Stand-in for the Pririmex survey SDK (not served): told when the project is initialised.
package com.pririmex.digital;

public interface IPririmexProjectInitializationCallback {
    void onInitialized();
}
