package de.lanvivex.gmbh.ui.activity;

/**
 * Generated base of BaseActivity. BaseActivity declares no members of its own to inject, so the
 * injection Hilt_AppActivity registers (the router and the dispatcher provider) covers it.
 */
public abstract class Hilt_BaseActivity extends AppActivity {

  public Hilt_BaseActivity() {
    super();
  }
}
