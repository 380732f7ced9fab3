/*
 * Declares one method that receives a MyTrophiesFragment, leaving what the binding does to
 * implementations.
 */
package app.trophy2;

import de.lanvivex.trophy.event.mytrophies.MyTrophiesFragment;

public interface TrophyFragmentBinder {
    void bindFragment(MyTrophiesFragment myTrophiesFragment);
}
