package core

import app.core2.ScreenLifecycle

/** A screen presenter that a fragment's presenter delegate drives. */
interface Presenter : ScreenLifecycle
