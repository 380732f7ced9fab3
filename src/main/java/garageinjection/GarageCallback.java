package garageinjection;

import de.lanvivex.sd.garage.impl.garage.fragment.GarageFragment;

/**
 * Generated injector of GarageFragment: the fragment component implements it.
 */
public interface GarageCallback {
    void bindGarage(GarageFragment fragment);
}
